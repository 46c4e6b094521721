/*
 * Shows one air ticket order and drives the actions its status allows. initIntent reads the order
 * sequence that the loads and the change, refund and cancel calls use. When the view model
 * publishes the order detail, startObserve renders it with showOrderDetail and then lets
 * updateOrderStatus choose the bottom buttons. Those buttons lead to change or refund queries and
 * applications, cancelling, urging approval, or paying. Payment runs a server-time countdown as
 * one RxJava subscription kept in disposable, plus a chain of pay, timeout and give-up dialogs,
 * and a car recommendation card opens a car booking web page.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.AirTicketOrderDetailViewModel
import com.jallaza.travel.geelytravel.base.BaseVBVMFragment
import com.jallaza.travel.geelytravel.bean.AirTicketChangeRefundBean
import com.jallaza.travel.geelytravel.bean.AirTicketChangeRefundTicketList
import com.jallaza.travel.geelytravel.bean.AirTicketOrderProxyDetailBean
import com.jallaza.travel.geelytravel.bean.LinkerToCarParam
import com.jallaza.travel.geelytravel.bean.StatusSetting
import com.jallaza.travel.geelytravel.bean.params.AirTicketChangeRefundParam
import com.jallaza.travel.geelytravel.common.adapter.ApproveFlowAdapter
import com.jallaza.travel.geelytravel.common.dialogfragment.OrderCostDetailDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.OverTimeDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.PayDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.VerifyLossPayDialogFragment
import com.jallaza.travel.geelytravel.databinding.FragmentAirticketOrderDetailBinding
import com.jallaza.travel.geelytravel.extend.makeCall as dialPhone
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as isNotEmptyText
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.isNullOrEmptyList as isNullOrEmptyCollection
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.ui.main.RefundAndChangePolicyDialogFragment
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketWebViewActivity
import com.jallaza.travel.geelytravel.ui.main.main.car.CarWebViewActivity
import com.jallaza.travel.geelytravel.ui.order.action.RequestActionActivity
import com.jallaza.travel.geelytravel.ui.order.detail.adapter.AirTicketOrderDetailFlightAdapter
import com.jallaza.travel.geelytravel.ui.order.detail.adapter.AirTicketOrderDetailPassengerInfoAdapter
import com.jallaza.travel.geelytravel.ui.order.detail.adapter.AirTicketOrderDetailPassengerInfoRemarkAdapter
import com.jallaza.travel.geelytravel.ui.order.detail.dialog.AirTicketOrderDetailPassengerTicketInfoDialogFragment
import com.jallaza.travel.geelytravel.utils.BuryPointTracker
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.utils.TextHighlighter
import com.jallaza.travel.geelytravel.utils.TimerObserver
import com.google.gson.Gson

import e7.b_2

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import p6.f_2

import helper.ApprovalFlowHelper
import helper.CardTypeHelper
import helper.OrderStatusHelper

class AirTicketOrderDetailFragment : BaseVBVMFragment<FragmentAirticketOrderDetailBinding, AirTicketOrderDetailViewModel>(), f_2 {

    /**
     * Set only in initIntent and read by loads, change, refund and cancel. Being lateinit, reading
     * it before initIntent has run throws UninitializedPropertyAccessException. A missing intent
     * extra leaves it as an empty string, not unset.
     */
    private lateinit var mOrderSeq: String
    private var disposable: b_2? = null
    /**
     * Stops an endless reload when the order has expired. The first expired render reloads once
     * and sets this to true. If the reloaded detail is still expired, no further reload happens.
     * Starting a live countdown sets it back to false.
     */
    private var expiredReloadDone = false
    /**
     * The three adapters live as long as the fragment. initView attaches them, and each render of
     * showOrderDetail replaces their data rather than creating new adapters.
     */
    private val flightAdapter = AirTicketOrderDetailFlightAdapter()
    private val passengerInfoAdapter = AirTicketOrderDetailPassengerInfoAdapter()
    private val approveFlowAdapter = ApproveFlowAdapter()

    /**
     * Both dialog references are kept so that dismissDialogs can close whichever one is still
     * showing.
     */
    private var payDialogFragment: PayDialogFragment? = null
    private var overTimeDialogFragment: OverTimeDialogFragment? = null

    companion object {
        /**
         * The bundle is left empty because the order sequence arrives through the intent in
         * initIntent, not through fragment arguments.
         */
        fun newInstance(): AirTicketOrderDetailFragment {
            val args = Bundle()
            val fragment = AirTicketOrderDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    //更新订单按钮文字等信息
    private fun updateOrderStatus(airTicketOrderProxyDetailBean: AirTicketOrderProxyDetailBean) {
        // Resetting first keeps a reload from leaving buttons or pay views from an earlier status
        // on screen. For example, a refresh from UNPAID to TICKETED would otherwise keep the
        // countdown text visible.
        resetStatusViews()
        // Maps the status to bottom actions. All five ticketed or partly refunded or reissued
        // states share the change and refund pair. Any status not listed, including null, hides
        // the whole bottom bar.
        when (airTicketOrderProxyDetailBean.orderStatus) {
            "UNPAID" -> setWaitPayState(airTicketOrderProxyDetailBean)
            "TICKETED",
            "REFUND_REISSUE",
            "REISSUED",
            "PART_REISSUE",
            "PART_REFUND" ->
                setChangeAndRefundState(airTicketOrderProxyDetailBean)

            "UNAPPROVED" -> setWaitApproveState(airTicketOrderProxyDetailBean)//待审批
            "OCCUPYING" -> showOccupyingState()//占座中
            "CLOSED" -> showClosedState(airTicketOrderProxyDetailBean)//已关闭
            else -> {
                viewBinding.layoutBottom.visibility = View.GONE
            }
        }
        // Applied after the status branch, so it overrides that branch's right button and hides
        // the left one. It does not touch layoutBottom, so a branch that hid the bar (CLOSED or an
        // unknown status) keeps it hidden. For UNPAID with payFlag true, setWaitPayState runs
        // twice.
        if (airTicketOrderProxyDetailBean.payFlag) {
            setWaitPayState(airTicketOrderProxyDetailBean)
        }
    }

    /**
     * Restores defaults for every status branch, including re-enabling the right button that
     * initWaitPayListener disables while a payment is being created.
     */
    private fun resetStatusViews() {
        viewBinding.tvPayCountDown.visibility = View.GONE
        viewBinding.layoutBottom.visibility = View.VISIBLE
        viewBinding.layoutPayAmount.visibility = View.GONE
        viewBinding.tvRightButton.visibility = View.GONE
        viewBinding.tvRightButton.isEnabled = true
        viewBinding.tvRightButton.isClickable = true
        viewBinding.tvLeftButton.visibility = View.GONE
    }

    private fun showOrderDetail(airTicketOrderProxyDetailBean: AirTicketOrderProxyDetailBean) {
        viewBinding.refreshLayout.s()
        viewBinding.layoutContent.visibility = View.VISIBLE
        viewBinding.tvOrderStatus.text = airTicketOrderProxyDetailBean.orderStatusDesc
        viewBinding.tvOrderNo.text = "订单号: ${airTicketOrderProxyDetailBean.orderSeq}"
        viewBinding.tvTotalPrice.text = airTicketOrderProxyDetailBean.totalPrice
        // The listener captures this render's bean, so each reload replaces it with one bound to
        // the newest detail.
        viewBinding.tvTotalPrice.setOnClickListener {
            showCostDetail(airTicketOrderProxyDetailBean)
        }

        // Only the true case changes tvServerFee; the text shows the total service fee excluded
        // from the price above.
        if (airTicketOrderProxyDetailBean.showServerFee) {
            viewBinding.tvServerFee.visibility = View.VISIBLE
            viewBinding.tvServerFee.text = "(不含服务费：¥${airTicketOrderProxyDetailBean.totalServerFee})"
        }

        viewBinding.tvRefundChangeRule.setOnClickListener {
            showRegressionDialog(airTicketOrderProxyDetailBean)
        }
        flightAdapter.setNewData(airTicketOrderProxyDetailBean.flightInfoList)
        viewBinding.tvTicketInfo.setOnClickListener {
            showTicketInfoDialog(airTicketOrderProxyDetailBean)
        }
        passengerInfoAdapter.setBookType(airTicketOrderProxyDetailBean.bookType, airTicketOrderProxyDetailBean.passengerList)

        // Chooses between showing one cost entry inline and linking to the full list. Example:
        // bookType "TOGETHER" with costRuleSource "BOOKER" and three entries shows only the first
        // entry inline. "SELF" with two entries shows the link. Any book type with exactly one
        // entry shows it inline.
        val existCostBelong = airTicketOrderProxyDetailBean.costBelongList.isNotNullOrEmpty()
        if (existCostBelong) {
            if ((airTicketOrderProxyDetailBean.bookType == "TOGETHER" && airTicketOrderProxyDetailBean.costRuleSource == "BOOKER") || airTicketOrderProxyDetailBean.costBelongList.size == 1) {
                viewBinding.layoutCostBelong.visibility = View.VISIBLE
                viewBinding.tvCostCenterDetail.visibility = View.GONE
                viewBinding.companyName.setContextValue(airTicketOrderProxyDetailBean.costBelongList.first().companyName)
                viewBinding.costCenterName.setContextValue(airTicketOrderProxyDetailBean.costBelongList.first().costCenterName)
                viewBinding.sceneName.setContextValue(airTicketOrderProxyDetailBean.costBelongList.first().sceneName)
            } else {
                viewBinding.layoutCostBelong.visibility = View.GONE
                viewBinding.tvCostCenterDetail.visibility = View.VISIBLE
                // Opens the cost center list with the bean captured at render time.
                viewBinding.tvCostCenterDetail.setOnClickListener { openCostCenter(airTicketOrderProxyDetailBean) }
            }
        }

        // Business trip details come from the first passenger only. They are shown just for SELF
        // and TOGETHER bookings whose first passenger has a non-empty trip number; other book
        // types hide the section.
        when (airTicketOrderProxyDetailBean.bookType) {
            "SELF", "TOGETHER" -> {
                if (airTicketOrderProxyDetailBean.passengerList.isNotNullOrEmpty()) {
                    val passengerInfoBean = airTicketOrderProxyDetailBean.passengerList.first()
                    val businessTripNo = passengerInfoBean.businessTripNo
                    val businessTripName = passengerInfoBean.businessTripName
                    val businessTripResName = passengerInfoBean.businessTripResName
                    if (businessTripNo.isNotEmptyText()) {
                        viewBinding.layoutBusinessTrip.visibility = View.VISIBLE
                        val remarkList = passengerInfoBean.remarkList
                        // The left label falls back to the fixed text when the trip name is null.
                        // The value joins the number with the resource name in brackets.
                        viewBinding.businessNo.setLeftText(businessTripName ?: "公出单号")
                        viewBinding.businessNo.setContextValue("$businessTripNo($businessTripResName)")

                        // A fresh remark adapter is created and attached on every render. It is
                        // not kept as a field like the other adapters.
                        val passengerInfoRemarkAdapter = AirTicketOrderDetailPassengerInfoRemarkAdapter()
                        viewBinding.rvRemark.adapter = passengerInfoRemarkAdapter
                        // Keeps only remarks with a non-empty value whose source is "TRIP". A null
                        // remarkList passes null to setNewData.
                        passengerInfoRemarkAdapter.setNewData(remarkList?.filter {
                            it.remarkValue.isNotEmptyText() && it.remarkSource == "TRIP"
                        })
                        // layoutRemark is only ever hidden here, when no remark survives the
                        // filter; this method never makes it visible again.
                        if (passengerInfoRemarkAdapter.data.isNullOrEmptyCollection()) {
                            viewBinding.layoutRemark.visibility = View.GONE
                        }
                    }
                }
            }
            else -> viewBinding.layoutBusinessTrip.visibility = View.GONE
        }
        // The order remark row is shown only for non-empty text and is hidden explicitly
        // otherwise, so a reload clears an old remark.
        if (airTicketOrderProxyDetailBean.orderRemark.isNotEmptyText()) {
            viewBinding.orderRemark.visibility = View.VISIBLE
            viewBinding.orderRemark.setContextValue(airTicketOrderProxyDetailBean.orderRemark)
        } else {
            viewBinding.orderRemark.visibility = View.GONE
        }
        // Maps the payer mode to its label. Any other value, including null, hides the row.
        when (airTicketOrderProxyDetailBean.payerWay) {
            "MIX" -> viewBinding.tvPayBalanceType.setContextValue("企业支付 + 个人补差")
            "COMPANY" -> viewBinding.tvPayBalanceType.setContextValue("企业支付")
            "PERSONAL" -> viewBinding.tvPayBalanceType.setContextValue("个人补差")
            else -> viewBinding.tvPayBalanceType.visibility = View.GONE
        }

        // When approval steps exist, ApprovalFlowHelper converts them for the approval adapter.
        // Otherwise the no-approval text is shown. In the empty case the adapter keeps whatever
        // data it held before.
        if (airTicketOrderProxyDetailBean.approvalDetails?.approvalFlowList.isNotNullOrEmpty()) {
            viewBinding.tvNoApproval.visibility = View.GONE
            airTicketOrderProxyDetailBean.approvalDetails?.approvalFlowList?.let {
                approveFlowAdapter.setNewData(ApprovalFlowHelper.convert(it))
            }
        } else {
            viewBinding.tvNoApproval.visibility = View.VISIBLE
        }
    }

    //显示费用明细
    private fun showCostDetail(orderDetail: AirTicketOrderProxyDetailBean) {
        // The cost dialog gets the server-fee flag, the price items (an empty list when null) and
        // the passenger count.
        OrderCostDetailDialogFragment.newInstance(
            orderDetail.showServerFee,
            orderDetail.orderPrice.priceItemList ?: ArrayList(),
            orderDetail.passengerList.size
        ).show(requireFragmentManager(), OrderCostDetailDialogFragment::class.java.simpleName)
    }

    //显示机票退改弹窗
    private fun showRegressionDialog(airTicketOrderProxyDetailBean: AirTicketOrderProxyDetailBean) {
        // OrderStatusHelper builds the rule list and its type from the detail. The dialog opens
        // only when both the list and the type pass the emptiness checks, and the non-null
        // assertions below depend on those checks.
        val formatAirTicketRegressionBean = OrderStatusHelper.toRegressionBean(airTicketOrderProxyDetailBean)
        val airTicketRegression = formatAirTicketRegressionBean.regressionList
        val regressionType = formatAirTicketRegressionBean.type
        if (airTicketRegression.isNotNullOrEmpty() && formatAirTicketRegressionBean.type.isNotEmptyText()) {
            RefundAndChangePolicyDialogFragment.newInstance(
                airTicketRegression!!.toMutableList(),
                regressionType = regressionType!!,
                showTitle = true,
                orderSeq = mOrderSeq
            )
                .show(childFragmentManager, "javaClass")
        }
    }

    //显示机票信息
    private fun showTicketInfoDialog(airTicketOrderProxyDetailBean: AirTicketOrderProxyDetailBean) {
        // The segment list is passed straight to the ticket info dialog without filtering.
        val segmentInfoList = airTicketOrderProxyDetailBean.segmentInfoList
        AirTicketOrderDetailPassengerTicketInfoDialogFragment.newInstance(segmentInfoList)
            .show(requireFragmentManager())
    }

    //查看成本中心
    private fun openCostCenter(airTicketOrderProxyDetailBean: AirTicketOrderProxyDetailBean) {
        // The cost entries travel under the key "constCenterList", spelled as it stands. The pairs
        // are handed to wb.a_2.c together with the cost center activity class.
        val pairs = arrayOf<Pair<String, Any?>>(
            "constCenterList" to airTicketOrderProxyDetailBean.costBelongList
        )
        Gson().toJson(pairs)
        wb.a_2.c(
            activity!!,
            AirTicketOrderDetailCostCenterActivity::class.java,
            pairs
        )
    }

    //请求订单操作
    private fun initRequestOrderChangeSuccess(
        requestOrderAction: String,
        orderActionBean: AirTicketChangeRefundBean,
        orderTicketList: List<AirTicketChangeRefundTicketList>
    ) {
        //是否有可操作的机票
        val operateFlag = orderTicketList.any { it.ticketList.any { ticketList -> ticketList.operateFlag } }
        if (operateFlag) {
            val pairs = arrayOf<Pair<String, Any?>>(
                "key_order_request_action" to requestOrderAction,
                "key_order_action_bean" to orderActionBean,
                "key_order_seq" to mOrderSeq,
                "ticketInfoList" to orderTicketList
            )
            Gson().toJson(pairs)
            wb.a_2.c(activity!!, RequestActionActivity::class.java, pairs)
        } else {
            // Exactly "change" selects the change wording; any other action string gets the refund
            // wording. Both show the service phone, and confirming dials it.
            val content = if (requestOrderAction == "change") {
                "您的机票无法办理改签，如需咨询请联系客服\n${CardTypeHelper.getServicePhone()}"
            } else {
                "您的机票无法办理退票，如需咨询请联系客服\n${CardTypeHelper.getServicePhone()}"
            }
            showWarnDialog(content, confirmText = "拨打") {
                dialPhone(requireActivity(), CardTypeHelper.getServicePhone())
            }
        }
        // Runs in both branches, so the status-change flag is set even when no ticket could be
        // operated on.
        StatusSetting.setStatusChange(true)
    }

    /**
     * Used for ticketed and partly refunded or reissued orders. The left button starts a change
     * and the right button starts a refund, each bound to this render's bean.
     */
    private fun setChangeAndRefundState(airTicketOrderProxyDetailBean: AirTicketOrderProxyDetailBean) {
        viewBinding.tvLeftButton.visibility = View.VISIBLE
        viewBinding.tvLeftButton.text = "改签"
        viewBinding.tvLeftButton.setOnClickListener {
            onChangeClick(airTicketOrderProxyDetailBean)
        }
        viewBinding.tvRightButton.visibility = View.VISIBLE
        viewBinding.tvRightButton.text = "退票"
        viewBinding.tvRightButton.setBackgroundResource(R.drawable.icon_order_detail_bg)
        viewBinding.tvRightButton.setOnClickListener {
            onRefundClick(airTicketOrderProxyDetailBean)
        }
    }

    private fun onChangeClick(airTicketOrderProxyDetailBean: AirTicketOrderProxyDetailBean) {
        // The order of checks matters. An order that is both green-pass and connecting gets the
        // green-pass message, because the first true branch wins. Only orders with neither flag
        // query tickets online.
        when {
            airTicketOrderProxyDetailBean.greenPassFlag -> {
                showErrorDialog("该订单为绿通模式预定，请联系客服进行退改")
            }
            airTicketOrderProxyDetailBean.connectFlag -> {
                showErrorDialog("联程票暂不支持在线改签，请联系客服")
            }
            else -> {
                viewModel.queryChangeRefundTicketList(mOrderSeq, "CHANGE") { orderTicketList ->
                    var subOrderId = ""
                    // Picks a sub-order from the returned groups: the first operable ticket in the
                    // last group that has one. Example: group A with no operable ticket and group
                    // B with ticket y operable under sub-order S2 gives S2. If both groups had
                    // operable tickets, B's would overwrite A's.
                    orderTicketList.forEach { ticketList ->
                        if (ticketList.ticketList.filter { it.operateFlag }.isNotNullOrEmpty()) {
                            subOrderId = ticketList.ticketList.first { it.operateFlag }.subOrderId
                        }
                    }
                    // An empty subOrderId means no group had an operable ticket, so the warning is
                    // shown instead of applying.
                    if (subOrderId.isNotEmptyText()) {
                        val airTicketChangeRefundParam = AirTicketChangeRefundParam()
                        airTicketChangeRefundParam.apply {
                            applyType = "CHANGE"
                            orderSeq = mOrderSeq
                            this.subOrderId = subOrderId
                        }
                        // After the application succeeds, the originally queried groups go to
                        // initRequestOrderChangeSuccess, which checks operability again before
                        // opening the request page.
                        viewModel.applyChangeRefund(airTicketChangeRefundParam) { orderActionBean ->
                            initRequestOrderChangeSuccess("change", orderActionBean, orderTicketList)
                        }
                    } else {
                        showWarnDialog("您的机票无法办理改签，如需咨询请联系客服\n${CardTypeHelper.getServicePhone()}", confirmText = "拨打") {
                            dialPhone(requireActivity(), CardTypeHelper.getServicePhone())
                        }
                    }
                }
            }
        }
    }

    private fun onRefundClick(airTicketOrderProxyDetailBean: AirTicketOrderProxyDetailBean) {
        when {
            airTicketOrderProxyDetailBean.greenPassFlag -> {
                showErrorDialog("该订单为绿通模式预定，请联系客服进行退改")
            }
            // Unlike change, a refund on a connecting-flight order is not blocked. It opens a web
            // page whose relative path ends with the order sequence.
            airTicketOrderProxyDetailBean.connectFlag -> {
                val url = "m/order/flight/refund/apply/${airTicketOrderProxyDetailBean.orderSeq}"
                AirTicketWebViewActivity.start(this, url)
            }
            else -> {
                // Same selection as the change flow, but the query and the application use
                // "REFUND".
                viewModel.queryChangeRefundTicketList(mOrderSeq, "REFUND") { orderTicketList ->
                    var subOrderId = ""
                    orderTicketList.forEach { ticketList ->
                        if (ticketList.ticketList.filter { it.operateFlag }.isNotNullOrEmpty()) {
                            subOrderId = ticketList.ticketList.first { it.operateFlag }.subOrderId
                        }
                    }
                    if (subOrderId.isNotEmptyText()) {
                        val airTicketChangeRefundParam = AirTicketChangeRefundParam()
                        airTicketChangeRefundParam.apply {
                            applyType = "REFUND"
                            orderSeq = mOrderSeq
                            this.subOrderId = subOrderId
                        }
                        viewModel.applyChangeRefund(airTicketChangeRefundParam) { orderActionBean ->
                            initRequestOrderChangeSuccess("refund", orderActionBean, orderTicketList)
                        }
                    } else {
                        showWarnDialog("您的机票无法办理退票，如需咨询请联系客服\n${CardTypeHelper.getServicePhone()}", confirmText = "拨打") {
                            dialPhone(requireActivity(), CardTypeHelper.getServicePhone())
                        }
                    }
                }
            }
        }
    }

    //关闭订单显示
    private fun showClosedState(airTicketOrderProxyDetailBean: AirTicketOrderProxyDetailBean) {
        // The bottom bar and the reason are hidden first. The reason reappears only when failList
        // has entries, joined with ";". Example: ["A","B"] shows "关闭原因：A;B".
        viewBinding.layoutBottom.visibility = View.GONE
        viewBinding.tvCloseReason.visibility = View.GONE
        if (airTicketOrderProxyDetailBean.failList.isNotNullOrEmpty()) {
            viewBinding.tvCloseReason.visibility = View.VISIBLE
            viewBinding.tvCloseReason.text = "关闭原因：${airTicketOrderProxyDetailBean.failList?.joinToString(";")}"
        }
    }

    //显示待审批状态
    private fun setWaitApproveState(airTicketOrderProxyDetailBean: AirTicketOrderProxyDetailBean) {
        // For orders waiting on approval, the left button cancels and the right button urges the
        // approver.
        viewBinding.tvLeftButton.visibility = View.VISIBLE
        viewBinding.tvLeftButton.text = "取消订单"
        viewBinding.tvLeftButton.setOnClickListener {
            onCancelOrderClick()
        }
        viewBinding.tvRightButton.visibility = View.VISIBLE
        viewBinding.tvRightButton.text = "催审"
        viewBinding.tvRightButton.setBackgroundResource(R.drawable.icon_order_detail_bg)
        viewBinding.tvRightButton.setOnClickListener {
            onApproveClick(airTicketOrderProxyDetailBean)
        }
    }

    private fun onCancelOrderClick() {
        // Cancelling happens only after the user confirms. The cancelResultData observer in
        // startObserve then calls l() on refreshLayout.
        showWarnDialog("确定取消订单?") {
            viewModel.cancelOrder(mOrderSeq)
        }
    }

    private fun onApproveClick(airTicketOrderProxyDetailBean: AirTicketOrderProxyDetailBean) {
        // Urging uses the approval code, not the order sequence. The urgeResultData observer
        // reports the outcome in a centered toast.
        viewModel.urgeApproval(airTicketOrderProxyDetailBean.approvalCode)
    }

    //显示占座中状态
    private fun showOccupyingState() {
        // While a seat is still being held, the only action is a button that calls l() on
        // refreshLayout.
        viewBinding.tvRightButton.visibility = View.VISIBLE
        viewBinding.tvRightButton.text = "刷新状态"
        viewBinding.tvRightButton.setBackgroundResource(R.drawable.icon_order_detail_bg)
        viewBinding.tvRightButton.setOnClickListener {
            viewBinding.refreshLayout.l() //刷新数据
        }
    }

    //显示待支付状态
    private fun setWaitPayState(airTicketOrderProxyDetailBean: AirTicketOrderProxyDetailBean) {
        // The pay views are shown immediately; the countdown text is filled in only after the
        // server time arrives.
        viewBinding.tvPayCountDown.visibility = View.VISIBLE
        viewBinding.layoutPayAmount.visibility = View.VISIBLE
        viewBinding.tvLeftButton.visibility = View.GONE
        viewBinding.tvPayAmount.text = airTicketOrderProxyDetailBean.payAmount.toString()
        viewBinding.tvRightButton.visibility = View.VISIBLE
        viewBinding.tvRightButton.text = "去支付"
        viewBinding.tvRightButton.setBackgroundResource(R.drawable.button_go_pay_bg)

        // Both times are in milliseconds. Example: 125,500 ms remaining converts to 125 s, because
        // convert truncates. take(126) then emits 0 to 125, which the map turns into 125 down to
        // 0, so the last value shown is 0.
        viewModel.getServerTime { serverTime ->
            val expireTime =
                airTicketOrderProxyDetailBean.payExpireTime - serverTime
            val countDownTime = TimeUnit.SECONDS.convert(expireTime, TimeUnit.MILLISECONDS)
            // The comparison is strict. When both times are equal, the else branch runs with a
            // countdown of 0 and shows one tick.
            if (serverTime > airTicketOrderProxyDetailBean.payExpireTime) {
                viewBinding.tvPayCountDown.text = "订单已超时"
                if (!expiredReloadDone) {
                    expiredReloadDone = true
                    viewBinding.refreshLayout.l() //刷新数据
                }
                // Stops any countdown still running from an earlier render, so an expired order
                // shows no live timer.
                disposable?.dispose()
                disposable = null
            } else {
                expiredReloadDone = false
                // An initial delay of 0 shows the first value at once instead of after one second.
                Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(countDownTime + 1)
                    .map { countDownTime - it }
                    .observeOn(d7.a_2.a())
                    .subscribeOn(k8.a_2.c())
                    .subscribe(object : TimerObserver<Long>() {
                        // The subscription is kept so that I, onDestroyView or the expired branch
                        // can stop it.
                        override fun onSubscribe(d: b_2) {
                            disposable = d
                        }

                        override fun onNext(aLong: Long) {
                            updateCountDown(aLong)
                        }

                        fun updateCountDown(aLong: Long) {
                            // Ticks that arrive after the fragment has lost its context are
                            // skipped, because requireContext would throw.
                            if (context != null) {
                                val formatCountDown =
                                    DateUtils.formatTime(aLong, TimerObserver.PATTERN_TIMER_ONE)
                                // The remaining seconds are formatted with TimerObserver's
                                // pattern, and only the formatted part is colored inside the
                                // label.
                                viewBinding.tvPayCountDown.text =
                                    TextHighlighter.highlight(
                                        "剩余支付时间   ${formatCountDown}",
                                        formatCountDown,
                                        ContextCompat.getColor(requireContext(), R.color.color_ff753b)
                                    )
                            }
                        }
                    })
            }
        }

        // Bound right away, independent of the asynchronous server-time call above.
        viewBinding.tvRightButton.setOnClickListener {
            onPayClick(airTicketOrderProxyDetailBean)
        }
    }

    private fun onPayClick(airTicketOrderProxyDetailBean: AirTicketOrderProxyDetailBean) {
        // Passes the expiry and the payment order sequence; initWaitPayListener checks the server
        // time again at click time.
        initWaitPayListener(airTicketOrderProxyDetailBean.payExpireTime, airTicketOrderProxyDetailBean.payOrderSeq)
    }

    //显示倒计时结束弹窗
    private fun showOverTimeDialog() {
        // The dialog is kept in the field so dismissDialogs can close it. Confirming it calls l()
        // on refreshLayout.
        overTimeDialogFragment = OverTimeDialogFragment.newInstance()
        overTimeDialogFragment?.show(childFragmentManager, OverTimeDialogFragment::class.java.simpleName)
        overTimeDialogFragment?.setOnConfirmClickListener(object : OverTimeDialogFragment.OnConfirmClickListener {
            override fun onConfirmClick() {
                viewBinding.refreshLayout.l() //刷新数据
            }
        })
    }

    //显示支付弹窗
    private fun showPayDialog(
        unifiedPaymentRecordId: String, paymentNo: String,
        totalFee: Double, countDownTime: Long, overTime: Long
    ) {
        // countDownTime is in seconds, as computed in initWaitPayListener, and overTime is the
        // order's pay expiry time in milliseconds.
        payDialogFragment =
            PayDialogFragment.newInstance(
                unifiedPaymentRecordId,
                paymentNo,
                totalFee,
                0.0,
                false,
                "airTicketDetail",
                true,
                "机票订单支付",
                5,
                overTime)

        payDialogFragment!!.show(requireFragmentManager(), PayDialogFragment::class.java.simpleName)
        payDialogFragment!!.setCountDownTime(countDownTime)
        // Closing the pay dialog does not dismiss it directly. It opens the confirmation dialog
        // below with the remaining time reported by the pay dialog.
        payDialogFragment!!.setCloseDialogClickListener(object : PayDialogFragment.OnCloseDialogClickListener {
            override fun onCloseClick(time: Long) {
                showVerifyLossPayDialog(payDialogFragment!!, time)
            }
        })
        // When the pay dialog reports the time has run out, the timeout dialog is shown.
        payDialogFragment!!.setOverTimeListener(object : PayDialogFragment.OnOverTimeListener {
            override fun onOverTime() {
                showOverTimeDialog()
            }
        })
    }

    //显示二次估损支付弹窗
    private fun showVerifyLossPayDialog(payDialogFragment: PayDialogFragment, countDownTime: Long) {
        // Asks the user to confirm leaving payment; the pay dialog stays open behind it until the
        // user gives up.
        val verifyLossPayDialogFragment = VerifyLossPayDialogFragment.newInstance("超过支付时效后，订单将自动取消，请尽快支付")
        verifyLossPayDialogFragment.show(childFragmentManager, VerifyLossPayDialogFragment::class.java.simpleName)
        verifyLossPayDialogFragment.setOnContinuePayListener(object : VerifyLossPayDialogFragment.OnContinuePayListener {
            override fun onContinuePay() {
            }
        })
        verifyLossPayDialogFragment.setOnGiveUpListener(object : VerifyLossPayDialogFragment.OnGiveUpListener {
            override fun onGiveUp() {
                // Giving up closes the pay dialog first and then this confirmation dialog.
                payDialogFragment.dismiss()
                verifyLossPayDialogFragment.dismiss()
            }
        })
    }

    override fun I(refreshLayout: n6.f_2) {
        // Stops the running countdown before reloading, so the next detail render starts a single
        // fresh one. The four loads publish to the LiveData observed in startObserve.
        disposable?.dispose()
        disposable = null
        viewModel.loadOrderDetail(mOrderSeq)
        viewModel.loadAdditionalItems(mOrderSeq)
        viewModel.loadOrderTips(mOrderSeq)
        viewModel.loadCarRecommend(mOrderSeq)
    }

    /**
     * Public so the host can close the pay and timeout dialogs; either may be null, and the safe
     * calls skip it.
     */
    fun dismissDialogs() {
        payDialogFragment?.dismiss()
        overTimeDialogFragment?.dismiss()
    }

    override fun getViewModelClass(): Class<AirTicketOrderDetailViewModel> = AirTicketOrderDetailViewModel::class.java

    override fun initIntent(intent: Intent) {
        // A missing extra becomes an empty string, which every later load and action then uses.
        mOrderSeq = intent.getStringExtra("key_order_seq") ?: ""
    }

    override fun initListener() {
        viewBinding.ivCustomerService.setOnClickListener {
            showCallDialog("客服电话", "000-00000000")
        }
        viewBinding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        viewBinding.ivCloseCarRecommend.setOnClickListener {
            viewBinding.layoutCarRecommend.visibility = View.GONE
        }
    }

    override fun initView() {
        val statusBarViewLayoutParams = viewBinding.statusBarView.layoutParams
        // Sizes the placeholder view to the system status bar height, read from the platform
        // "status_bar_height" dimension resource.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        statusBarViewLayoutParams.height = resources.getDimensionPixelSize(resourceId)
        viewBinding.statusBarView.layoutParams = statusBarViewLayoutParams

        viewBinding.refreshLayout.E(false)
        // This fragment implements f_2 and is passed to refreshLayout.I.
        viewBinding.refreshLayout.I(this)

        // Attached once here; renders only swap the data inside these adapters.
        viewBinding.rvFlight.adapter = flightAdapter
        viewBinding.rvPassenger.adapter = passengerInfoAdapter
        viewBinding.rvApproveFlow.adapter = approveFlowAdapter

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only this request code together with RESULT_OK calls l() on refreshLayout; any other
        // result is ignored.
        if (requestCode == 131635) {
            if (resultCode == Activity.RESULT_OK) {
                //返回成功后刷新详情
                viewBinding.refreshLayout.l()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here keeps countdown ticks from writing to the binding after the view is gone.
        disposable?.dispose()
        disposable = null
    }

    override fun startObserve() {
        // Each published detail is rendered first and then given its status actions. All observers
        // use the fragment as lifecycle owner.
        viewModel.orderDetailData().observe(this, Observer {
            showOrderDetail(it) //显示数据
            //更新订单按钮状态
            updateOrderStatus(it)
        })
        // Null or an empty list hides the additional items view; otherwise it shows the items.
        viewModel.additionalItemsData().observe(this, Observer { additionalItems ->
            if (additionalItems.isNotNullOrEmpty()) {
                viewBinding.additionView.visibility = View.VISIBLE
                viewBinding.additionView.setAdditionItems(additionalItems)
            } else {
                viewBinding.additionView.visibility = View.GONE
            }
        })

        viewModel.urgeResultData().observe(this, Observer {
            Toast.makeText(
                activity!!,
                if (it) "催审成功" else "催审失败",
                Toast.LENGTH_SHORT
            ).also { toast ->
                toast.setGravity(Gravity.CENTER, 0, 0)
            }.show()
        })
        viewModel.cancelResultData().observe(this, Observer {
            viewBinding.refreshLayout.l()
        })
        // Null or an empty list hides the section. A single reason is shown as is, and several are
        // joined one per line.
        viewModel.failReasonData().observe(this, Observer { failList ->
            if (failList.isNullOrEmpty()) {
                viewBinding.layoutFailReason.visibility = View.GONE
            } else {
                viewBinding.layoutFailReason.visibility = View.VISIBLE
                if (failList.size == 1) {
                    viewBinding.tvFailReason.text = failList.first()
                } else {
                    viewBinding.tvFailReason.text = failList.joinToString(separator = "\n")
                }
            }
        })
        // Any published recommendation shows the card. Its button builds the link parameters, with
        // nullable fields defaulted to empty strings, and asks the view model to link to car
        // booking.
        viewModel.carRecommendData().observe(this, Observer {
            viewBinding.layoutCarRecommend.visibility = View.VISIBLE
            viewBinding.tvUseCar.setOnClickListener { _ ->
                val linkerToCarParam = LinkerToCarParam()
                linkerToCarParam.sceneId = it.sceneId  //场景ID
                linkerToCarParam.passengerCode = it.passengerCode
                linkerToCarParam.businessType = it.businessType
                linkerToCarParam.ticketNumbers = it.ticketNumbers ?: ""
                linkerToCarParam.oaTripId = it.oaTripId ?: ""
                linkerToCarParam.tripApplicationId = it.tripApplicationId ?: ""
                linkerToCarParam.dockingType = it.dockingType ?: ""
                viewModel.linkToCar(linkerToCarParam)
            }
        })
        // The card is hidden when the view model signals so, and also when the user taps its close
        // icon.
        viewModel.hideCarRecommendData().observe(this, Observer {
            viewBinding.layoutCarRecommend.visibility = View.GONE
        })
        viewModel.carLinkerData().observe(this, Observer {
            // Builds a relative car page path: the home page when linkHomePage is true, otherwise
            // a booking path carrying linkCode. Both paths end with "backHome=1&". The click is
            // tracked before the page opens.
            val carUrl = if (it.linkHomePage) {
                "taxi/index?backHome=1&"
            } else {
                "taxi/book/path?code=${it.linkCode}&backHome=1&"
            }
            BuryPointTracker.trackEvent("机票订单详情-用车点击")
            CarWebViewActivity.start(requireContext(), carUrl)
        })
    }

    /**
     * Checks expiry against server time again at payment time. If the time has passed, a toast is
     * shown and l() is called on refreshLayout. Otherwise a payment is created for the single
     * order number under "bizOrderNos".
     */
    private fun initWaitPayListener(expireTime: Long, payOrderSeq: String) {
        viewModel.getServerTime {
            if (it > expireTime) {
                Toast.makeText(activity!!, "订单已超时", Toast.LENGTH_SHORT).also { toast ->
                    toast.setGravity(Gravity.CENTER, 0, 0)
                }.show()
                viewBinding.refreshLayout.l() //刷新数据
            } else {
                val countDownTime = TimeUnit.SECONDS.convert(expireTime - it, TimeUnit.MILLISECONDS)
                val bizOrderNos = ArrayList<String>()
                bizOrderNos.add(payOrderSeq)
                val paramMap = LinkedHashMap<String, Any>()
                paramMap["bizOrderNos"] = bizOrderNos
                // Disabling the button blocks duplicate payment creation while the request is
                // pending. It is re-enabled in the success callback, and resetStatusViews also
                // re-enables it on the next render.
                viewBinding.tvRightButton.isEnabled = false
                viewBinding.tvRightButton.isClickable = false
                viewModel.createPayment(RequestUtils.getRequestBody(paramMap)) { payResult ->
                    viewBinding.tvRightButton.isEnabled = true
                    viewBinding.tvRightButton.isClickable = true
                    showPayDialog(
                            payResult.payRecordId,
                            payResult.tradePayNo,
                            payResult.totalAmount.toDouble(),
                            countDownTime,
                            expireTime
                    )
                }
            }
        }
    }

    fun onRefresh() {
        // Public entry point that calls l() on refreshLayout, the same call made after a cancel or
        // a successful activity result.
        viewBinding.refreshLayout.l()
    }

    override fun initData() {
        // The first data load goes through refreshLayout.l() instead of calling the view model
        // directly.
        viewBinding.refreshLayout.l()
    }
}
