/*
 * Shows a paged list of international air ticket orders and reloads it when broadcasts change the
 * filter, the sort or the active/closed state. onRefresh resets to page 1 and fills the shared
 * mQuaryParams with every field. onLoadMore only advances the page number, so it keeps the filter
 * and sort from the last refresh. The view model's orders result replaces the adapter data, and
 * moreOrders appends to it. Tapping an order opens a web page built from its orderSeq and the
 * login values.
 */
package com.jallaza.travel.geelytravel.ui.order.sort

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.collection.ArraySet
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.InternationalAirTicketOrderListViewModel
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMReceiverFragment
import com.jallaza.travel.geelytravel.bean.AirTicketOrderDetail
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.params.AirTicketOrderListParam
import com.jallaza.travel.geelytravel.common.adapter.AirTicketOrderAdapter
import com.jallaza.travel.geelytravel.databinding.FragmentAirTicketOrderListLayoutBinding
import com.jallaza.travel.geelytravel.extend.DensityUtils
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.isNullOrEmptyList
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketWebViewActivity
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.jallaza.travel.geelytravel.utils.Utils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class InternationalAirTicketOrderListFragment :
    BaseVBVMReceiverFragment<FragmentAirTicketOrderListLayoutBinding, InternationalAirTicketOrderListViewModel>(),
    OnRefreshLoadMoreListener {
    /**
     * 筛选标签
     */
    private val mFilterKeys = ArraySet<String>()

    /**
     * 排序标签
     */
    private var mSortKey: String? = null

    /**
     * 订单状态
     */
    private var activeOrder = true
    private val mAdapter: AirTicketOrderAdapter = AirTicketOrderAdapter()
    /**
     * One instance is shared by refresh and load-more, so fields set in onRefresh carry over to
     * later pages.
     */
    private val mQuaryParams: AirTicketOrderListParam = AirTicketOrderListParam()
    /**
     * Page numbers start at 1, and onRefresh resets to 1.
     */
    private var mPageIndex = 1
    private var mPageSize = 20

    override fun getViewModelClass() = InternationalAirTicketOrderListViewModel::class.java

    override fun initHook() {
        super.initHook()
        // These are the three actions onReceive handles; each one changes a query field and
        // reloads from page 1.
        registerAction("com.jallaza.travel.geelytravel_ international action_plane_order_state_screen_change")
        registerAction("com.jallaza.travel.geelytravel_ international action_plane_order_state_sort_change")
        registerAction("com.jallaza.travel.geelytravel_ international action_plane_order_state_valid_change")
    }

    override fun showToast(title: String?, message: String?) {
        // Ends both indicators whenever a message is shown, whichever request is running.
        viewBinding.root.finishRefresh()
        viewBinding.root.finishLoadMore()
        super.showToast(title, message)
    }

    override fun initData() {
        // "not_limit" gives an empty status filter, and "default" maps to an empty sort value.
        mFilterKeys.add("not_limit")
        mSortKey = "default"

        viewBinding.root.autoRefresh()
    }

    override fun initView() {
        val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.common_layout_empty, null)
        mAdapter.setEmptyView(emptyView)

        viewBinding.root.setOnRefreshLoadMoreListener(this)
        viewBinding.recyclerView.adapter = mAdapter
    }

    /**
     * For example, "departTime" gives "DepartTimeDESC", and "default" gives "".
     */
    private fun getSortValue(): String {
        val key = if (mSortKey == "createTime") {
            "BookingTimeDESC"
        } else if (mSortKey == "departTime") {
            "DepartTimeDESC"
        } else ""

        return key
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (intent == null) return
        if (intent.action == "com.jallaza.travel.geelytravel_ international action_plane_order_state_screen_change") {
            // A missing extra is ignored; otherwise the received list fully replaces the current
            // keys.
            val keys = intent.getStringArrayListExtra("key_order_screen_flag")
            if (keys != null) {
                mFilterKeys.clear()
                mFilterKeys.addAll(keys)
                viewBinding.root.autoRefresh()
                onRefresh(viewBinding.root)
            }
        } else if (intent.action == "com.jallaza.travel.geelytravel_ international action_plane_order_state_sort_change") {
            val key = intent.getStringExtra("key_order_sort_item")
            // Reloads only when the key changes. A missing extra gives null, which still counts as
            // a change from a set key.
            if (mSortKey != key) {
                mSortKey = key
                viewBinding.root.autoRefresh()
                onRefresh(viewBinding.root)
            }
        } else if (intent.action == "com.jallaza.travel.geelytravel_ international action_plane_order_state_valid_change") {
            // A missing extra counts as active orders.
            activeOrder = intent.getBooleanExtra("key_order_valid_flag", true)
            viewBinding.root.autoRefresh()
            onRefresh(viewBinding.root)
        }
    }

    override fun initAfterView() {
        super.initAfterView()
        mViewModel.orders.observe(this) {
            // Stops the refresh spinner before replacing the list with the first page.
            viewBinding.root.finishRefresh()
            mAdapter.setNewData(it.list)
        }

        // 加载更多刷新数据
        mViewModel.moreOrders.observe(this) {
           if (it.list.isNullOrEmptyList()){
               // Steps the counter back after an empty page. If page 3 comes back empty,
               // mPageIndex returns to 2, so the next load-more asks for page 3 again.
               --mPageIndex
           }
            viewBinding.root.finishLoadMore()
            mAdapter.addData(it.list)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageIndex = 1

        mQuaryParams.apply {
            pageIndex = mPageIndex
            pageSize = mPageSize
            // Statuses and sort are rebuilt from the current fields only on refresh.
            orderStatus = getFilterValue()
            orderSort = getSortValue()
            // closedFlag and effectiveFlag are always opposite: active orders send false/true, and
            // closed orders send true/false.
            closedFlag = !activeOrder
            effectiveFlag = activeOrder
            resourceType = "AIR_INTERNATIONAL"
        }

        mViewModel.getAirTicketOrderList(this.mQuaryParams, false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advances before the request; the moreOrders observer undoes this when the page is empty.
        ++mPageIndex
        mQuaryParams.pageIndex = mPageIndex
        mQuaryParams.pageSize = mPageSize

        mViewModel.getAirTicketOrderList(mQuaryParams, true)
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener { adapter, _, position ->
            openOrderDetail(adapter, position)
        }
    }

    private fun openOrderDetail(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // The cast expects every adapter item to be an AirTicketOrderDetail.
        val orderDetailIntl = adapter.data[position] as AirTicketOrderDetail
        // Orders without an orderSeq open nothing.
        if (orderDetailIntl.orderSeq.isNotNullOrEmpty()){
            val orderDetailUrl = "${Utils.webBaseUrl()}m/order/flight/${orderDetailIntl.orderSeq}?intl=1"
            // The status bar height is converted from px to dp and passed to the page as the
            // statusbar parameter.
            val statusHeight = DensityUtils.pxToDp(requireContext(), StatusBarUtils.StatusBarHelper.getStatusBarHeight(requireContext()))
            val webUrl =
                "$orderDetailUrl&apptoken=${LoginSetting.token}&usercode=${LoginSetting.userCode}&statusbar=$statusHeight"
            AirTicketWebViewActivity.launchFromFragmentSimple(this, webUrl)
        }
    }

    private fun getFilterValue(): List<String> {
        // Returns an empty list when no keys are set or the first key is "not_limit". For example,
        // {"not_limit"} gives [], and {"A","B"} gives both keys.
        val keys = if (mFilterKeys.size < 1 || mFilterKeys.first() == "not_limit") {
            arrayListOf<String>()
        } else {
            mFilterKeys.toList()
        }

        return keys
    }

    companion object {
        fun newInstance(): InternationalAirTicketOrderListFragment {
            val fragment = InternationalAirTicketOrderListFragment()
            // Always attaches an empty argument Bundle.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
