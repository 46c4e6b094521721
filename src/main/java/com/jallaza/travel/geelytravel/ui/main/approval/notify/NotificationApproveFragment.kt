/*
 * Shows a paged, filterable list of approval notifications and opens the detail screen for a
 * tapped item, with NotifyApproveViewModel doing the loading. The first load, pull-to-refresh and
 * every filter change request page 1 with the final flag true; those results arrive through
 * getRefreshListData and replace the list. Scrolling to the end requests the next page with the
 * flag false; those results arrive through getLoadMoreListData and are appended. The filter codes
 * mType, mNotificationType and mStatus are shared by every request, so later pages keep the filter
 * used for page 1.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.notify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.NotifyApproveViewModel
import com.jallaza.travel.geelytravel.base.BaseVMReceiverFragment
import com.jallaza.travel.geelytravel.bean.ApproveBean
import com.jallaza.travel.geelytravel.common.adapter.NotifyApproveAdapter
import com.jallaza.travel.geelytravel.common.manager.ApproveManager
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.extend.onNetError
import com.jallaza.travel.geelytravel.ui.main.MainActivity
import com.jallaza.travel.geelytravel.ui.main.approval.SearchApporoveKeywordActivity
import com.jallaza.travel.geelytravel.utils.ToastUtils
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_notification_approve.*
import org.jetbrains.anko.support.v4.startActivityForResult
import org.jetbrains.anko.support.v4.startActivity
import com.jallaza.travel.geelytravel.ui.main.approval.detail.notify.NotifyApproveDetailActivity

class NotificationApproveFragment : BaseVMReceiverFragment<NotifyApproveViewModel>(), BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    companion object {
        fun newInstance(): NotificationApproveFragment {
            val fragment = NotificationApproveFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Set to true by onRefrshList and cleared only by pull-to-refresh. While it is true, every
     * refresh result shows a toast with the total count.
     */
    private var isToast = false
    private lateinit var approveAdapter: NotifyApproveAdapter
    /**
     * Filter codes from ApproveManager, not display labels. An empty string means that filter is
     * not applied.
     */
    private var mType = ""
    private var mStatus = ""
    private var mNotificationType = ""
    private var pageSize: Int = 20
    /**
     * Page numbers start at 1. The page is reset to 1 on each refresh and increased before each
     * load-more request.
     */
    private var currentPage: Int = 1

    override fun getLayoutId() = R.layout.fragment_notification_approve

    override fun providerVMClass() = NotifyApproveViewModel::class.java

    override fun initBroadcast() {
    }

    override fun initView() {
        MobclickAgent.onEvent(activity, "InformPage");
        initBroadcast()
        approvalRefreshLayout.setColorSchemeColors(ContextCompat.getColor(activity!!, R.color.blue_4d75ea))
        approvalRefreshLayout.setOnRefreshListener(this)

        approveAdapter = NotifyApproveAdapter()
        approveAdapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.empty_nodata_layout, null))
        // Binds load-more to rvApproveNotify, so reaching the end of the list calls
        // onLoadMoreRequested.
        approveAdapter.setOnLoadMoreListener(this, rvApproveNotify)
        approveAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as com.jallaza.travel.geelytravel.bean.ApproveInfoBean
            startActivity<NotifyApproveDetailActivity>("type_notification" to bean.notificationType, "key_approve_notifaction_id" to bean.notificationId)
        }

        rvApproveNotify.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = approveAdapter
        }
        search_view.setOnClickListener(this)
        tv_filter.setOnClickListener(this)
        iv_filter.setOnClickListener(this)
        iv_clear.setOnClickListener(this)
    }


    override fun initData() {
        super.initData()
        requestData()
    }

    /**
     * Always loads page 1 with the refresh flag, so the result replaces the current list instead
     * of being appended.
     */
    private fun requestData() {
        currentPage = 1
        mViewModel.getNotifyApproveList(1, pageSize, mType, mNotificationType, mStatus, "", true)
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.apply {
            // Refresh results stop the spinner and replace the adapter data. A null list leaves
            // the adapter showing the empty-data view set in initView.
            getRefreshListData().observe(this@NotificationApproveFragment, Observer<ApproveBean> { t ->
                if (isToast)
                    ToastUtils.showToast(activity!!, "共${t?.total}条筛选结果")

                approvalRefreshLayout.isRefreshing = false
                this@NotificationApproveFragment.approveAdapter.setNewData(t?.list)
                rvApproveNotify.visibility = View.VISIBLE
            })
            getLoadMoreListData().observe(this@NotificationApproveFragment, Observer<ApproveBean> { t ->
                setApproveListData(t)
            })
            errorMessage.observe(this@NotificationApproveFragment, Observer<String> { t ->
                approvalRefreshLayout.isRefreshing = false
                Toast.makeText(activity!!, t, Toast.LENGTH_SHORT).show()
            })
            // On a network exception, the onNetError callback clears the list and stops the
            // spinner.
            getErrorException().observe(this@NotificationApproveFragment, Observer<Exception?> { t ->
                t?.let {
                    activity?.let {
                        it.onNetError(t) {
                            approveAdapter.setNewData(null)
                            approvalRefreshLayout.isRefreshing = false
                        }
                    }
                }
            })
        }
    }

    override fun onLoadMoreRequested() {
        // The page is increased before the request. For example, after the first page of 20, this
        // asks for page 2 with the same filters.
        currentPage++
        mViewModel.getNotifyApproveList(currentPage, pageSize, mType, mNotificationType, mStatus, "", false)
    }

    override fun onRefresh() {
        // The reload is posted 500 ms later. The safe call skips it if the layout is gone. isToast
        // is cleared so a manual refresh shows no count toast, even after filtering.
        approvalRefreshLayout?.postDelayed({
            isToast = false
            currentPage = 1
            approvalRefreshLayout.isRefreshing = true
            mViewModel.getNotifyApproveList(1, pageSize, mType, mNotificationType, mStatus, "", true)
        }, 500)
    }

    /**
     * Takes already-converted filter codes, stores them for later pages, and reloads from page 1
     * with the count toast enabled.
     */
    fun onRefrshList(type: String, notifactionType: String, approveStatus: String) {
        isToast = true
        mType = type
        mStatus = approveStatus
        mNotificationType = notifactionType
        requestData()
    }

    private fun setApproveListData(result: ApproveBean?) {
        // A null or empty page marks the end so no more loads are triggered. Otherwise the items
        // are appended and loading is marked complete.
        if (result?.list.isNullOrEmpty()) {
            approveAdapter.loadMoreEnd()
        } else {
            result?.list?.let { approveAdapter.addData(it) }
            approveAdapter.loadMoreComplete()
        }
        rvApproveNotify.visibility = View.VISIBLE
    }

    /**
     * Takes display labels and builds the hint text from the non-empty ones. For example, type
     * "A", applyType "" and status "C" give "A C". If all three are empty, the hint is hidden and
     * the filters are cleared. Otherwise each label is converted to its code through
     * ApproveManager before reloading.
     */
    fun onFilter(type: String, applyType: String, status: String) {
        iv_red_point.visibility = View.VISIBLE
        filter_hint_layout.visibility = View.VISIBLE
        val hints = StringBuilder()
        if (StringUtils.isNotEmpty(type))
            hints.append("$type ")
        if (StringUtils.isNotEmpty(applyType))
            hints.append("$applyType ")
        if (StringUtils.isNotEmpty(status))
            hints.append("$status")

        if (hints.isEmpty()) {
            filter_hint_layout.visibility = View.GONE
            onRefrshList("", "", "")
        } else {
            filter_hint_layout.visibility = View.VISIBLE
            tv_filters.text = "筛选条件：$hints"
            val typeVal = ApproveManager.getType(type)
            val statusVal = ApproveManager.getNotifyStatus(status)
            onRefrshList(typeVal, ApproveManager.getNotifyApplyType(applyType), statusVal)
        }
    }

    /**
     * Search opens the keyword screen with request code 100. Both filter controls open the drawer,
     * which needs the host to be MainActivity.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.search_view ->{
                MobclickAgent.onEvent(activity, "InformSearch");
                startActivityForResult<SearchApporoveKeywordActivity>(100)
            }
            R.id.tv_filter, R.id.iv_filter ->{
                MobclickAgent.onEvent(activity, "InformFilter");
                (activity as MainActivity).openDrawer2()
            }
            // Clears all filter codes, reloads page 1, hides the hint and red dot, and asks
            // MainActivity to reset the drawer's filter state.
            R.id.iv_clear -> {
                onRefrshList("", "", "")
                filter_hint_layout.visibility = View.GONE
                iv_red_point.visibility = View.GONE
                (activity as MainActivity).resetFilter()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
