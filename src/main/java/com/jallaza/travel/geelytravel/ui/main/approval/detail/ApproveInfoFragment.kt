/*
 * Shows one approval's details and lets the user agree or reject when that is allowed. initData
 * shows a loading dialog and asks ApproveDetailViewModel for the detail. The observers set in
 * startObserve close that dialog on each answer and pass a loaded detail to showDetail. showDetail
 * fills the header, tags, price and requester, picks the state stamp, and places a type-specific
 * fragment in approve_action_layout. The kept detail lets both buttons build an ApproveActionBean.
 * handleApprove submits the decision, and a true result broadcasts the change and closes the host
 * activity.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.ApproveDetailViewModel
import com.jallaza.travel.geelytravel.base.BaseVMFragment
import com.jallaza.travel.geelytravel.bean.ApproveActionBean
import com.jallaza.travel.geelytravel.bean.ApproveDetailBean
import com.jallaza.travel.geelytravel.bean.ApproveSetting
import com.jallaza.travel.geelytravel.bean.params.ApproveHandleParams
import com.jallaza.travel.geelytravel.common.manager.ApproveManager
import com.jallaza.travel.geelytravel.common.manager.DialogFactory
import com.jallaza.travel.geelytravel.common.manager.OrderBroadcastManager
import com.jallaza.travel.geelytravel.extend.addChildToFragment
import com.jallaza.travel.geelytravel.extend.replaceChildNotState
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.ui.hotel.HotelInfoFragment
import com.jallaza.travel.geelytravel.ui.main.approval.option.ApproveOptionActivity
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.TextFormatter
import kotlinx.android.synthetic.main.activity_notify_approve_detail_info.*
import org.jetbrains.anko.startActivity

/**
 * 审批详情（订单审批）：申请信息、行程，待审批时可同意或驳回。
 * 审批单号与审批节点取自宿主 Activity 的 intent（key_approve_id、key_approve_flow_id）。
 */
class ApproveInfoFragment : BaseVMFragment<ApproveDetailViewModel>() {

    companion object {
        fun newInstance(): ApproveInfoFragment {
            val fragment = ApproveInfoFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private var approveId = ""
    private var approveFlowId = ""
    /**
     * Null until the first detail arrives; both buttons do nothing while it is null.
     */
    private var detail: ApproveDetailBean? = null

    override fun getLayoutId(): Int = R.layout.activity_notify_approve_detail_info

    override fun providerVMClass(): Class<ApproveDetailViewModel> = ApproveDetailViewModel::class.java

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        approveId = intent.getStringExtra("key_approve_id") ?: ""
        approveFlowId = intent.getStringExtra("key_approve_flow_id") ?: ""
    }

    override fun initView() {
        // Both start hidden. showDetail shows the action layout only when the approval can be
        // handled, and nothing in this class shows tv_collapse again.
        layout_approve_action.visibility = View.GONE
        tv_collapse.visibility = View.GONE
    }

    override fun initData() {
        super.initData()
        // The loading dialog is closed by whichever of the detail, errMsg or error observers
        // fires.
        RequestUtils.showDialog(activity!!, "")
        viewModel.getApproveDetail(approveId, approveFlowId)
    }

    override fun initListener() {
        super.initListener()
        btn_approve_agree.setOnClickListener {
            // The action bean and the 1 are handed to DialogFactory as they are, and the dialog is
            // added as a child of this fragment.
            detail?.let { addChildToFragment(DialogFactory.createApproveDialog(actionBean(it), 1)) }
        }
        btn_approve_reject.setOnClickListener {
            // Reject goes to ApproveOptionActivity with the same action bean under
            // key_approve_action_info.
            detail?.let { activity!!.startActivity<ApproveOptionActivity>("key_approve_action_info" to actionBean(it)) }
        }
    }

    override fun startObserve() {
        super.startObserve()
        // Observers are tied to this fragment's lifecycle, so LiveData removes them once it is
        // destroyed.
        viewModel.approveDetailInfo.observe(this, Observer {
            RequestUtils.dismissDialog(activity!!)
            showDetail(it)
        })
        viewModel.errMsg.observe(this, Observer {
            RequestUtils.dismissDialog(activity!!)
            Toast.makeText(activity!!, "加载审批详情失败", Toast.LENGTH_SHORT).show()
        })
        // This failure only closes the dialog, with no toast, unlike errMsg.
        viewModel.error.observe(this, Observer {
            RequestUtils.dismissDialog(activity!!)
        })
        viewModel.isHandleSuccess.observe(this, Observer {
            RequestUtils.dismissDialog(activity!!)
            // Compared with true, so a null value counts as failure and only closes the dialog.
            if (it == true) {
                OrderBroadcastManager.sendApproveCommitSuccess()
                OrderBroadcastManager.requestApprovePendingCount()
                activity?.finish()
            }
        })
    }

    /**
     * 同意：由审批确认对话框回调
     */
    fun handleApprove(params: ApproveHandleParams) {
        // The isHandleSuccess observer closes this dialog.
        RequestUtils.showDialog(activity!!, "提交中，请等待")
        viewModel.handleApprove(params)
    }

    /**
     * Builds the bean both actions carry. The requester's name and source type come from the
     * detail, the flow id comes from this fragment, and a null applyType becomes an empty string.
     */
    private fun actionBean(bean: ApproveDetailBean) = ApproveActionBean().apply {
        applyUserName = bean.applyUserName
        approveFlowId = this@ApproveInfoFragment.approveFlowId
        sourceType = bean.type
        applyType = bean.applyType ?: ""
    }

    private fun showDetail(data: ApproveDetailBean) {
        // Kept so the buttons can act on it; each newly loaded detail replaces the previous one.
        detail = data
        tv_common_hint.text = ApproveManager.getApproveApplyType(data.type)
        tv_approve_request_user_left.text = ApproveManager.getApplyUserType(data.type)
        tv_approve_request_user.text = data.applyUserName
        // Icon by detail type: 2 hotel, 4 train, 5 and 7 car. Types 1, 3, 6 and any other value
        // get the airplane icon.
        iv_common_icon.setImageResource(
            when (data.type) {
                "2" -> R.drawable.approving_icon_hotel
                "4" -> R.drawable.approving_icon_train
                "5", "7" -> R.drawable.approve_icon_car
                else -> R.drawable.approving_icon_airplane
            }
        )
        // 合规标签：1 预订显示是否超标，改签、退票显示操作类型
        if (data.applyType == "1") {
            layout_approve_tag.setHotelMatchState(data.violationFlag)
        } else {
            layout_approve_tag.setApproveType(data.applyType)
        }
        // Only payType "0" shows the tag; any other value, null included, hides it.
        if (data.payType == "0") {
            layout_approve_tag_make_up.visibility = View.VISIBLE
            layout_approve_tag_make_up.setCommonTagStyle("个人补差")
        } else {
            layout_approve_tag_make_up.visibility = View.GONE
        }
        // Only the fee is passed; the two other price arguments are null.
        tv_approve_total_price.text = ApproveManager.getShowPrice(null, null, data.fee)
        if (data.containServiceFee == "1") {
            tv_approve_service_fee.visibility = View.VISIBLE
            tv_approve_service_fee.text = "(需另付服务费：¥${TextFormatter.formatMoney(data.serviceFee)})"
        } else {
            tv_approve_service_fee.visibility = View.GONE
        }
        tv_cost_center_name.text = data.costCenter
        // A null company becomes "". In that case the row switches to the reason label and shows
        // travelReason instead of a company.
        val company = data.company?.toString() ?: ""
        if (!TextUtils.isEmpty(company)) {
            tv_approve_request_type.setText(R.string.approve_request_company)
            tv_approve_request_company.text = company
        } else {
            tv_approve_request_type.setText(R.string.approve_request_reason)
            tv_approve_request_company.text = data.travelReason
        }
        tv_approve_request_date.text = DateUtils2.formatMillisWithPattern(data.createTime, "yyyy/MM/dd  HH:mm")
        initApproveState(data.approvalStatus)
        // 待审批（审批中）且从待审批列表进入时，显示同意、驳回
        val canHandle = (data.approvalStatus == "1" || data.approvalStatus == "2") &&
                ApproveSetting.approveType == "key_approve_wait"
        // Written on every detail, so a reload whose status is no longer 1 or 2 hides the buttons
        // again.
        layout_approve_action.visibility = if (canHandle) View.VISIBLE else View.GONE
        // Types outside 1 to 6 get no fragment and leave approve_action_layout as it was. Type 7,
        // for example, gets the car icon but no detail fragment.
        detailFragment(data)?.let { replaceChildNotState(this, it, R.id.approve_action_layout) }
        // The whole detail block becomes visible only after all the fields above are filled.
        rl_approval_layout.visibility = View.VISIBLE
    }

    /**
     * 1、3 机票（预订、改签、退票）；2 酒店；4 火车票；5 用车；6 增值服务
     */
    private fun detailFragment(data: ApproveDetailBean): Fragment? = when (data.type) {
        "1", "3" -> ApproveActionFragment.newInstance(data)
        "2" -> HotelInfoFragment.newInstance(data)
        "4" -> ApproveTrainActionFragment.newInstance(data)
        "5" -> ApproveCarActionFragment.newInstance(data)
        "6" -> ApproveSundryActionFragment.newInstance(data)
        else -> null
    }

    /**
     * Only statuses 6, 3 and 4 get a stamp. Any other status, including the handleable 1 and 2,
     * makes the stamp INVISIBLE, which still keeps its space.
     */
    private fun initApproveState(approvalStatus: String?) {
        when (approvalStatus) {
            "6" -> {
                iv_approve_state.setImageResource(R.drawable.approve_ic_finished)
                iv_approve_state.visibility = View.VISIBLE
            }
            "3" -> {
                iv_approve_state.setImageResource(R.drawable.approve_icon_agreed)
                iv_approve_state.visibility = View.VISIBLE
            }
            "4" -> {
                iv_approve_state.setImageResource(R.drawable.approve_icon_refused)
                iv_approve_state.visibility = View.VISIBLE
            }
            else -> iv_approve_state.visibility = View.INVISIBLE
        }
    }
}
