/*
 * Shows the detail of one approval notification. initData shows a loading dialog and asks
 * ApproveDetailViewModel for the detail by notificationId, which initIntent reads from the host
 * intent. Because the field is lateinit, initIntent has to run before initData, or reading it
 * throws. The observer in startObserve passes the result to setApproveDetailDate. That method
 * branches on the trip type to fill the header, tags and price, and puts a type-specific child
 * fragment into approve_action_layout. It then fills the shared fields, dismisses the dialog and
 * reveals the layout. The isExpand flag ties the tv_collapse toggle to the remark list.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail.notify

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.lifecycle.Observer

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.ApproveDetailViewModel
import com.jallaza.travel.geelytravel.base.BaseVMFragment
import com.jallaza.travel.geelytravel.bean.ApproveTicketBean
import com.jallaza.travel.geelytravel.bean.CarApplyInfo
import com.jallaza.travel.geelytravel.bean.params.NotifyApproveDetailBean
import com.jallaza.travel.geelytravel.common.manager.ApproveManager
import com.jallaza.travel.geelytravel.common.manager.UserLabelFormatter
import com.jallaza.travel.geelytravel.extend.dipToPx
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import com.jallaza.travel.geelytravel.extend.isNullOrEmpty
import com.jallaza.travel.geelytravel.extend.onNetError
import com.jallaza.travel.geelytravel.extend.replaceChildNotState
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.TextFormatter
import com.jallaza.travel.geelytravel.utils.TextSpanUtils
import com.jallaza.travel.geelytravel.widget.RemarkItemView
import com.google.gson.Gson

import java.lang.reflect.Type
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_notify_approve_detail_info.*

class NotifyApproveInfoFragment : BaseVMFragment<ApproveDetailViewModel>() {

    // When true, expandAndShrink shows remark_container. tv_collapse flips the flag, and
    // initRemarkInfo forces it to false when there is more than one remark.
    private var isExpand = true

    // Set in initIntent to the intent extra, or to an empty string when the extra is absent; the
    // empty string is still sent to the view model.
    private lateinit var notificationId: String

    companion object {
        /**
         * The arguments bundle stays empty because the fragment reads its id from the host
         * activity's intent instead.
         */
        fun newInstance(): NotifyApproveInfoFragment {
            val args = Bundle()
            val fragment = NotifyApproveInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_notify_approve_detail_info
    }

    override fun initData() {
        super.initData()
        requestNotifyApproveDetail()
    }

    // The dialog opened here is closed by the end of setApproveDetailDate on success, or by the
    // errMsg or error observers.
    private fun requestNotifyApproveDetail() {
        RequestUtils.showDialog(activity!!, "")
        viewModel.getNotifyApproveDetail(notificationId)
    }

    override fun initView() {
        // The approve and reject action bar is always hidden in this read-only notification view.
        layout_approve_action.visibility = View.GONE
        tv_collapse.setOnClickListener {
            isExpand = !isExpand
            expandAndShrink()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun providerVMClass(): Class<ApproveDetailViewModel> = ApproveDetailViewModel::class.java
    override fun startObserve() {
        super.startObserve()
        viewModel.notifyApproveDetailInfo.observe(this, Observer {
            setApproveDetailDate(it)
        })
        // Any errMsg value shows a fixed "failed to load approval detail" toast and closes the
        // loading dialog.
        viewModel.errMsg.observe(this, Observer {
            Toast.makeText(activity!!, "加载审批详情失败", Toast.LENGTH_SHORT).show()
            RequestUtils.dismissDialog(activity!!)
        })
        viewModel.error.observe(this, Observer {
            // A null error is ignored; otherwise the dialog is closed only inside onNetError's
            // callback.
            if (it == null) return@Observer
            activity?.onNetError(it) {
                RequestUtils.dismissDialog(activity!!)
            }
        })
    }

    fun expandAndShrink() {
        if (isExpand) {
            tv_collapse.text = getString(R.string.approve_remark_expand)
            // setCompoundDrawables draws a drawable with its current bounds, so the bounds are set
            // to the intrinsic size first; without this the arrow would have zero size.
            val drawable = context!!.resources.getDrawable(R.drawable.approve_icon_arrow_down)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tv_collapse.setCompoundDrawables(null, null, drawable, null)
            remark_container.visibility = View.VISIBLE
        } else {
            tv_collapse.text = getString(R.string.approve_remark_shrink)
            val drawable = context!!.resources.getDrawable(R.drawable.approve_icon_arrow_up)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tv_collapse.setCompoundDrawables(null, null, drawable, null)
            remark_container.visibility = View.GONE
        }
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        // The extra key must match the one the launching code puts into the intent.
        this.notificationId = intent.getStringExtra("key_approve_notifaction_id") ?: ""
    }

    private fun setApproveDetailDate(data: NotifyApproveDetailBean) {
        // Types "1" and "3" share the plane layout, and they differ only in initApproveTag. An
        // unknown type such as "6" skips this block, but the shared fields below are still filled.
        when (data.type) {
            "1" -> {
                initPlaneApproveDetail(data)
            }
            "2" -> {
                initHotelApproveDetail(data)
            }
            "3" -> {
                initPlaneApproveDetail(data)
            }
            "4" -> {
                initTrainApproveDetail(data)
            }
            "5" -> {
                initCarApproveDetail(data)
            }
            "7" -> {
                initCarApplyDetail(data)
            }
        }
        tv_cost_center_name.text = data.costCenter                                                                  // 成本中心
        // A non-empty company replaces the travel reason in the same text view, and the label
        // switches to match.
        if (!TextUtils.isEmpty(data.company)) {
            tv_approve_request_type.setText(R.string.approve_request_company)
            tv_approve_request_company.text = data.company
        } else {
            tv_approve_request_type.setText(R.string.approve_request_reason)
            tv_approve_request_company.text = data.travelReason
        }
        tv_approve_request_date.text = DateUtils2.formatMillisWithPattern(data.createTime, "yyyy/MM/dd  HH:mm")          //申请时间
        // The status stamp is set only when notificationType is "1"; otherwise iv_approve_state
        // keeps its layout default.
        if (data.notificationType == "1") {
            initApproveState(data.approvalStatus)                                                                   //审批状态
        }
        // remark is a JSON array string, and the literal "[]" is skipped so that an empty remark
        // section is never shown.
        if (isNotEmpty(data.remark) && data.remark != "[]") {
            approve_remark_layout.visibility = View.VISIBLE
            initRemarkInfo(data.remark, data.type)
        }

        // The dialog is dismissed only after every field is bound, so the layout never appears
        // half filled.
        RequestUtils.dismissDialog(activity!!)
        rl_approval_layout.visibility = View.VISIBLE
    }

    private fun initCarApplyDetail(data: NotifyApproveDetailBean) {
        // A payType of "0" shows the personal make-up tag; any other value, including null, hides
        // it.
        if (data.payType == "0") {
            layout_approve_tag_make_up.visibility = View.VISIBLE
            layout_approve_tag_make_up.setCommonTagStyle("个人补差")
        } else {
            layout_approve_tag_make_up.visibility = View.GONE
        }
        // notificationType "1" shows the application form with the user's reason and no price. Any
        // other value shows the notice form with the price, the violation tag and the service fee,
        // which here is always shown without checking containServiceFee.
        if (data.notificationType == "1") {
            tv_common_hint.text = "用车申请"
            ll_total_price.visibility = View.GONE
            ll_approve_car_reason.visibility = View.VISIBLE
            tv_approve_car_reason.text = data.applyUserReason
        } else {
            tv_common_hint.text = "用车通知"
            ll_total_price.visibility = View.VISIBLE
            // getShowPrice gets tripInfo.hotelInfo's isInter and originalFee, which are null when
            // absent, together with data.fee.
            tv_approve_total_price.text = ApproveManager.getShowPrice(
                    data.tripInfo?.hotelInfo?.isInter, data.tripInfo?.hotelInfo?.originalFee, data.fee)
            ll_approve_car_reason.visibility = View.GONE
            layout_approve_tag.setHotelMatchState(data.violationFlag)
            tv_approve_service_fee.visibility = View.VISIBLE
            tv_approve_service_fee.text = "(不含服务费：¥${data.serviceFee})"
        }
        tv_approve_request_user_left.text = "乘车人："
        tv_approve_request_user.text = data.applyUserName
        iv_common_icon.setImageResource(R.drawable.approve_icon_car)
        initBookUser(data.orderPersonName ?: "", data.orderPerson ?: "", data.applyUserCode ?: "")
        val carApplyInfo: CarApplyInfo? = data.tripInfo?.carApplyInfo
        // A null violationFlag is passed to the child fragment as 0.
        replaceChildNotState(this, NotifyApproveCarApplyFragment.newInstance(carApplyInfo, data.violationFlag ?: 0, data.payType), R.id.approve_action_layout)
    }

    private fun initCarApproveDetail(data: NotifyApproveDetailBean) {
        if (data.notificationType == "1") {
            tv_common_hint.text = "用车申请"
        } else {
            tv_common_hint.text = "用车已派车"
        }
        tv_approve_request_user_left.text = "乘车人："
        tv_approve_request_user.text = data.applyUserName
        iv_common_icon.setImageResource(R.drawable.approve_icon_car)
        initBookUser(data.orderPersonName ?: "", data.orderPerson ?: "", data.applyUserCode ?: "")
        initTotalPrice(data)
        TextSpanUtils.setTextWithIcon(activity!!, approve_car_tip, "用车订单为实时计费，该价格为预估价格供您参考，实际行程以最终行程结束结算价格为准", R.drawable.order_car_icon, "Lo")
        // Each type branch replaces the single child in approve_action_layout with its own detail
        // fragment.
        replaceChildNotState(this, NotifyApproveCarActionFragment.newInstance(data), R.id.approve_action_layout)
    }

    private fun initHotelApproveDetail(data: NotifyApproveDetailBean) {
        if (data.notificationType == "1") {
            tv_common_hint.text = "酒店申请"
        } else {
            tv_common_hint.text = "酒店确认"
        }
        tv_approve_request_user_left.text = "入住人："
        tv_approve_request_user.text = data.applyUserName
        iv_common_icon.setImageResource(R.drawable.approving_icon_hotel)
        // An oaLevel of "0" marks urgent official travel and shows the urgent tag; any other value
        // hides it.
        if (data.oaLevel == "0") {
            layout_approve_tag_urgent.visibility = View.VISIBLE
        } else {
            layout_approve_tag_urgent.visibility = View.GONE
        }
        layout_approve_tag_urgent.setCommonTagStyle("紧急公出")

        initBookUser(data.orderPersonName ?: "", data.orderPerson ?: "", data.applyUserCode ?: "")
        initTotalPrice(data)
        initHotelApproveTripDeatial(data)
    }

    private fun initHotelApproveTripDeatial(data: NotifyApproveDetailBean) {
        replaceChildNotState(this, NotifyHotelInfoFragment.newInstance(data), R.id.approve_action_layout)
    }

    private fun initPlaneApproveDetail(data: NotifyApproveDetailBean) {
        if (data.notificationType == "1") {
            tv_common_hint.text = "机票申请"
        } else {
            tv_common_hint.text = "机票出票"
        }
        iv_common_icon.setImageResource(R.drawable.approving_icon_airplane)
        initApproveTag(data)
        // For planes, the applicant label is built from the name together with the account, not
        // from the name alone.
        initRequestUser(data.applyUserName ?: "", data.account ?: "")
        // The number of travellers is worked out from the comma-separated names and written into
        // each ticket bean for the child fragment.
        initRequestUserCount(data.applyUserName ?: "", data.tripInfo?.ticketDetailInfoList)
        initBookUser(data.orderPersonName ?: "", data.orderPerson ?: "", data.applyUserCode ?: "")
        initTotalPrice(data)
        initPlaneApproveTripDetail(data)
    }


    private fun initPlaneApproveTripDetail(data: NotifyApproveDetailBean) {
        replaceChildNotState(this, NotifyApproveActionFragment.newInstance(data), R.id.approve_action_layout)
    }

    private fun initTotalPrice(data: NotifyApproveDetailBean) {
        // When containServiceFee is "1", an extra-fee note with the formatted serviceFee is shown;
        // otherwise the note is hidden.
        if (data.containServiceFee == "1") {
            tv_approve_service_fee.visibility = View.VISIBLE
            tv_approve_service_fee.text = "(需另付服务费：¥${TextFormatter.formatMoney(data.serviceFee)})"
        } else {
            tv_approve_service_fee.visibility = View.GONE
        }
        tv_approve_total_price.text = ApproveManager.getShowPrice(data.tripInfo?.hotelInfo?.isInter, data.tripInfo?.hotelInfo?.originalFee, data.fee)
        tv_approve_total_price.visibility = View.VISIBLE
        tv_approve_total_price_des.visibility = View.VISIBLE
    }

    private fun initTrainApproveDetail(data: NotifyApproveDetailBean) {
        if (data.notificationType == "1") {
            tv_common_hint.text = "火车票申请"
        } else {
            tv_common_hint.text = "火车票出票"
        }
        tv_approve_request_user_left.text = "乘车人："
        tv_approve_request_user.text = data.applyUserName
        iv_common_icon.setImageResource(R.drawable.approving_icon_train)
        initBookUser(data.orderPersonName ?: "", data.orderPerson ?: "", data.applyUserCode ?: "")
        initTrainTotalPrice(data)
        initTrainApproveTag(data)
        replaceChildNotState(this, NotifyApproveTrainActionFragment.newInstance(data), R.id.approve_action_layout)
    }

    private fun initTrainApproveTag(data: NotifyApproveDetailBean) {
        // Example: applyType "3" with violationFlag 1 leaves layout_approve_tag GONE and shows
        // only the change/refund tag labelled "3".
        layout_approve_tag.visibility = View.GONE
        if (data.applyType == "1") {
            layout_approve_tag.visibility = View.VISIBLE
            layout_approve_tag.setHotelMatchState(data.violationFlag)
            if (data.payType == "0") {
                layout_approve_tag_make_up.visibility = View.VISIBLE
                layout_approve_tag_make_up.setPayPersonalTagStyle()
            } else {
                // INVISIBLE, not GONE, keeps the tag's space so the row's layout does not shift.
                layout_approve_tag_make_up.visibility = View.INVISIBLE
            }
        } else {
            // For applyType values other than "1", the violation tag appears only when
            // violationFlag is 0 and applyType is "2".
            if (data.violationFlag == 0 && data.applyType == "2") {
                layout_approve_tag.visibility = View.VISIBLE
                layout_approve_tag.setHotelMatchState(data.violationFlag)
            }
            layout_chaneg_refund_tag.setApproveType(data.applyType)
            layout_chaneg_refund_tag.visibility = View.VISIBLE
        }
    }

    private fun initTrainTotalPrice(data: NotifyApproveDetailBean) {
        // Train prices are shown only for applyType "1"; for any other type the whole price row is
        // hidden.
        if (data.applyType == "1") {
            if (data.containServiceFee == "1") {
                tv_approve_service_fee.visibility = View.VISIBLE
                tv_approve_service_fee.text = "(需另付服务费：¥${TextFormatter.formatMoney(data.serviceFee)})"
            } else {
                tv_approve_service_fee.visibility = View.GONE
            }
            tv_approve_total_price.text = ApproveManager.getShowPrice(data.tripInfo?.hotelInfo?.isInter, data.tripInfo?.hotelInfo?.originalFee, data.fee)
            ll_total_price.visibility = View.VISIBLE
        } else {
            ll_total_price.visibility = View.GONE
        }
    }

    private fun initApproveTag(data: NotifyApproveDetailBean) {
        if (data.oaLevel == "0") {
            layout_approve_tag_urgent.visibility = View.VISIBLE
        } else {
            layout_approve_tag_urgent.visibility = View.GONE
        }
        // The make-up tag needs both payType "0" and type "3", so type "1" never shows it.
        if (data.payType == "0" && data.type == "3") {
            layout_approve_tag_make_up.visibility = View.VISIBLE
        } else {
            layout_approve_tag_make_up.visibility = View.GONE
        }

        layout_approve_tag_urgent.setCommonTagStyle("紧急公出")
        layout_approve_tag_make_up.setCommonTagStyle("个人补差")

        // Any applyType other than "1", including null, reuses layout_approve_tag to show the
        // apply type.
        if (data.applyType != "1") {
            layout_approve_tag.visibility = View.VISIBLE
            layout_approve_tag.setApproveType(data.applyType)
        } else {
            layout_approve_tag.visibility = View.GONE
        }

    }

    private fun initApproveState(approvalStatus: String?) {
        // Statuses "2", "3", "4" and "6" each get a stamp image. Any other value, or null, makes
        // the stamp INVISIBLE and keeps its space.
        when (approvalStatus) {
            "6" -> {
                iv_approve_state.setImageResource(R.drawable.approve_ic_finished)
                iv_approve_state.visibility = View.VISIBLE
            }
            "3" -> {
                iv_approve_state.setImageResource(R.drawable.approve_icon_order_revoke)
                iv_approve_state.visibility = View.VISIBLE
            }
            "2" -> {
                iv_approve_state.setImageResource(R.drawable.approve_icon_agreed)
                iv_approve_state.visibility = View.VISIBLE
            }
            "4" -> {
                iv_approve_state.setImageResource(R.drawable.approve_icon_refused)
                iv_approve_state.visibility = View.VISIBLE
            }
            else -> {
                iv_approve_state.visibility = View.INVISIBLE
            }
        }
    }

    private fun initRemarkInfo(remark: String?, type: String?) {
        val listType: Type = RemarkListTypeToken().type
        // Gson needs the TypeToken subclass to keep the generic list type at runtime. Each entry
        // is expected to hold passengerName and remark keys, and a missing key reads as null.
        val list: List<HashMap<String, String>> = Gson().fromJson(remark, listType)
        if (isNullOrEmpty(list)) {
            return
        }
        // Two or more remarks start collapsed, since isExpand set to false makes expandAndShrink
        // hide the container.
        if (list.size > 1) {
            isExpand = false
            expandAndShrink()
        }
        // The old rows are cleared first, so a repeated call does not add duplicates.
        remark_container.removeAllViews()
        for (i in list.indices) {
            val userName = list[i]["passengerName"]
            val remarkContent = list[i]["remark"]
            val view = RemarkItemView(context!!)
            val llp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            view.layoutParams = llp
            // isLast is true for the only item when the list has exactly one entry, and false for
            // every item when it has more.
            val isLast = list.size == 1
            view.init(i, userName, remarkContent, isLast, type)
            // The 8dp top gap is converted to pixels for the current screen density.
            view.setPadding(0, activity!!.dipToPx(8), 0, 0)
            remark_container.addView(view)
        }
    }


    private fun initRequestUser(userName: String, userPhone: String) {
        val formatName = UserLabelFormatter.formatUserLabel(userName, userPhone)
        tv_approve_request_user.text = formatName
    }

    private fun initRequestUserCount(userName: String, infos: List<ApproveTicketBean>?) {
        // Counts comma-separated names: "A,B,C" gives 3, while a name without a comma, or an empty
        // string, gives 1.
        val count = if (userName.contains(",")) userName.split(",").size else 1
        // A null ticket list is skipped; otherwise every ticket bean gets the same count.
        infos?.apply {
            forEach {
                it.totalRequestUserCount = count
            }
        }
    }

    private fun initBookUser(orderPersonName: String, orderPerson: String, applyUserCode: String) {
        // The booker row stays at its layout default when the booker's name is empty or the
        // booker's code equals the applicant's code, so the same person is never listed twice.
        if (orderPersonName.isEmpty() || orderPerson == applyUserCode) return
        ll_book_user.visibility = View.VISIBLE
        tv_approve_book_user_left.text = "预订人："
        tv_approve_book_user.text = orderPersonName
    }
}
