/*
 * Shows a paged list of already-handled approvals from AlreadyApproveViewModel in a RecyclerView,
 * with pull-to-refresh, load-more and a filter bar. The filter fields (mType, mApplyType, mStatus)
 * and the paging fields (currentPage, pageSize) are shared state that every request reads, so
 * callers set them first and then ask for data. Full reloads arrive on approveListData and replace
 * the adapter contents. Load-more pages arrive on loadMoreData and are appended. A broadcast sent
 * when an approval is committed triggers the same delayed refresh as pulling down.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.already

import android.content.Context
import android.content.Intent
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
import com.jallaza.travel.geelytravel.architecture.viewmodel.AlreadyApproveViewModel
import com.jallaza.travel.geelytravel.base.BaseVMReceiverFragment
import com.jallaza.travel.geelytravel.bean.ApproveBean
import com.jallaza.travel.geelytravel.common.adapter.AlreadyApproveAdapter
import com.jallaza.travel.geelytravel.common.manager.ApproveManager
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.extend.onNetError
import com.jallaza.travel.geelytravel.ui.main.MainActivity
import com.jallaza.travel.geelytravel.ui.main.approval.SearchApporoveKeywordActivity
import com.jallaza.travel.geelytravel.utils.ToastUtils
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_apply_approval_already.*
import org.jetbrains.anko.support.v4.startActivityForResult

/**
 *
 * APP 已审批列表
 *
 */
class AlreadyApprovedFragment : BaseVMReceiverFragment<AlreadyApproveViewModel>(), BaseQuickAdapter.RequestLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    companion object {
        fun newInstance(): AlreadyApprovedFragment {
            val args = Bundle()
            val fragment = AlreadyApprovedFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_apply_approval_already
    }

    private lateinit var approveAdapter: AlreadyApproveAdapter
    /**
     * Set to true only by onRefrshList, which runs for filter and clear actions, and reset to
     * false by onRefresh, so the result-count toast appears only for reloads caused by filtering.
     */
    private var isToast = false

    /**
     * 审批类型
     */
    private var mType = ""

    /**
     * 审批操作
     */
    private var mApplyType = ""

    /**
     * 申请状态
     */
    private var mStatus = ""


    /**
     * currentPage goes back to 1 on every full reload, and onLoadMoreRequested increments it
     * before requesting, so the first scroll to the end asks for page 2 with 20 rows.
     */
    private var pageSize = 20
    private var currentPage = 1

    override fun initData() {
        super.initData()
        // The first load runs with the initial filters, which are all empty strings.
        requestData()
    }

    override fun initView() {
        MobclickAgent.onEvent(activity, "CompletedPage")
        // The registered action string must match the one compared in onReceive exactly, including
        // the space inside it, or refresh-on-commit never fires.
        initBroadcast()
        approvalRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                activity!!,
                R.color.btn_color
            )
        )
        approvalRefreshLayout.setOnRefreshListener(this)

        approveAdapter = AlreadyApproveAdapter()
        val emptyView = LayoutInflater.from(activity).inflate(R.layout.view_apply_empty, null)
        approveAdapter.setEmptyView(emptyView)
        // Binding to rvApproveAlready makes the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        approveAdapter.setOnLoadMoreListener(this, rvApproveAlready)
        rvApproveAlready.layoutManager = LinearLayoutManager(activity)
        rvApproveAlready.adapter = approveAdapter

        search_view.setOnClickListener(this)
        tv_filter.setOnClickListener(this)
        iv_filter.setOnClickListener(this)
        iv_clear.setOnClickListener(this)
    }

    override fun initBroadcast() {
        registerAction("com.jallaza.travel.geelytravel_ action_approve_commit_success")
    }

    override fun providerVMClass(): Class<AlreadyApproveViewModel> = AlreadyApproveViewModel::class.java

    override fun startObserve() {
        super.startObserve()
        mViewModel.run {
            approveListData.observe(this@AlreadyApprovedFragment, Observer {
                if (isToast) {
                    ToastUtils.showToast(activity!!, "共${it?.total}条筛选结果")
                }
                approvalRefreshLayout.isRefreshing = false
                // setNewData replaces everything shown, which discards any pages added earlier by
                // load-more.
                approveAdapter.setNewData(it?.list)
                rvApproveAlready.visibility = View.VISIBLE
            })

            loadMoreData.observe(this@AlreadyApprovedFragment, Observer {
                setApproveListData(it)
            })

            // Stops the spinner here as well, so the refresh indicator does not stay on when a
            // message comes back instead of data.
            toastMessage.observe(this@AlreadyApprovedFragment, Observer {
                approvalRefreshLayout.isRefreshing = false
                Toast.makeText(activity!!, it, Toast.LENGTH_SHORT).show()
            })

            errorData.observe(this@AlreadyApprovedFragment, Observer { e ->
                e?.let {
                    // onNetError receives a callback that clears the list and stops the spinner.
                    activity?.onNetError(it) {
                        approveAdapter.setNewData(null)
                        approvalRefreshLayout.isRefreshing = false
                    }
                }
            })
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.search_view -> {
                MobclickAgent.onEvent(activity, "CompletedSearch")
                startActivityForResult<SearchApporoveKeywordActivity>(100)
            }

            R.id.tv_filter, R.id.iv_filter -> {
                MobclickAgent.onEvent(activity, "CompletedFilter")
                (activity as MainActivity).openDrawer2()
            }

            R.id.iv_clear -> {
                // Clearing calls onRefrshList with three empty strings, which drops all filters
                // and reloads page 1 with the count toast enabled.
                onRefrshList("", "", "")
                filter_hint_layout.visibility = View.GONE
                iv_red_point.visibility = View.GONE
                (activity as MainActivity).resetFilter()
            }
        }
    }

    override fun onLoadMoreRequested() {
        // The page is advanced before the request is sent, and full reloads pass true as the last
        // argument while this call passes false.
        currentPage++
        mViewModel.requestApproveList(currentPage, pageSize, 2, mType, mApplyType, mStatus, false)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        when (intent?.action) {
            //审批提交成功
            "com.jallaza.travel.geelytravel_ action_approve_commit_success" -> {
                onRefresh()
            }
        }
    }

    override fun onRefresh() {
        // The safe call skips the refresh when the layout view is gone. The reload runs 500 ms
        // later with the spinner shown and the count toast turned off.
        approvalRefreshLayout?.postDelayed({
            isToast = false
            currentPage = 1
            approvalRefreshLayout.isRefreshing = true
            mViewModel.requestApproveList(
                currentPage,
                pageSize,
                2,
                mType,
                mApplyType,
                mStatus,
                true
            )
        }, 500)
    }

    private fun requestData() {
        // Unlike onRefresh, this resets paging and requests at once without setting the refreshing
        // indicator.
        currentPage = 1
        mViewModel.requestApproveList(currentPage, pageSize, 2, mType, mApplyType, mStatus, true)
    }

    /**
     * Stores the given filter codes, which every later page request reuses, and then reloads from
     * page 1.
     */
    fun onRefrshList(type: String, applyType: String, status: String) {
        mType = type
        mApplyType = applyType
        mStatus = status
        isToast = true
        requestData()
    }

    private fun setApproveListData(dataBean: ApproveBean) {
        // An empty or null page calls loadMoreEnd so the adapter stops asking for more. Otherwise
        // the rows are appended and the adapter is told it can load again.
        if (dataBean.list.isNullOrEmpty()) {
            approveAdapter.loadMoreEnd()
        } else {
            dataBean.list?.let { list ->
                approveAdapter.addData(list)
            }
            approveAdapter.loadMoreComplete()
        }
        rvApproveAlready.visibility = View.VISIBLE
    }

    /**
     * Receives display names for the filters and builds the hint label from them, then converts
     * them to codes through ApproveManager for the request. For example, type "X", an empty
     * applyType and status "Y" give the label "X Y".
     */
    fun onFilter(type: String, applyType: String, status: String) {
        iv_red_point.visibility = View.VISIBLE
        filter_hint_layout.visibility = View.VISIBLE
        val stringBuffer = StringBuilder()
        if (StringUtils.isNotEmpty(type)) {
            stringBuffer.append(type + " ")
        }
        if (StringUtils.isNotEmpty(applyType)) {
            stringBuffer.append(applyType + " ")
        }
        if (StringUtils.isNotEmpty(status)) {
            stringBuffer.append(status)
        }
        // When all three inputs are empty, the hint bar is hidden and the list reloads unfiltered,
        // but iv_red_point, made visible above, stays visible.
        if (stringBuffer.isEmpty()) {
            filter_hint_layout.visibility = View.GONE
            onRefrshList("", "", "")
        } else {
            filter_hint_layout.visibility = View.VISIBLE
            tv_filters.text = "筛选条件：${stringBuffer}"
            val typeCode = ApproveManager.getType(type)
            val statusCode = ApproveManager.getStatus(status)
            onRefrshList(typeCode, ApproveManager.getApplyType(applyType), statusCode)
            // The analytics event is sent only when at least one filter is set.
            MobclickAgent.onEvent(activity, "CompletedFilterInfo")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
