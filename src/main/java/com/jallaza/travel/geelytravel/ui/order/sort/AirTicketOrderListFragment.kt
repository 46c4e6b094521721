/*
 * Shows a paged list of air ticket orders in an AirTicketOrderAdapter inside the refresh layout
 * that forms the binding root, with data coming from AirTicketOrderListViewModel. A single
 * queryParam is filled with page, size, status, sort and valid flags by onRefresh and
 * onActivityResult, while onLoadMore changes only its page fields, so later pages keep the filters
 * of the last refresh. Broadcasts registered in initHook update the filter state and restart from
 * page 1. The observers set up in initAfterView replace the list on refresh results and append on
 * load-more results, stepping pageIndex back when a page is empty.
 */
package com.jallaza.travel.geelytravel.ui.order.sort

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.collection.ArraySet
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.AirTicketOrderListViewModel
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMReceiverFragment
import com.jallaza.travel.geelytravel.bean.AirTicketOrderDetail
import com.jallaza.travel.geelytravel.bean.params.AirTicketOrderListParam
import com.jallaza.travel.geelytravel.common.adapter.AirTicketOrderAdapter
import com.jallaza.travel.geelytravel.databinding.FragmentAirTicketOrderListLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.isNullOrEmptyList
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.jetbrains.anko.internals.AnkoInternals

/**
 *  机票订单列表
 */

class AirTicketOrderListFragment : BaseVBVMReceiverFragment<FragmentAirTicketOrderListLayoutBinding, AirTicketOrderListViewModel>(), OnRefreshLoadMoreListener {

    companion object {
        /**
         * Builds the fragment with an empty arguments Bundle.
         */
        fun create(): AirTicketOrderListFragment {
            val arg = AirTicketOrderListFragment()
            arg.arguments = Bundle()
            return arg
        }
    }

    override fun getViewModelClass() = AirTicketOrderListViewModel::class.java

    //订单排序方式
    private var sortItem: String? = null

    //筛选条件
    private var screenFlags = ArraySet<String>()

    //是否过滤失效订单
    private var filterInvalid = true
    private val adapter = AirTicketOrderAdapter()
    /**
     * Reused and changed in place by every request, so fields not set by a call keep their
     * previous values.
     */
    private val queryParam = AirTicketOrderListParam()
    /**
     * Page counter kept in step with queryParam.pageIndex: set to 1 on refresh, pre-incremented in
     * onLoadMore, and decremented when a loaded page is empty.
     */
    private var pageIndex = 1
    private var pageSize = 20

    /**
     * 订单状态
     * @return List<String>
     */
    private fun getStatusList(): List<String> {
        // Returns the flags as a list unless the set is empty or its first element is "not_limit";
        // in those cases an empty list is sent, meaning no status filter.
        return if (screenFlags.size >= 1 && screenFlags.first() != "not_limit") {
            screenFlags.toList()
        } else {
            ArrayList()
        }
    }

    private fun onOrderItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        val it = baseQuickAdapter.data[position] as AirTicketOrderDetail
        if (isNotNullOrEmpty(it.orderSeq)){
            // Passes the order number and detail type 0; request code 34 is checked in
            // onActivityResult to reload on return.
            val pairs = arrayOf<Pair<String, Any?>>(Pair("key_order_seq",it.orderSeq),Pair("key_order_detail_type",0))
            Gson().toJson(pairs)
            startActivityForResult(AnkoInternals.createIntent(activity!!, OrderDetailActivity::class.java,pairs),34)
        }
    }

    /**
     * 获取订单排序方式
     */
    private fun getSortOrder():String{
        // Maps sortItem to a sort name: "departTime" gives "DepartTimeDESC", "createTime" gives
        // "BookingTimeDESC", and any other value, such as "default" or null, leaves an empty
        // string.
        var sortOrder = ""
        if ("createTime" == sortItem || "departTime" == sortItem) {
            when(sortItem){
                "departTime" ->{
                    sortOrder = "DepartTimeDESC"
                }
                "createTime" ->{
                    sortOrder ="BookingTimeDESC"
                }
            }
        }
        return sortOrder
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        //批量赋值
        //pageIndex间接跟queryParam的参数关联
        pageIndex = 1
        queryParam.pageIndex = pageIndex
        queryParam.pageSize = pageSize
        queryParam.orderStatus = getStatusList()
        queryParam.orderSort = getSortOrder()
        // closedFlag and effectiveFlag are always opposite, so filterInvalid true sends closedFlag
        // false and effectiveFlag true.
        queryParam.closedFlag = !filterInvalid
        queryParam.effectiveFlag = filterInvalid
        // The true argument marks a refresh, whose result comes back on refreshResult and replaces
        // the adapter data.
        mViewModel.getAirTicketOrderList(queryParam,true)
    }

    override fun initHook() {
        super.initHook()
        // These three actions are the ones matched by the cases in onReceive.
        registerAction("com.jallaza.travel.geelytravel_ action_plane_order_state_screen_change")
        registerAction("com.jallaza.travel.geelytravel_ action_plane_order_state_sort_change")
        registerAction("com.jallaza.travel.geelytravel_ action_plane_order_state_valid_change")
    }

    override fun showToast(title: String?, message: String?) {
        // Stops both the refresh and load-more animations whenever a message is shown, so the
        // header or footer does not keep spinning.
        viewBinding.root.finishRefresh()
        viewBinding.root.finishLoadMore()
        super.showToast(title, message)
    }

    override fun initData() {
        super.initData()
        screenFlags.add("not_limit")
        sortItem = "default"
        // autoRefresh starts the header animation, and onRefresh is also called directly to send
        // the first query with the defaults set above.
        viewBinding.root.autoRefresh()
        onRefresh(viewBinding.root)
    }

    override fun initListener() {
        super.initListener()
        adapter.setOnItemClickListener { baseQuickAdapter, view, i -> onOrderItemClick(baseQuickAdapter,view,i) }
    }

    override fun initView(){
        //设置空视图
        val view: View = LayoutInflater.from(requireContext()).inflate(R.layout.empty_order_list,null)
        // Layout shown by the adapter when it has no orders.
        adapter.setEmptyView(view)
        // Pull-down and load-more gestures call this fragment's onRefresh and onLoadMore.
        viewBinding.root.setOnRefreshLoadMoreListener(this)
        viewBinding.recyclerView.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request 34 from onOrderItemClick reloads page 1 whatever the resultCode is.
        if (requestCode == 34) {
            pageIndex = 1
            queryParam.pageIndex = pageIndex
            queryParam.pageSize = pageSize * pageIndex
            queryParam.orderStatus = getStatusList()
            queryParam.orderSort = getSortOrder()
            queryParam.closedFlag = !filterInvalid
            queryParam.effectiveFlag = filterInvalid
            mViewModel.getAirTicketOrderList(queryParam, true)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (intent != null) {
            // Each broadcast updates one filter and restarts from page 1; a missing flag list or
            // an unchanged sort item causes no reload.
            when (intent.action) {
                "com.jallaza.travel.geelytravel_ action_plane_order_state_screen_change" -> {
                    val strings = intent.getStringArrayListExtra("key_order_screen_flag")
                    strings?.let {
                        screenFlags.clear()
                        screenFlags.addAll(strings)
                        viewBinding.root.autoRefresh()
                        onRefresh(viewBinding.root)
                    }
                }
                "com.jallaza.travel.geelytravel_ action_plane_order_state_sort_change" -> {
                    val newSortItem = intent.getStringExtra("key_order_sort_item")
                    if (sortItem != newSortItem) {
                        sortItem = newSortItem
                        viewBinding.root.autoRefresh()
                        onRefresh(viewBinding.root)
                    }
                }
                "com.jallaza.travel.geelytravel_ action_plane_order_state_valid_change" -> {
                    filterInvalid = intent.getBooleanExtra("key_order_valid_flag", true)
                    viewBinding.root.autoRefresh()
                    onRefresh(viewBinding.root)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sends a page-1 query on every resume, without starting the header animation.
        onRefresh(viewBinding.root)
    }

    override fun initAfterView() {
        super.initAfterView()
        //刷新
        mViewModel.refreshResult.observe(this, { bean ->
            viewBinding.root.finishRefresh()
            // The first page replaces all items currently shown.
            adapter.setNewData(bean.list)
        })
        //加载下一页
        mViewModel.loadMoreResult.observe(this, { bean ->
            if (isNullOrEmptyList(bean.list)) pageIndex--
            viewBinding.root.finishLoadMore()
            adapter.addData(bean.list)
        })
    }

    /**
     * 加载下一页
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Only the page fields change, so status, sort and valid flags stay as the last refresh
        // set them; the false argument sends the result to loadMoreResult, where it is appended.
        queryParam.pageIndex = ++pageIndex
        queryParam.pageSize = pageSize
        mViewModel.getAirTicketOrderList(queryParam, false)
    }
}
