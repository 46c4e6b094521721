/*
 * Shows one business-trip approval document and lets the approver agree or reject it when it is
 * still pending. The approval and flow ids come from either a deep-link URI or intent extras, and
 * initData uses them to ask the view model for the document detail and the approval flow.
 * Observers on the view model's LiveData bind the detail to the header views and a child fragment,
 * and fill the flow adapter. A successful approval commit triggers broadcasts, and receiving the
 * registered commit action reloads the detail.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.ApproveDetailViewModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.bean.ApproveActionBean
import com.jallaza.travel.geelytravel.bean.ApproveDetailBean
import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.bean.params.ApproveHandleParams
import com.jallaza.travel.geelytravel.common.adapter.ApproveFlowAdapter
import com.jallaza.travel.geelytravel.common.manager.ApproveManager as ApprovalLevelText
import com.jallaza.travel.geelytravel.common.manager.DialogFactory as DialogHelper
import com.jallaza.travel.geelytravel.common.manager.OrderBroadcastManager as ApproveEventHelper
import com.jallaza.travel.geelytravel.bean.ApproveFlowBean
import com.jallaza.travel.geelytravel.extend.addFragment
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.ui.main.approval.option.ApproveOptionActivity
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_business_approve_detail.*
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textResource

class BusinessApproveDetailActivity : BaseVMActivity<ApproveDetailViewModel>() {

    private lateinit var approveRecyclerView: RecyclerView

    private lateinit var flowAdapter: ApproveFlowAdapter

    /**
     * Read from the "approvalId" query parameter or from the "key_approve_id" extra; the extra
     * path falls back to "" when it is missing.
     */
    private lateinit var approveId: String

    /**
     * Besides feeding both requests, this id gates the agree and reject buttons, so an empty value
     * makes those clicks do nothing.
     */
    private lateinit var approveFlowId: String

    private lateinit var notificationId: String

    override fun initListener() {
    }

    override fun initData() {
        // A non-null URI means the screen was opened by a link; otherwise values come from extras,
        // and only that path marks a message read.
        val uri = intent.data
        if (uri != null) {
            // Both query parameters must be present, because the !! throws a NullPointerException
            // if either one is missing.
            approveId = uri.getQueryParameter("approvalId")!!
            approveFlowId = uri.getQueryParameter("approvalFlowId")!!
        } else {
            approveId = intent.getStringExtra("key_approve_id") ?: ""
            approveFlowId = intent.getStringExtra("key_approve_flow_id") ?: ""
            notificationId = intent.getStringExtra("key_approve_notifaction_id") ?: ""
            markMessageRead(intent.getStringExtra("messageId"))
        }
        // The loading dialog is dismissed by a detail result or by an error, not by the flow
        // result.
        RequestUtils.showDialog(this, "")
        mViewModel.getApproveDetail(approveId, approveFlowId)
        mViewModel.getApproveFlow(approveId)

    }


    override fun layoutId(): Int {
        return R.layout.activity_business_approve_detail
    }

    override fun initView() {
        approveRecyclerView = findViewById(R.id.rvApproveContainer)
        // The adapter must exist before approveFlowData emits, because onFlowListLoaded writes
        // straight into it.
        flowAdapter = ApproveFlowAdapter()
        approveRecyclerView.adapter = flowAdapter
    }

    override fun providerVMClass(): Class<ApproveDetailViewModel> {
        return ApproveDetailViewModel::class.java
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here also covers leaving the screen while requests are still pending.
        RequestUtils.dismissDialog(this)
    }

    override fun startObserve() {
        super.startObserve()
        val viewModel = mViewModel

        // The Activity is the lifecycle owner, so no callbacks run after it is destroyed.
        viewModel.approveDetailInfo.observe(this) { onDetailLoaded(this, it) }
        viewModel.isHandleSuccess.observe(this) { onCommitResult(it) }
        viewModel.errorMessage.observe(this) { showLoadFailure(this, it) }
        viewModel.approveFlowData.observe(this) { onFlowListLoaded(this, it) }
    }

    override fun initBroadcast() {
        super.initBroadcast()
        // onReceive compares against this exact string, space included, so the two literals must
        // stay identical.
        registerAction("com.jallaza.travel.geelytravel_ action_approve_commit_success")
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        when (intent?.action) {
            "com.jallaza.travel.geelytravel_ action_approve_commit_success" -> {
                // Only the detail is reloaded; the flow list keeps its earlier data.
                mViewModel.getApproveDetail(approveId, approveFlowId)
            }
        }
    }

    /**
     * 显示单据详情
     */
    private fun showApproveDetail(detail: ApproveDetailBean) {
        RequestUtils.dismissDialog(this)
        bindDetail(detail)
    }

    /**
     * 绑定单据详情数据
     */
    private fun bindDetail(data: ApproveDetailBean) {
        tv_cost_center_name.setText(data.costCenter)
        // If a company is present, it is shown under the company label; otherwise the travel
        // reason is shown under the request-info label.
        if (!TextUtils.isEmpty(data.company)) {
            tv_approve_request_type.textResource = R.string.approve_company_name
            tv_approve_request_company.text = data.company
        } else {
            tv_approve_request_type.textResource = R.string.approve_request_info
            tv_approve_request_company.text = data.travelReason
        }

        // The pattern puts two spaces between the date and the time.
        tv_approve_request_date.text = DateUtils.formatTime(data.createTime, "yyyy/MM/dd  HH:mm")
        tv_approve_request_user_number.text = data.orderSeq
        tv_approve_total_price.text = data.applyUserReason
        updateApproveStateIcon(data.approvalStatus)
        // applyBillInfo must be non-null or the !! throws. Each call adds a new fragment to the
        // container.
        addFragment(
            ApproveBusinessFragment.newInstance(data.applyBillInfo!!),
            R.id.fragment_container_view
        )
        // 单据审批动作
        if (data.approvalStatus == "1") {
            layout_approve_action.visibility = View.VISIBLE
            btn_approve_agree.setOnClickListener { handleAgreeClick(this, data, data, it) }
            btn_approve_reject.setOnClickListener { handleRejectClick(this, data, data, it) }
        } else {
            layout_approve_action.visibility = View.GONE
        }
    }

    /**
     * 审批流程审批结果
     */
    private fun onFlowListLoaded(activity: BusinessApproveDetailActivity, data: List<ApproveFlowBean>) {
        // The raw flow list goes through ApprovalLevelText.convertApproveFlowList before
        // setNewData replaces the adapter contents.
        activity.flowAdapter.setNewData(
            ApprovalLevelText.convertApproveFlowList(
                data
            )
        )
    }

    /**
     * 加载单据详情失败
     */
    private fun showLoadFailure(activity: BusinessApproveDetailActivity, message: String?) {
        RequestUtils.dismissDialog(activity)
        // The toast text is fixed; the message parameter is not shown.
        Toast.makeText(activity, "加载审批详情失败", Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }

    /**
     *
     * @param sucess  审批提交结果
     */
    private fun onCommitResult(sucess: Boolean) {
        // A false result does nothing. On true, the commit broadcast and the pending-count refresh
        // are sent.
        if (sucess) {
            ApproveEventHelper.sendApproveCommitSuccess()
            ApproveEventHelper.requestApprovePendingCount()
        }
    }

    private fun onDetailLoaded(activity: BusinessApproveDetailActivity, it: ApproveDetailBean) {
        activity.showApproveDetail(it)
    }

    /**
     * Statuses "2", "3", "4" and "6" pick the agree, reject, cancel and invalid drawables. Any
     * other value, including null and "1", hides the icon with INVISIBLE, so the icon keeps its
     * layout space.
     */
    private fun updateApproveStateIcon(approveState: String?) {
        when (approveState) {
            "2" -> {
                iv_approve_state.imageResource = R.drawable.approve_state_agree
                iv_approve_state.visibility = View.VISIBLE
            }

            "3" -> {
                iv_approve_state.imageResource = R.drawable.approve_state_reject
                iv_approve_state.visibility = View.VISIBLE
            }
            "4" -> {
                iv_approve_state.imageResource = R.drawable.approve_state_cancel
                iv_approve_state.visibility = View.VISIBLE
            }
            "6" -> {
                iv_approve_state.imageResource = R.drawable.approve_state_invalid
                iv_approve_state.visibility = View.VISIBLE
            }
            else -> iv_approve_state.visibility = View.INVISIBLE
        }
    }


    /**
     * 提交审批动作
     */
    fun submitApproveHandle(approveHandleParams: ApproveHandleParams) {
        // The outcome arrives through the isHandleSuccess observer, which leads to onCommitResult.
        mViewModel.handleApprove(approveHandleParams)
    }

    /**
     * 审批同意
     */
    private fun handleAgreeClick(activity: BusinessApproveDetailActivity, data: ApproveDetailBean, thisApply: ApproveDetailBean, v: View) {
        MobclickAgent.onEvent(activity, "PendingDetailOperation")
        // The event is logged on every click, even when the check below fails and no dialog opens.
        if (StringUtils.isAllNotEmpty(data.applyUserName, activity.approveFlowId)) {
            // The dialog gets the applicant name, the flow id and the document type as its source
            // type, plus the argument 1.
            DialogHelper.createApproveDialog(
                ApproveActionBean().apply {
                    applyUserName = thisApply.applyUserName
                    approveFlowId = activity.approveFlowId
                    sourceType = thisApply.type
                },
                1
            ).run {
                activity.supportFragmentManager.beginTransaction().apply {
                    // The dialog is tagged with its class simple name. commitAllowingStateLoss
                    // avoids an exception if the click lands after the state has been saved.
                    add(this@run, this@run::class.java.simpleName)
                }.commitAllowingStateLoss()
            }
        }
    }

    /**
     * 审批拒绝
     */
    private fun handleRejectClick(activity: BusinessApproveDetailActivity, data: ApproveDetailBean, thisApply: ApproveDetailBean, v: View) {
        MobclickAgent.onEvent(activity, "PendingDetailOperation")
        if (StringUtils.isAllNotEmpty(data.applyUserName, activity.approveFlowId)) {
            // Unlike the agree path, the bean also carries applyType, with null turned into "". It
            // reaches ApproveOptionActivity as the "key_approve_action_info" extra.
            val params = arrayOf<Pair<String, Any?>>(
                "key_approve_action_info" to ApproveActionBean().apply {
                    applyUserName = thisApply.applyUserName
                    approveFlowId = activity.approveFlowId
                    sourceType = thisApply.type
                    applyType = thisApply.applyType ?: ""
                }
            )
            Gson().toJson(params)
            activity.startActivity<ApproveOptionActivity>(*params)
        }
    }


    private fun markMessageRead(messageId: String?) {
        // A null id sends no request.
        messageId?.let {
            val body = CommonRequestBody().apply {
                this.messageId = it
            }
            // The call is subscribed on the io scheduler and observed on the main thread, and its
            // result goes to an observer that ignores it.
            RetrofitManager.getMessageCenterService().read(RequestUtils.getRequestBody(body))
                .compose(RxSchedulers.ioMain())
                .subscribe(MessageReadObserver())
        }
    }

    /**
     * 消息已读
     */
    class MessageReadObserver : BaseObserver<NoneResult>() {
        /**
         * Both callbacks are empty, so neither success nor failure of the read call changes the
         * screen.
         */
        override fun onSuccess(t: NoneResult) {
        }

        override fun onFailure(code: String?, message: String?) {
        }
    }

}
