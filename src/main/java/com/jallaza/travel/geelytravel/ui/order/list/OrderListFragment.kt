/*
 * Shows flight orders in a vertical, paged list whose query follows the plane-order filter, sort
 * and validity broadcasts. The fragment keeps the chosen states, the sort key and the
 * invalid-order flag, seeds them in initData and replaces them in onReceive. Refresh and load-more
 * pass these values straight to the presenter as arguments rather than as a parameter object.
 * Refresh asks for page 1 with type 1, and load-more asks for the page manager's current page with
 * type 2. onResume reads and clears the same StatusSetting.isStatusChange flag as the hotel list.
 */
package com.jallaza.travel.geelytravel.ui.order.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.collection.ArraySet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.OrderListContract
import com.jallaza.travel.geelytravel.architecture.presenter.OrderListPresenter
import com.jallaza.travel.geelytravel.bean.OrderSimpleBean
import com.jallaza.travel.geelytravel.bean.StatusSetting
import com.jallaza.travel.geelytravel.common.adapter.OrderListAdapter
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.function.BaseRecyclerViewFragment
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity
import org.jetbrains.anko.support.v4.startActivity

/**
 *@Description:飞机行程fragment
 *
 */
class OrderListFragment : BaseRecyclerViewFragment<OrderListContract.View, OrderListPresenter, OrderListAdapter>(), OrderListContract.View {

    private var orderStates: ArraySet<String> = ArraySet()

    private var filterInvalid = true
    private var sortKey: String? = null


    /**
     * 数据初始化
     */
    override fun initData() {
        super.initData()
        // Seeds no status filter and the default sort before the first refresh reads them.
        orderStates.add("not_limit")
        sortKey = "default"
        onSwipeRefreshAction()

    }

    /**
     * 添加事件监听
     */
    override fun initListener() {
        super.initListener()
        // A null item, or one with an empty orderSeq, opens nothing. An orderType of "3" opens
        // detail type 4, and any other type opens detail type 0.
        mAdapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            val currentItem = (baseQuickAdapter.data[i] as OrderSimpleBean?)
            currentItem?.let {
                if (StringUtils.isNotEmpty(currentItem.orderSeq)) {
                    startActivity<OrderDetailActivity>("key_order_seq" to it.orderSeq,
                            "key_order_detail_type" to if (it.orderType == "3") {
                                4
                            } else {
                                0
                            })

                }

            }
        }
    }

    /**
     * 注册广播
     */
    override fun initBroadcast() {
        super.initBroadcast()
        // These plane action strings differ from the hotel list's actions, and onReceive compares
        // against the same strings.
        registerAction("com.jallaza.travel.geelytravel_ action_plane_order_state_screen_change")
        registerAction("com.jallaza.travel.geelytravel_ action_plane_order_state_sort_change")
        registerAction("com.jallaza.travel.geelytravel_ action_plane_order_state_valid_change")

    }

    /**
     * 创建 layoutManager
     */
    override fun layoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * 加载数据 load more
     */
    override fun onLoadAction() {
        super.onLoadAction()
        // The arguments are, in order: type, sort, status string, filter flag, page index and page
        // size. Type 2 with the page manager's current page continues the list.
        presenter.queryOrderList(2, sortType(), queryOrderStatus(),  filterInvalid, mPageManager.pageIndex, mPageManager.pageSize)
    }

    /**
     * 刷新数据
     */
    override fun onSwipeRefreshAction() {
        super.onSwipeRefreshAction()
        // Type 1 with page 1 reloads from the start using the same filters as load-more.
        presenter.queryOrderList(1, sortType(), queryOrderStatus(),filterInvalid,1, mPageManager.pageSize)

    }

    /**
     * 重载广播 onReceive
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (intent != null) {
            if (intent.action == "com.jallaza.travel.geelytravel_ action_plane_order_state_screen_change") {
                val arrayList: ArrayList<String>? = intent.getStringArrayListExtra("key_order_screen_flag")
                // If the extra is missing, nothing changes and no refresh happens.
                if (arrayList != null) {
                    orderStates.clear()
                    orderStates.addAll(arrayList)

                    onSwipeRefreshAction()
                }

            } else if (intent.action == "com.jallaza.travel.geelytravel_ action_plane_order_state_sort_change") {
                val key = intent.getStringExtra("key_order_sort_item")
                // Refreshes only on a real change. A missing extra gives null, which differs from
                // "default", so the list refreshes with no sort.
                if (sortKey != key) {
                    sortKey = key
                    onSwipeRefreshAction()
                }

            } else if (intent.action == "com.jallaza.travel.geelytravel_ action_plane_order_state_valid_change") {
                //仅显示有效订单
                filterInvalid = intent.getBooleanExtra("key_order_valid_flag", true)
                // Always refreshes, even when the flag is unchanged; a missing extra counts as
                // true.
                onSwipeRefreshAction()
            }

        }
    }

    /**
     * 当手动更改过 订单状态后,刷新列表
     */

    override fun onResume() {
        super.onResume()
        // The flag is cleared right after the refresh, so the next resume skips the reload until
        // the flag is set again.
        if (StatusSetting.isStatusChange) {
            //若手动改过 订单状态 刷新接口
            onSwipeRefreshAction()
            //恢复订单状态
            StatusSetting.isStatusChange = false

        }

    }

    /**
     * 部分view 无数据 提示
     */
    override fun emptyViewId(): Int {
        return R.layout.empty_list_view_hotel_order_view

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


    override fun createPresenter(): OrderListPresenter {
        return OrderListPresenter()
    }

    override fun adapter(): OrderListAdapter {
        return OrderListAdapter()
    }


    private fun sortType(): String? {
        // Only "createTime" and "departTime" are sent as they are; "default" or null becomes null,
        // unlike the numeric codes the hotel list sends.
        return if (sortKey == "createTime" ||sortKey=="departTime" ) sortKey  else null
    }

    private fun queryOrderStatus(): String? {
        // Same rule as the hotel list: for example, {"a","b"} gives "a,b", while an empty set, or
        // one whose first element is "not_limit", gives null.
        return if (orderStates.size >= 1 && orderStates.first() != "not_limit") {
            orderStates.toArray().asIterable().joinToString(",")
        } else {
           null
        }

    }

    companion object {

        /**
         * Returns the fragment with an empty arguments Bundle; its filters come from initData and
         * from broadcasts.
         */
        fun newInstance(): OrderListFragment {
            val fragment = OrderListFragment()
            fragment.arguments = Bundle()
            return fragment


        }

    }
}
