/*
 * Shows the detail of an approval opened from a notification or from a link. initData takes the
 * approval and notification IDs from the intent's data URI or from its extras.
 * requestApproveDetail then shows a loading dialog and asks ApproveDetailViewModel for the
 * notification detail and the approval flow at the same time. The observers registered in
 * startObserve route the results: the detail fills the text fields, the state icon and, for type
 * "8", the travel fragment; the flow list fills the RecyclerView adapter. The detail, errMsg and
 * error paths close the dialog, while the flow path does not.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail.notify

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.ApproveDetailViewModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.bean.params.NotifyApproveDetailBean
import com.jallaza.travel.geelytravel.common.adapter.ApproveFlowAdapter
import com.jallaza.travel.geelytravel.common.manager.ApproveManager as ApprovalLevelText
import com.jallaza.travel.geelytravel.extend.onNetError as handleResponseError
import com.jallaza.travel.geelytravel.extend.replaceFragment
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.utils.DateUtils
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textResource

/**
 * 跳转通知 或者 从远程 跳转
 */
class BusinessNotifyApproveDetailActivity : BaseVMActivity<ApproveDetailViewModel>() {

    /**
     * Sent to getNotifyApproveDetail. It is read from an extra in both branches of initData and
     * falls back to an empty string.
     */
    private lateinit var mNotificationId: String
    private lateinit var mApproveId: String
    private lateinit var approveFlowId: String

    private lateinit var rvApproveContainer: RecyclerView
    /**
     * Created in initView. The approveFlowData observer writes to it, so initView must run before
     * flow data arrives.
     */
    private lateinit var mAdapter: ApproveFlowAdapter


    /**
     * Both requests start at once. The dialog is closed by bindDetail or by the error handlers,
     * not when the flow data arrives.
     */
    private fun requestApproveDetail() {
        RequestUtils.showDialog(this, "")
        mViewModel.getNotifyApproveDetail(mNotificationId)
        mViewModel.getApproveFlow(mApproveId)

    }

    private fun bindApplyInfo(bean: NotifyApproveDetailBean) {
        findViewById<TextView>(R.id.tv_approve_request_user_number).text = bean.applyUserCode
        findViewById<TextView>(R.id.tv_approve_total_price).text = bean.applyUserReason

        updateApproveStateIcon(bean.approvalStatus)
        bean.tripInfo?.run {
            // The fragment is placed only when tripInfo is non-null. If applyBillInfo is then
            // null, the !! throws.
            replaceFragment( ApproveNotifyBusinessFragment.newInstance(applyBillInfo!!), R.id.fl_fragment_container)
        }
    }

    private fun bindDetail(bean: NotifyApproveDetailBean) {
        // Only type "8" shows the applicant code, reason, state icon and travel fragment.
        if(bean.type == "8"){
            bindApplyInfo(bean)
        }
        findViewById<TextView>(R.id.tv_cost_center_name).text = bean.costCenter

        // TextUtils.isEmpty is true for both null and "". A missing company therefore shows the
        // no-company label with travelReason in place of the company name.
        if (!TextUtils.isEmpty(bean.company)) {
            findViewById<TextView>(R.id.tv_approve_request_type).textResource = R.string.approve_business
            findViewById<TextView>(R.id.tv_approve_request_company).text = bean.company
        } else {
            findViewById<TextView>(R.id.tv_approve_request_type).textResource = R.string.approve_no_company
            findViewById<TextView>(R.id.tv_approve_request_company).text = bean.travelReason
        }
        findViewById<TextView>(R.id.tv_approve_request_date).text =
            DateUtils.formatTime(bean.createTime, "yyyy/MM/dd  HH:mm")

        // For notificationType "1" the icon is set here, possibly a second time after
        // bindApplyInfo. If neither this nor type "8" applies, the icon keeps its layout state.
        if(bean.notificationType == "1"){
            updateApproveStateIcon(bean.approvalStatus)
        }
        RequestUtils.dismissDialog(this)
    }

    /**
     * For example, "4" shows icon_approve_pass. "5" or null matches no branch and hides the icon.
     */
    private fun updateApproveStateIcon(state: String?) {
        when (state) {
            "2" -> {
                findViewById<ImageView>(R.id.iv_approve_state).imageResource = R.drawable.icon_approve_in
                findViewById<ImageView>(R.id.iv_approve_state).visibility = View.VISIBLE
                return
            }
            "3" -> {
                findViewById<ImageView>(R.id.iv_approve_state).imageResource = R.drawable.icon_approve_reject
                findViewById<ImageView>(R.id.iv_approve_state).visibility = View.VISIBLE
                return
            }
            "4" -> {
                findViewById<ImageView>(R.id.iv_approve_state).imageResource = R.drawable.icon_approve_pass
                findViewById<ImageView>(R.id.iv_approve_state).visibility = View.VISIBLE
                return
            }
            "6" -> {
                findViewById<ImageView>(R.id.iv_approve_state).imageResource = R.drawable.icon_approve_callback
                findViewById<ImageView>(R.id.iv_approve_state).visibility = View.VISIBLE
                return
            }
        }
        // INVISIBLE still reserves the icon's space, unlike GONE.
        findViewById<ImageView>(R.id.iv_approve_state).visibility = View.INVISIBLE
    }

    override fun initData() {
        // Opening from a URI uses query parameters. Otherwise the IDs come from intent extras.
        val uriData = intent.data
        if(uriData != null) {
            // A URI without approvalId or approvalFlowId throws here.
            mApproveId = uriData.getQueryParameter("approvalId")!!
            approveFlowId = uriData.getQueryParameter("approvalFlowId")!!
            mNotificationId = intent.getStringExtra("key_approve_notifaction_id") ?: ""
        }else{
            // Missing extras become empty strings, which are still passed to the ViewModel.
            mApproveId = intent.getStringExtra("key_approve_id") ?: ""
            approveFlowId = intent.getStringExtra("key_approve_flow_id") ?: ""
            mNotificationId = intent.getStringExtra("key_approve_notifaction_id") ?: ""
        }
        // Runs only after all three IDs are assigned, because the requests read the lateinit
        // fields.
        requestApproveDetail()
    }

    override fun initListener() {


    }

    override fun layoutId(): Int {
        return R.layout.activity_notify_business_approve_detail
    }

    override fun initView() {
        // The action bar is hidden, so this screen only displays the approval and offers no
        // actions.
        findViewById<LinearLayout>(R.id.layout_approve_action).visibility = View.GONE

        rvApproveContainer = findViewById(R.id.rvApproveContainer)
        mAdapter = ApproveFlowAdapter()
        rvApproveContainer.adapter = mAdapter
    }

    override fun providerVMClass(): Class<ApproveDetailViewModel> {
        return ApproveDetailViewModel::class.java
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.run {
            notifyApproveDetailInfo.observe(this@BusinessNotifyApproveDetailActivity){bean ->
                bindDetail(bean)
            }
            errMsg.observe(this@BusinessNotifyApproveDetailActivity) {
                showLoadFailToast(it)
            }
            error.observe(this@BusinessNotifyApproveDetailActivity) {
                handleException(it)
            }
            approveFlowData.observe(this@BusinessNotifyApproveDetailActivity){
                // Each emission is converted by convertApproveFlowList and replaces all of the
                // adapter's data.
                mAdapter.setNewData(ApprovalLevelText.convertApproveFlowList(it))
            }

        }

    }

    private fun handleException(ex: Throwable?) {
        // A null throwable is ignored. Otherwise handleResponseError runs and closes the dialog in
        // its callback.
        ex?.run {
            handleResponseError(ex) {
                RequestUtils.dismissDialog(this@BusinessNotifyApproveDetailActivity)
            }
        }
    }

    /**
     * Shows a fixed, centered short toast and closes the loading dialog opened by
     * requestApproveDetail.
     */
    private fun showLoadFailToast(msg: String) {
        val toast = Toast.makeText(this@BusinessNotifyApproveDetailActivity, "加载审批详情失败", Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
        RequestUtils.dismissDialog(this@BusinessNotifyApproveDetailActivity)
    }

}
