/*
 * Shows a paged, pull-to-refresh list of air ticket inquiry orders and reloads it when a status
 * filter broadcast arrives. Refresh and load-more both write the page index and size into one
 * shared query object and ask the view model for that page, passing false for refresh and true for
 * load-more. The view model answers through two observed streams: orders replaces the adapter data
 * and ends the refresh, while moreOrders appends to it and ends the load-more. Filter broadcasts
 * rewrite the status list in the same query object and start an automatic refresh, so the filter
 * carries over to later pages.
 */
package com.jallaza.travel.geelytravel.ui.order.sort

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.InquiryAirTicketOrderListViewModel
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMReceiverFragment
import com.jallaza.travel.geelytravel.bean.AirTicketInquireOrderDetail
import com.jallaza.travel.geelytravel.bean.params.InquireOrderListParam
import com.jallaza.travel.geelytravel.common.adapter.AirTicketInquiryOrderAdapter
import com.jallaza.travel.geelytravel.databinding.FragmentAirTicketOrderListLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNullOrEmptyList
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketWebViewActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Description:机票询价单列表fragment
 */
class InquiryAirTicketOrderListFragment : BaseVBVMReceiverFragment<FragmentAirTicketOrderListLayoutBinding, InquiryAirTicketOrderListViewModel>(), OnRefreshLoadMoreListener {
    companion object {
        /**
         * Returns a fragment with an empty arguments bundle; the fragment reads no arguments.
         */
        fun newInstance(): InquiryAirTicketOrderListFragment {
            val args = Bundle()
            val fragment = InquiryAirTicketOrderListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * One-based page number; refresh resets it to 1 and load-more advances it before asking for
     * the page.
     */
    private var pageIndex = 1
    private val pageSize = 20

    /**
     * Shared by refresh, load-more and filter changes, so a status filter set by a broadcast stays
     * in force for every later page request.
     */
    private val queryParam = InquireOrderListParam()

    //订单存放适配器
    private val orderAdapter = AirTicketInquiryOrderAdapter()

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        queryParam.pageIndex = pageIndex
        queryParam.pageSize = pageSize
        mViewModel.getInquireOrderList(queryParam, false)
    }

    override fun initHook() {
        super.initHook()
        // Subscribes to the three actions that onReceive compares against.
        registerAction("com.jallaza.travel.geelytravel_ inquiry action_plane_order_state_screen_change")
        registerAction("com.jallaza.travel.geelytravel_ inquiry action_plane_order_state_sort_change")
        registerAction("com.jallaza.travel.geelytravel_ inquiry action_plane_order_state_valid_change")

    }

    override fun showToast(msg: String?, type: String?) {
        // Stops both the refresh and the load-more spinners, so a message shown after a request
        // does not leave the list stuck loading.
        viewBinding.root.finishRefresh()
        viewBinding.root.finishLoadMore()
        super.showToast(msg, type)
    }

    override fun initView() {
        //设置空数据布局
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.can_not_find_order_result_layout, null)
        orderAdapter.setEmptyView(view)
        // Routes pull-down, autoRefresh and load-more to onRefresh and onLoadMore of this
        // fragment.
        viewBinding.root.setOnRefreshLoadMoreListener(this)
        viewBinding.recyclerView.adapter = orderAdapter
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (intent == null) return
        if ("com.jallaza.travel.geelytravel_ inquiry action_plane_order_state_screen_change" == intent.action) {
            val items = intent.getStringArrayListExtra("key_order_screen_flag")
            items?.apply {
                // Choosing ACCEPT_INQUIRE also pulls in CREATE_INQUIRE, placed first, so
                // [ACCEPT_INQUIRE, FINISH_INQUIRE] becomes [CREATE_INQUIRE, ACCEPT_INQUIRE,
                // FINISH_INQUIRE]; a missing extra leaves both the filter and the list untouched.
                queryParam.inquireOrderStatusList.clear()
                if(contains("ACCEPT_INQUIRE")){
                    queryParam.inquireOrderStatusList.add("CREATE_INQUIRE")
                }
                queryParam.inquireOrderStatusList.addAll(this)
                // Goes through onRefresh, so the filtered list restarts at page 1.
                viewBinding.root.autoRefresh()
            }
        } else if ("com.jallaza.travel.geelytravel_ inquiry action_plane_order_state_sort_change" == intent.action) {

        } else if ("com.jallaza.travel.geelytravel_ inquiry action_plane_order_state_valid_change" == intent.action) {

        }
    }

    override fun initAfterView() {
        mViewModel.apply {
            orders.observe(this@InquiryAirTicketOrderListFragment) {
                viewBinding.root.finishRefresh()
                // Replaces all rows; an empty result shows the empty view set in initView.
                orderAdapter.setNewData(it.list)
            }
            moreOrders.observe(this@InquiryAirTicketOrderListFragment) {
                // no more data on this page, so stay on the previous page index
                if (it.list.isNullOrEmptyList()) {
                    // Example: loading page 3 returns nothing, so the index drops back to 2 and
                    // the next load-more asks for page 3 again.
                    pageIndex--
                }
                viewBinding.root.finishLoadMore()
                orderAdapter.addData(it.list)
            }
        }

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The index is advanced before the request and rolled back in the moreOrders observer if
        // that page comes back empty.
        pageIndex += 1
        queryParam.pageIndex = pageIndex
        queryParam.pageSize = pageSize
        mViewModel.getInquireOrderList(queryParam, true)
    }

    override fun initData() {
        // First load: triggers the refresh listener, which requests page 1.
        viewBinding.root.autoRefresh()
    }

    override fun initListener() {
        orderAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.data[position] as AirTicketInquireOrderDetail).inquireOrderSeq.apply {
                // Opens the inquiry detail page in the web view, with the row's inquireOrderSeq as
                // the last path segment.
                AirTicketWebViewActivity.launchFromFragment(this@InquiryAirTicketOrderListFragment, "m/flight/inquiry/detail/$this")
            }
        }
    }

    override fun getViewModelClass() = InquiryAirTicketOrderListViewModel::class.java

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
