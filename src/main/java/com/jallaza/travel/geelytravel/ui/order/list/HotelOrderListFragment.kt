/*
 * Shows hotel orders in a vertical, paged list and rebuilds the query whenever a filter, sort or
 * validity broadcast arrives. Three fields hold the query state: the chosen order states, the sort
 * key and the invalid-order flag. initData seeds them and onReceive replaces them.
 * onSwipeRefreshAction and onLoadAction both copy those fields into a QueryOrderListParam for the
 * presenter; refresh always asks for page 1 with type 1, and load-more asks for the page manager's
 * current page with type 2. Tapping an order with a non-empty orderSeq opens OrderDetailActivity
 * with detail type 1.
 */
package com.jallaza.travel.geelytravel.ui.order.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.collection.ArraySet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.HotelOrderListContract
import com.jallaza.travel.geelytravel.architecture.presenter.HotelOrderListPresenter
import com.jallaza.travel.geelytravel.bean.HotelOrderSimpleBean
import com.jallaza.travel.geelytravel.bean.StatusSetting
import com.jallaza.travel.geelytravel.bean.params.QueryOrderListParam
import com.jallaza.travel.geelytravel.common.adapter.HotelOrderListAdapter
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.function.BaseRecyclerViewFragment
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity
import org.jetbrains.anko.support.v4.startActivity

/**
 *@Description:酒店订单Fragment
 *
 */
class HotelOrderListFragment : BaseRecyclerViewFragment<HotelOrderListContract.View, HotelOrderListPresenter, HotelOrderListAdapter>(), HotelOrderListContract.View {


    /**
     * Holds the selected states; the marker "not_limit" means no status filter (see
     * queryOrderStatus).
     */
    private var orderStates: ArraySet<String> = ArraySet()
    private var filterInvalid = true
    /**
     * Stays null until initData sets "default". A sort broadcast without the extra sets it back to
     * null, which sortType treats like the default.
     */
    private var sortKey: String? = null


    /**
     * 数据初始化
     */
    override fun initData() {
        super.initData()
        // Both fields must be set before the refresh below, because the refresh reads them through
        // queryOrderStatus and sortType.
        orderStates.add("not_limit")
        sortKey = "default"
        onSwipeRefreshAction()
    }


    /**
     * 添加事件监听
     */
    override fun initListener() {
        super.initListener()

        // Each item is cast to HotelOrderSimpleBean?; a null item, or one with an empty orderSeq,
        // opens nothing.
        mAdapter.setOnItemClickListener({ baseQuickAdapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int ->

            val currentItem = (baseQuickAdapter.data[i] as HotelOrderSimpleBean?)

            currentItem?.let {
                if (StringUtils.isNotEmpty(currentItem.orderSeq))
                    startActivity<OrderDetailActivity>("key_order_seq" to it.orderSeq,
                            "key_order_detail_type" to 1)
            }

        })
    }

    /**
     * 注册广播
     */
    override fun initBroadcast() {
        super.initBroadcast()
        // These strings must match the comparisons in onReceive exactly, including the space after
        // the underscore.
        registerAction("com.jallaza.travel.geelytravel_ action_hotel_order_state_screen_change")
        registerAction("com.jallaza.travel.geelytravel_ action_hotel_order_state_sort_change")
        registerAction("com.jallaza.travel.geelytravel_ action_hotel_order_state_valid_change")

    }

    /**
     * 创建 layoutManager
     */
    override fun layoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }


    /**
     * 加载数据
     */
    override fun onLoadAction() {
        super.onLoadAction()
          val mParam= QueryOrderListParam()
        mParam.type=2
        // The page index comes from the page manager kept by the base class, whereas a refresh
        // always asks for page 1.
        mParam.pageIndex=mPageManager.pageIndex
        mParam.pageSize=mPageManager.pageSize
        mParam.status=queryOrderStatus()
        mParam.sortType=sortType()
        mParam.filterInvalid=filterInvalid
        presenter.queryOrderList(mParam)

    }

    /**
     * 刷新数据
     */
    override fun onSwipeRefreshAction() {
        super.onSwipeRefreshAction()
        val mInitParam= QueryOrderListParam()
        // Refresh sends type 1 and page 1 with the same filters as load-more, so the list starts
        // again from the first page.
        mInitParam.type=1
        mInitParam.pageIndex=1
        mInitParam.pageSize=mPageManager.pageSize
        mInitParam.status=queryOrderStatus()
        mInitParam.sortType=sortType()
        mInitParam.filterInvalid=filterInvalid
        presenter.queryOrderList(mInitParam)


    }

    /**
     * 重载广播 onReceive
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (intent != null) {
            if (intent.action == "com.jallaza.travel.geelytravel_ action_hotel_order_state_screen_change") {
                // If the extra is missing, the old states stay and no refresh happens. An empty
                // list clears the set, so queryOrderStatus returns null.
                val arrayList: ArrayList<String>? = intent.getStringArrayListExtra("key_order_screen_flag")
                if (arrayList != null) {
                    orderStates.clear()
                    orderStates.addAll(arrayList)
                    onSwipeRefreshAction()
                }
            } else if (intent.action == "com.jallaza.travel.geelytravel_ action_hotel_order_state_sort_change") {
                val key = intent.getStringExtra("key_order_sort_item")
                // Refreshes only when the key actually changes; for example, a second "departTime"
                // broadcast in a row is ignored.
                if (sortKey != key) {
                    sortKey = key
                    onSwipeRefreshAction()
                }
            }

            else if (intent.action == "com.jallaza.travel.geelytravel_ action_hotel_order_state_valid_change") {
                //仅显示有效订单
                filterInvalid=intent.getBooleanExtra("key_order_valid_flag",true)
                // Refreshes on every validity broadcast, even when the value is unchanged; a
                // missing extra counts as true.
                onSwipeRefreshAction()

            }


        }
    }

    /**
     * 当手动更改过 订单状态后,刷新列表
     */
    override fun onResume() {
        super.onResume()
        // The flag is cleared right after the refresh, so later resumes skip the reload until the
        // flag is set again.
        if (StatusSetting.isStatusChange) {

            onSwipeRefreshAction()
            StatusSetting.isStatusChange = false
        }
    }
    /**
     * 是否开启 上拉加载
     */
    override fun isLoadEnable(): Boolean {
        return true
    }

    /**
     * 是否开启 下拉刷新
     */
    override fun isSwipeRefresh(): Boolean {
        return true
    }

    /**
     * 部分view 无数据 提示
     */
    override fun emptyViewId(): Int {
        return R.layout.empty_list_view_hotel_order_view


    }

    override fun createPresenter(): HotelOrderListPresenter {
        return HotelOrderListPresenter()
    }

    override fun adapter(): HotelOrderListAdapter {
        return HotelOrderListAdapter()
    }

    /**
     * 按出发时间排序时为 "3",其余为默认排序 "0"
     */
    private fun sortType(): String {
        return if (sortKey == "departTime") {
            "3"
        } else {
            "0"
        }


    }

    private fun queryOrderStatus(): String? {
        // Only the first element in the set's iteration order is compared with "not_limit". For
        // example, {"a","b"} gives "a,b", while an empty set, or one whose first element is
        // "not_limit", gives null, meaning no status filter.
        return if (orderStates.size >= 1 && orderStates.first() != "not_limit") {
            orderStates.toArray().asIterable().joinToString(",")
        } else {
           null
        }


    }

    companion object {

        /**
         * Creates the fragment with an empty arguments Bundle; its filters come from initData and
         * from broadcasts.
         */
        fun newInstance(): HotelOrderListFragment {

            val fragment = HotelOrderListFragment()
            fragment.arguments = Bundle()
            return fragment


        }


    }
}
