/*
 * Shows a read-only approval notification: the action row is hidden, an approval-flow child
 * fragment is embedded, and the detail is requested by notification id. The id is taken from the
 * launching intent in initIntent and sent to the view model from initData through loadDetail.
 * Results come back through three LiveData observers registered in observeViewModel. A loading
 * dialog is opened before the request, and the success, failure and exception callbacks each close
 * it. On success the fields are filled and the approval layout is made visible.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail.notify

import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.ApproveDetailViewModel
import com.jallaza.travel.geelytravel.base.BaseVMFragment
import com.jallaza.travel.geelytravel.bean.params.NotifyApproveDetailBean
import com.jallaza.travel.geelytravel.extend.addFragment as addChildFragment
import com.jallaza.travel.geelytravel.extend.onNetError as resolveException
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.ui.main.approval.detail.ApproveBusinessFragment
import com.jallaza.travel.geelytravel.ui.main.approval.detail.ApproveFlowFragment
import com.jallaza.travel.geelytravel.utils.DateUtils

class BusinessNotifyApproveInfoFragment :
    BaseVMFragment<ApproveDetailViewModel>() {
    /**
     * Set in initIntent. It becomes an empty string when the extra is absent, and that empty id is
     * still sent to loadNotifyDetail. Because it is lateinit, loadDetail throws if it runs before
     * initIntent.
     */
    private lateinit var mNotificationId: String

    override fun getLayoutId(): Int {
        return 2131493026
    }

    override fun getViewModelClass(): Class<ApproveDetailViewModel> {
        return ApproveDetailViewModel::class.java
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        mNotificationId = intent.getStringExtra("key_approve_notifaction_id") ?: ""
    }

    override fun initView() {
        // This fragment never makes the action row visible again, so the screen only displays the
        // notification.
        requireView().findViewById<LinearLayout>(R.id.layout_approve_action).visibility = View.GONE
        //设置审批流fragment
        addChildFragment(ApproveFlowFragment.newInstance(), R.id.fragment_approve_flow)
    }

    override fun initData() {
        super.initData()
        loadDetail()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // If viewModel is null, no observers are registered and none of the callbacks below ever
        // run.
        viewModel?.run {
            notifyDetailData.observe(this@BusinessNotifyApproveInfoFragment, this@BusinessNotifyApproveInfoFragment::onDetailLoaded)
            notifyDetailError.observe(this@BusinessNotifyApproveInfoFragment, this@BusinessNotifyApproveInfoFragment::onLoadFailed)
            exceptionData.observe(this@BusinessNotifyApproveInfoFragment, this@BusinessNotifyApproveInfoFragment::onErrorReceived)
        }
    }

    private fun loadDetail() {
        // The dialog opened here is closed in onDetailLoaded, onLoadFailed or the exception
        // callback. The call to activity!! throws if the fragment is detached.
        RequestUtils.showDialog(activity!!, "")
        viewModel?.loadNotifyDetail(mNotificationId)
    }

    private fun onDetailLoaded(bean: NotifyApproveDetailBean) {
        // Only type "8" fills the applicant code, the reason, the status icon and the trip child
        // fragment. Other types leave those views as they are.
        if (bean.type == "8") {
            bindBusinessDetail(bean)
        }
        requireView().findViewById<TextView>(R.id.tv_cost_center_name).text = bean.costCenter
        // A non-empty company labels the row as company and shows it. Otherwise the same TextView
        // is relabelled and shows travelReason. For example, company "" with travelReason
        // "meeting" shows the reason label and "meeting".
        if (!TextUtils.isEmpty(bean.company)) {
            requireView().findViewById<TextView>(R.id.tv_approve_request_type)
                .setText(R.string.approve_request_company)
            requireView().findViewById<TextView>(R.id.tv_approve_request_company).text =
                bean.company
        } else {
            requireView().findViewById<TextView>(R.id.tv_approve_request_type)
                .setText(R.string.approve_request_reason)
            requireView().findViewById<TextView>(R.id.tv_approve_request_company).text =
                bean.travelReason
        }
        requireView().findViewById<TextView>(R.id.tv_approve_request_date).text =
            DateUtils.formatDate(bean.createTime, "yyyy/MM/dd  HH:mm")

        // For other notification types the icon is left untouched, unless bindBusinessDetail
        // already set it for type "8".
        if (bean.notificationType == "1") {
            setApprovalIcon(bean.approvalStatus) //加载通知单，判断服务器审批返回状态，给图标进行赋值，
        }

        RequestUtils.dismissDialog(activity!!)
        // The layout is made visible only here, after every field has been bound.
        requireView().findViewById<LinearLayout>(R.id.rl_approval_layout).visibility = View.VISIBLE
    }

    private fun setApprovalIcon(approveState: String?) {
        // Four status strings each pick a drawable and show the icon. Any other value, including
        // null, makes it INVISIBLE, which keeps its layout space.
        when (approveState) {
            "2" -> {
                requireView().findViewById<ImageView>(R.id.iv_approve_state).run {
                    setImageResource(2131230979)
                    requireView().findViewById<ImageView>(R.id.iv_approve_state).visibility = View.VISIBLE
                }
            }
            "3" -> {
                requireView().findViewById<ImageView>(R.id.iv_approve_state).run {
                    setImageResource(2131230984)
                    requireView().findViewById<ImageView>(R.id.iv_approve_state).visibility = View.VISIBLE
                }
            }

            "4" -> {
                requireView().findViewById<ImageView>(R.id.iv_approve_state).run {
                    setImageResource(2131230980)
                    requireView().findViewById<ImageView>(R.id.iv_approve_state).visibility = View.VISIBLE
                }
            }

            "6" -> {
                requireView().findViewById<ImageView>(R.id.iv_approve_state).run {
                    setImageResource(2131230982)
                    requireView().findViewById<ImageView>(R.id.iv_approve_state).visibility = View.VISIBLE
                }
            }

            else -> {
                requireView().findViewById<ImageView>(R.id.iv_approve_state).visibility = View.INVISIBLE
            }
        }
    }

    private fun bindBusinessDetail(bean: NotifyApproveDetailBean) {
        requireView().findViewById<TextView>(R.id.tv_approve_request_user_number).text = bean.applyUserCode
        requireView().findViewById<TextView>(R.id.tv_approve_total_price).text = bean.applyUserReason
        setApprovalIcon(bean.approvalStatus)
        // The trip child fragment is added only when tripInfo is non-null, and it receives that
        // trip's applyBillInfo.
        bean.tripInfo?.run {
            addChildFragment(
                ApproveBusinessFragment.newInstance(
                    this.applyBillInfo
                ), R.id.container
            )
        }
    }

    /**
     * The incoming message is ignored, and a fixed text is shown as a centred short toast instead.
     */
    private fun onLoadFailed(msg: String) {
        Toast.makeText(activity!!, "加载审批详情失败", Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
        RequestUtils.dismissDialog(activity!!)
    }

    private fun onErrorReceived(ex: Exception?) {
        // Null emissions are ignored. The dialog is closed inside the lambda given to
        // resolveException, and nothing happens if the activity is already gone.
        if (ex == null) return
        activity?.run {
            resolveException(ex) {
                RequestUtils.dismissDialog(activity!!)
            }
        }
    }

}
