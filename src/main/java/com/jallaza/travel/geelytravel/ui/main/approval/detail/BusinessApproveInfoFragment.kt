/*
 * Shows the detail of one approval and lets the approver agree to or reject it. initIntent reads
 * the approval and flow ids from a link's query parameters or from intent extras. initData shows a
 * loading dialog and asks the view model for the detail, and the detail observer dismisses the
 * dialog and fills the views. A commit-success broadcast reloads the detail, and a true commit
 * result refreshes the approval list and count. Agree opens a dialog and reject opens
 * ApproveOptionActivity, and both carry an ApproveActionBean built from the loaded detail.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail

import helper.ApproveEventHelper
import helper.DialogHelper
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.ApproveDetailViewModel
import com.jallaza.travel.geelytravel.base.BaseVMReceiverFragment
import com.jallaza.travel.geelytravel.bean.ApproveActionBean
import com.jallaza.travel.geelytravel.bean.ApproveDetailBean
import com.jallaza.travel.geelytravel.bean.params.ApproveHandleParams
import com.jallaza.travel.geelytravel.extend.replaceFragment
import com.jallaza.travel.geelytravel.extend.showDialogFragment
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.ui.main.approval.option.ApproveOptionActivity
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.utils.HotelSceneUtils
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_approve_info_business.*
import navigation.ActivityNavigator

open class BusinessApproveInfoFragment : BaseVMReceiverFragment<ApproveDetailViewModel>() {
    /**
     * Set in initIntent and read by both detail requests, so initIntent must run before initData
     * or onReceive, or reading these lateinit fields throws.
     */
    private lateinit var mApproveId: String
    private lateinit var mApproveFlowId: String
    /**
     * Assigned only when the intent has no data uri.
     */
    private lateinit var notificationId: String

    override fun getLayoutId(): Int {
        return 2131493026
    }

    override fun getViewModelClass(): Class<ApproveDetailViewModel> {
        return ApproveDetailViewModel::class.java
    }

    override fun registerActions() {
        super.registerActions()
        // The same action string that onReceive matches, so a broadcast with this action reloads
        // the detail.
        addAction("com.jallaza.travel.geelytravel_ action_approve_commit_success")
    }

    override fun initData() {
        super.initData()
        // The dialog stays up until onDetailReceived, onDetailError or onDestroy dismisses it.
        RequestUtils.showDialog(activity!!, "")
        bean.requestApproveDetail(mApproveId, mApproveFlowId)
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        val uri = intent.data
        // Opened through a link that carries the ids as query parameters
        if (uri != null) {
            mApproveId = uri.getQueryParameter("approvalId")!!
            mApproveFlowId = uri.getQueryParameter("approvalFlowId")!!
        } else {
            // Missing extras become empty strings, so the lateinit fields are still assigned.
            mApproveId = intent.getStringExtra("key_approve_id") ?: ""
            mApproveFlowId = intent.getStringExtra("key_approve_flow_id") ?: ""
            notificationId = intent.getStringExtra("key_approve_notifaction_id") ?: ""
            // markMessageRead returns at once when the extra is absent.
            markMessageRead(intent.getStringExtra("messageId"))
        }
    }

    override fun initView() {
        // The flow fragment goes in container, while showDetail later puts the bill fragment in
        // layout_content, so neither replaces the other.
        replaceFragment(ApproveFlowFragment.newInstance(), R.id.container)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also dismisses the loading dialog when the fragment is destroyed before a response
        // arrives.
        RequestUtils.dismissDialog(activity!!)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        when (intent?.action) {
            "com.jallaza.travel.geelytravel_ action_approve_commit_success" -> {
                bean.requestApproveDetail(mApproveId, mApproveFlowId)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        bean.getApproveDetail().observe(this, { onDetailReceived(it) })
        bean.getCommitResult().observe(this, { onCommitResult(it) })
        // Whatever the error value is, it is ignored and one fixed message is shown.
        bean.getErrorMessage().observe(this, { onDetailError("加载审批详情失败") })
    }

    /**
     * A false result does nothing; a true one refreshes the approval list and the approval count.
     */
    private fun onCommitResult(success: Boolean) {
        if (success) {
            ApproveEventHelper.refreshApproveList()
            ApproveEventHelper.refreshApproveCount()
        }
    }

    private fun onDetailError(error: String) {
        RequestUtils.dismissDialog(activity!!)
        // The toast is centred on screen instead of using the default bottom position.
        val toast = Toast.makeText(activity!!, error, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    private fun onDetailReceived(result: ApproveDetailBean) {
        RequestUtils.dismissDialog(activity!!)
        showDetail(result)
    }

    private fun showDetail(result: ApproveDetailBean) {
        tv_cost_center_name.text = result.costCenter

        // The same row shows either the company under the company label or, when company is null
        // or empty, the travel reason under the reason label.
        if (!TextUtils.isEmpty(result.company)) {
            tv_approve_request_type.setText(R.string.approve_request_company)
            tv_approve_request_company.text = result.company
        } else {
            tv_approve_request_type.setText(R.string.approve_request_reason)
            tv_approve_request_company.text = result.travelReason
        }

        tv_approve_request_date.text =
            DateUtils.formatTime(result.createTime, "yyyy/MM/dd  HH:mm")
        tv_approve_request_user_number.text = result.orderSeq
        tv_approve_total_price.text = result.applyUserReason
        // Sets the state stamp before the action buttons are chosen below.
        updateApproveState(result.approvalStatus)
        replaceFragment(ApproveBusinessFragment.newInstance(result.applyBillInfo), R.id.layout_content)

        // Agree and reject are only offered for status "1"
        if (result.approvalStatus == "1") {
            layout_approve_action.visibility = View.VISIBLE
            // Listeners are set again on each reload, replacing the earlier ones; both handlers
            // get the same result as approveInfo and action.
            btn_approve_agree.setOnClickListener { view ->
                handleAgree(this@BusinessApproveInfoFragment, result, result, view)
            }
            btn_approve_reject.setOnClickListener { view ->
                handleReject(this@BusinessApproveInfoFragment, result, result, view)
            }
        } else {
            layout_approve_action.visibility = View.GONE
        }
    }

    private fun markMessageRead(messageId: String?) {
        messageId ?: return
        // The request runs on the io scheduler and its result is delivered on the main thread to
        // an observer that ignores it.
        RetrofitManager.getMessageCenterService().read(RequestUtils.getRequestBody(CommonRequestBody().also {
            it.messageId = messageId
        })).compose(RxSchedulers.ioToMain()).subscribe(MessageReadObserver())
    }

    private fun updateApproveState(approveState: String?) {
        // Statuses "2", "3", "4" and "6" each show their own stamp image; any other value, null
        // included, hides it with INVISIBLE, so the layout keeps its space.
        when (approveState) {
            "2" -> {
                iv_approve_state.setImageResource(2131230979)
                iv_approve_state.visibility = View.VISIBLE
            }
            "3" -> {
                iv_approve_state.setImageResource(2131230984)
                iv_approve_state.visibility = View.VISIBLE
            }
            "4" -> {
                iv_approve_state.setImageResource(2131230980)
                iv_approve_state.visibility = View.VISIBLE
            }
            "6" -> {
                iv_approve_state.setImageResource(2131230982)
                iv_approve_state.visibility = View.VISIBLE
            }
            else -> {
                iv_approve_state.visibility = View.INVISIBLE
            }
        }
    }

    private fun handleAgree(fragment: Fragment, approveInfo: ApproveDetailBean, action: ApproveDetailBean, view: View){
        MobclickAgent.onEvent(fragment.activity, "PendingDetailOperation")
        // The analytics event is sent first, so it is counted even when checkParams rejects the
        // applicant name or flow id and the method returns silently.
        if (!HotelSceneUtils.checkParams(arrayOf(approveInfo.applyUserName, mApproveFlowId))) return
        // Unlike reject, this bean gets no applyType.
        fragment.showDialogFragment(DialogHelper.newInstance(ApproveActionBean().apply {
            applyUserName = action.applyUserName
            approveFlowId = mApproveFlowId
            sourceType = action.type
        }, 1))
    }

    private fun handleReject(fragment: Fragment, approveInfo: ApproveDetailBean, action: ApproveDetailBean, view: View){
        MobclickAgent.onEvent(fragment.activity, "PendingDetailOperation")
        if (!HotelSceneUtils.checkParams(arrayOf(approveInfo.applyUserName, mApproveFlowId))) return
        // The bean is passed to ApproveOptionActivity under key_approve_action_info, with a null
        // applyType turned into an empty string.
        val pairs = arrayOf<Pair<String, Any?>>("key_approve_action_info" to ApproveActionBean().apply{
            applyUserName = action.applyUserName
            approveFlowId = mApproveFlowId
            sourceType = action.type
            applyType = action.applyType ?: ""
        })
        Gson().toJson(pairs)
        ActivityNavigator.startActivity(fragment.activity!!, ApproveOptionActivity::class.java, pairs)
    }

    /**
     * Submits an approval, and its outcome comes back through getCommitResult to onCommitResult.
     */
    fun handleApprove(param: ApproveHandleParams) {
        bean.submitApprove(param)
    }

    companion object

}
