/*
 * Shows a paged list of international hotel orders, asking HotelOrderListPresenter for each page
 * through a QueryOrderListParam with internationalFlag "1". The filter state (screenFlags,
 * sortItem, filterInvalid) is changed by broadcasts handled in onReceive, and each change calls
 * refresh, which rebuilds the query from that state starting at page 1. initData sets the defaults
 * before the first refresh, and both onResume and a return from the order detail screen reload the
 * list. onDataLoaded steps pageIndex back when a page comes back empty, before the base class
 * handles the data.
 */
package com.jallaza.travel.geelytravel.ui.order.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.collection.ArraySet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallaza.travel.geelytravel.architecture.presenter.HotelOrderListPresenter
import com.jallaza.travel.geelytravel.bean.HotelOrderSimpleBean
import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.bean.params.QueryOrderListParam
import com.jallaza.travel.geelytravel.common.adapter.HotelOrderListAdapter
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.isNullOrEmptyList
import com.jallaza.travel.geelytravel.function.BaseRecyclerViewFragment
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity
import com.google.gson.Gson

/**
 * 境外酒店订单列表
 */
class ForeignHotelOrderListFragment :
    BaseRecyclerViewFragment<Any, HotelOrderListPresenter, HotelOrderListAdapter>() {
    companion object {
        /**
         * Builds the fragment with an empty arguments Bundle, so no values are passed in at
         * creation.
         */
        fun create(): ForeignHotelOrderListFragment {
            val input = ForeignHotelOrderListFragment()
            val arg = Bundle()
            input.arguments = arg
            return input
        }
    }

    /**
     * Sort choice received from broadcasts; getSortType maps it to the query code, so "departTime"
     * gives "3" and any other value, including null or "default", gives "0".
     */
    private var sortItem: String? = null
    /**
     * Status flags chosen on the filter screen; the "not_limit" flag added in initData means no
     * status filter is sent.
     */
    private var screenFlags = ArraySet<String>()
    /**
     * Sent as filterInvalid in every query and replaced by the valid-change broadcast, which falls
     * back to true when the extra is absent.
     */
    private var filterInvalid = true
    /**
     * Local page counter: reset to 1 on refresh and on return from detail, increased in loadMore,
     * and decreased in onDataLoaded when a page has no items.
     */
    private var pageIndex = 1
    private var pageSize = 20

    /**
     * 获取订单状态
     * @return String
     */
    private fun buildStatusFilter(): String? {
        // Only the first element is checked against "not_limit", so a set such as {"a","b"} is
        // joined to "a,b", while an empty set or one whose first flag is "not_limit" yields null
        // and no status filter.
        return if (screenFlags.size >= 1 && screenFlags.first() != "not_limit") {
            TextUtils.join(",", screenFlags.toArray())
        } else {
            null
        }
    }


    /**
     * 酒店订单点击item
     * @param adapter BaseQuickAdapter<*, *>
     * @param view View
     * @param position Int
     */
    private fun onOrderItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast allows a null entry, which is skipped together with beans that have no order
        // number.
        val bean = adapter.data[position] as HotelOrderSimpleBean?
        if (bean != null && isNotNullOrEmpty(bean.orderSeq)) {
            // Passes the order number and detail type 1 to the detail screen; request code 34 is
            // matched in onActivityResult to reload the list on return.
            val pairs = arrayOf<Pair<String, Any?>>(Pair("key_order_seq", bean.orderSeq), Pair("key_order_detail_type", 1))
            Gson().toJson(pairs)
            startActivityForResult(wb.a_2.a(activity!!, OrderDetailActivity::class.java, pairs), 34)
        }
    }


    /**
     * 境外加载更多
     */
    override fun loadMore() {
        // Requests the next page with the current filters; the page number sent is taken from the
        // base class pager, not from the local pageIndex counter.
        super.loadMore()
        pageIndex++
        val queryOrderListParam = QueryOrderListParam()
        queryOrderListParam.type = 2
        queryOrderListParam.pageIndex = pager.pageIndex
        queryOrderListParam.pageSize = pageSize
        queryOrderListParam.status = buildStatusFilter()
        queryOrderListParam.sortType = getSortType()
        queryOrderListParam.filterInvalid = filterInvalid
        queryOrderListParam.internationalFlag = "1"
        presenter.queryOrderList(queryOrderListParam)
    }

    /**
     * 境外刷新
     */
    override fun refresh() {
        super.refresh()
        // Always asks for page 1 with the current status, sort and invalid-order filters, so every
        // filter change restarts the list from the top.
        pageIndex = 1
        val queryOrderListParam = QueryOrderListParam()
        queryOrderListParam.type = 1
        queryOrderListParam.pageIndex = 1
        queryOrderListParam.pageSize = pageSize
        queryOrderListParam.status = buildStatusFilter()
        queryOrderListParam.sortType = getSortType()
        queryOrderListParam.filterInvalid = filterInvalid
        queryOrderListParam.internationalFlag = "1"
        presenter.queryOrderList(queryOrderListParam)
    }

    /**
     * 注册接收广播
     */
    override fun registerActions() {
        super.registerActions()
        // These three actions are the ones matched by the cases in onReceive.
        registerAction("com.jallaza.travel.geelytravel_ action_hotel_order_state_screen_change")
        registerAction("com.jallaza.travel.geelytravel_ action_hotel_order_state_sort_change")
        registerAction("com.jallaza.travel.geelytravel_ action_hotel_order_state_valid_change")
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        super.initData()
        // Defaults must be in place before the first refresh, so buildStatusFilter returns null
        // and getSortType returns "0".
        screenFlags.add("not_limit")
        sortItem = "default"
        refresh()
    }

    /**
     * 初始化监听
     */
    override fun initListener() {
        super.initListener()
        // Item clicks go to onOrderItemClick, which opens the detail screen for a result.
        listAdapter.setOnItemClickListener { adapter, view, position -> onOrderItemClick(adapter, view, position) }
    }

    /**
     * 从详情页点击返回
     * @param requestCode Int
     * @param resultCode Int
     * @param data Intent?
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for request 34, started in onOrderItemClick, reloads page 1 whatever the
        // resultCode is.
        if (requestCode == 34) {
            pageIndex = 1
            val queryOrderListParam = QueryOrderListParam()
            queryOrderListParam.type = 1
            queryOrderListParam.pageIndex = 1
            queryOrderListParam.pageSize = pageSize * pageIndex
            queryOrderListParam.status = buildStatusFilter()
            queryOrderListParam.sortType = getSortType()
            queryOrderListParam.filterInvalid = filterInvalid
            queryOrderListParam.internationalFlag = "1"
            presenter.queryOrderList(queryOrderListParam)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (intent != null){
            // Each filter broadcast updates one piece of state and refreshes; a screen change
            // without a flag list is ignored, and a sort change equal to the current sortItem
            // causes no reload.
            when(intent.action){
                "com.jallaza.travel.geelytravel_ action_hotel_order_state_screen_change" ->{
                    val strings = intent.getStringArrayListExtra("key_order_screen_flag")
                    strings?.let {
                        screenFlags.clear()
                        screenFlags.addAll(strings)
                        refresh()
                    }
                }
                "com.jallaza.travel.geelytravel_ action_hotel_order_state_sort_change" -> {
                    val newSortItem = intent.getStringExtra("key_order_sort_item")
                    if (sortItem != newSortItem) {
                        sortItem = newSortItem
                        refresh()
                    }
                }
                "com.jallaza.travel.geelytravel_ action_hotel_order_state_valid_change" -> {
                    filterInvalid =
                        intent.getBooleanExtra("key_order_valid_flag", true)
                    refresh()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 each time the fragment resumes, which also happens after returning from
        // the detail screen, alongside the reload in onActivityResult.
        refresh()
    }
    /**
     * 列表数据返回，无数据时回退页码
     * @param listBean ListBean
     */
    override fun onDataLoaded(listBean: ListBean) {
        // An empty page means the increment in loadMore went past the last page, so the counter
        // steps back before the base class handles the data.
        if (isNullOrEmptyList(listBean.list)) pageIndex--
        super.onDataLoaded(listBean)
    }

    /**
     * 获取排序类型
     * @return String
     */
    private fun getSortType(): String {
        return if ("departTime" == sortItem) "3" else "0"
    }

    override fun createAdapter(): HotelOrderListAdapter {
        return HotelOrderListAdapter()
    }

    override fun createPresenter(): HotelOrderListPresenter? {
        return HotelOrderListPresenter()
    }

    /**
     * 获取布局id
     * @return Int
     */
    override fun getLayoutId(): Int {
        // Layout resource id returned as a raw integer instead of an R reference.
        return 2131493133
    }

    /**
     * 是否分页
     * @return Boolean
     */
    override fun isPagingEnabled(): Boolean {
        return true
    }

    /**
     * 是否刷新
     * @return Boolean
     */
    override fun isRefreshEnabled(): Boolean {
        return true
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        // Vertical, non-reversed list of orders.
        return LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }
}
