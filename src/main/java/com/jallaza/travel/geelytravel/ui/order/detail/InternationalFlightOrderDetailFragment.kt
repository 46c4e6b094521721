/*
 * Shows one international flight order, loads it again on pull-to-refresh or on a refund-success
 * broadcast, and turns its status into action buttons and dialogs. onRefresh asks the view model
 * for the order detail and its additional items, and the observers in startObserve push each
 * result into the views. setOrderState picks one button layout per order status. The payment path
 * runs through the pay dialog, the verify-loss dialog and the timeout dialog, which share the
 * stored last payment values and the timeout-dialog flag. mOrderSeq must be read from the intent
 * before any load starts.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.InternationalFlightOrderDetailViewModel
import com.jallaza.travel.geelytravel.base.BaseVMReceiverFragment
import com.jallaza.travel.geelytravel.bean.InterOrderDetail
import com.jallaza.travel.geelytravel.bean.InterPlaneItem
import com.jallaza.travel.geelytravel.bean.InterViolationInfo
import com.jallaza.travel.geelytravel.bean.OrderFlight
import com.jallaza.travel.geelytravel.bean.OrderPlaneBean
import com.jallaza.travel.geelytravel.bean.PayInfoBean
import com.jallaza.travel.geelytravel.bean.StatusSetting
import com.jallaza.travel.geelytravel.bean.params.PayParam
import com.jallaza.travel.geelytravel.common.adapter.ApproveFlowAdapter
import com.jallaza.travel.geelytravel.common.dialogfragment.AlipayDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.OldTicketDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.OverTimeDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.VerifyLossPayDialogFragment
import com.jallaza.travel.geelytravel.extend.dipToPx
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.makeCall
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.ui.order.action.OrderActionDetailActivity
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.TextFormatter
import com.jallaza.travel.geelytravel.widget.OrderFlightView
import com.jallaza.travel.geelytravel.common.manager.ApproveManager
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter2
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_international_flight_order_detail.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.support.v4.toast

class InternationalFlightOrderDetailFragment : BaseVMReceiverFragment<InternationalFlightOrderDetailViewModel>(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Order sequence read from the intent; every load, status update and payment call uses it, so
     * it must be set before onRefresh runs.
     */
    private lateinit var mOrderSeq: String
    private lateinit var mAdapter: ApproveFlowAdapter
    private var payDialog: AlipayDialogFragment? = null
    /**
     * Created only in showOverTimeDialog; isShowOverTimeDialog guards every later access so an
     * uninitialised lateinit is never read.
     */
    private lateinit var overTimeDialog: OverTimeDialogFragment

    private var isShowOverTimeDialog: Boolean = false


    override fun getLayoutId(): Int {
        return R.layout.fragment_international_flight_order_detail
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        // The extra is stored into a non-null lateinit, so the hosting intent has to carry it.
        mOrderSeq = intent.getStringExtra("key_order_seq")
    }

    override fun initListener() {
        super.initListener()
        iv_title_back.setOnClickListener {
            activity?.finish()
        }

        iv_title_call.setOnClickListener {
            (activity as OrderDetailActivity).showCallDialog("", "")
        }
    }

    override fun initView() {
        // This action string has to match the one checked in onReceive exactly, spaces included,
        // or the refund-success reload never fires.
        addAction("com.jallaza.travel.geelytravel_ action_user_refund_success")

        layout_order_ticket_policy.visibility = View.GONE

        mAdapter = ApproveFlowAdapter()
        rv_approve_flow.apply {
            adapter = mAdapter
            //禁止rv滑动
            layoutManager = object : LinearLayoutManager(activity, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }

        refresh_layout.setColorSchemeResources(R.color.colorSelect)
        refresh_layout.setOnRefreshListener(this)
    }

    override fun initData() {
        super.initData()
        onRefresh()
    }

    override fun onRefresh() {
        // The spinner stays on until the detail observer or the failure observer turns it off; the
        // additional-items result does not stop it.
        refresh_layout.isRefreshing = true
        // Both loads are delayed by one second after the spinner shows, and later runs of
        // onRefresh queue their own delayed loads.
        refresh_layout.postDelayed({
            viewModel.loadOrderDetail(mOrderSeq)
            viewModel.loadAdditionalItems(mOrderSeq)
        }, 1000L)
    }

    override fun providerVMClass(): Class<InternationalFlightOrderDetailViewModel>? = InternationalFlightOrderDetailViewModel::class.java

    override fun startObserve() {
        super.startObserve()

        viewModel.run {
            errorMsg.observe(this@InternationalFlightOrderDetailFragment, Observer {
                toast(it)
            })
            approveResult.observe(this@InternationalFlightOrderDetailFragment, Observer {
                if (it) {
                    toast("")
                } else {
                    toast("")
                }
            })
            orderDetail.observe(this@InternationalFlightOrderDetailFragment, Observer {
                initOrderDetailSuccess(it)
            })
            orderDetailFail.observe(this@InternationalFlightOrderDetailFragment, Observer {
                if (it) {
                    initOrderDetailFail()
                }
            })
            oldTicketInfo.observe(this@InternationalFlightOrderDetailFragment, Observer {
                initOldTicketInfo(it)
            })
            additionalItems.observe(this@InternationalFlightOrderDetailFragment, Observer {
                if (it.isNotNullOrEmpty()) {
                    addition_view.visibility = View.VISIBLE
                    addition_view.setAdditionItems(it)
                } else {
                    addition_view.visibility = View.GONE
                }
            })
            updateStatusResult.observe(this@InternationalFlightOrderDetailFragment, Observer {
                // Closes the progress dialog opened before updateOrderStatus was called, whether
                // the update succeeded or not.
                RequestUtils.dismissDialog(activity!!)
                if (it) {
                    // Raises the shared status-change flag before the detail is reloaded.
                    StatusSetting.isStatusChange = true
                    toast("")
                    onRefresh()
                } else {
                    toast("")
                }
            })
            payInfo.observe(this@InternationalFlightOrderDetailFragment, Observer {
                gotoPayRefundChangeFee(it)
            })
            statusCheckResult.observe(this@InternationalFlightOrderDetailFragment, Observer {
                // The status-check result closes the progress dialog and opens the refresh prompt
                // only when it equals the compared value.
                RequestUtils.dismissDialog(activity!!)
                if (it == "") {
                    showRefreshStatusDialog()
                }
            })
        }

    }

    /**
     * The pay dialog is null-checked, and the timeout dialog is touched only while its flag says
     * it is showing.
     */
    fun dismissAllDialog() {
        payDialog?.dismiss()
        if (isShowOverTimeDialog) overTimeDialog.dismiss()
    }

    private fun initOrderDetailSuccess(orderDetail: InterOrderDetail) {
        refresh_layout.isRefreshing = false
        ns_order_detail_layout.visibility = View.VISIBLE
        // Hint text, order state, buttons, prices, flights and optional rows are rebuilt on every
        // successful load, so a refresh fully replaces the earlier view.
        initRefendPriceDescription(orderDetail.refundPriceDescription)

        val orderStatus = orderDetail.orderStatus

        /**
         * 订单状态
         * 0：待支付；1：待审批；99：订单关闭
         */
        TravelTextFormatter2.applyOrderStatusColor(orderStatus, tv_order_state)

        setOrderState(orderDetail)
        tv_order_price.text = TextFormatter.instance.formatMoney(orderDetail.totalPrice)
        // The service fee line is only made visible here and never hidden again, so once shown it
        // stays visible after later refreshes.
        if (orderDetail.showServiceFee.toString() == "1") {
            tv_service_fee.visibility = View.VISIBLE
        }

        // The fee text depends only on serviceFee; a fee of exactly 0.0 leaves no fee amount in
        // the label.
        if (orderDetail.serviceFee == 0.0) {
            tv_service_fee.text = ""
        } else {
            tv_service_fee.text = "(不含服务费¥${TextFormatter.instance.formatMoney(orderDetail.serviceFee)})"
        }
        tv_order_seq.text = "${orderDetail.orderSeq}"
        initOrderFlightInfo(orderDetail.interPlaneItemList,orderDetail.violationInfo)
        val payType = orderDetail.payType
        TravelTextFormatter2.applyPayText(payType,tv_pay_balance_type)
        initCostCenter(orderDetail.costCenterName)
        initTravelReason(orderDetail.sceneName)
        initOrderRemark(orderDetail.userRemark)

        // The approval section shows only when the flow list exists and has entries; a null
        // approvalDetails hides it.
        if (orderDetail.approvalDetails?.approvalFlowList.isNotNullOrEmpty())
            layout_order_approve_list.visibility = View.VISIBLE
        else
            layout_order_approve_list.visibility = View.GONE


        //审批流程
        orderDetail.approvalDetails?.approvalFlowList?.also {
            mAdapter.setNewData(ApproveManager.convertApproveFlowList(it))
        }
    }



    /**
     * A non-empty segment list with at least one segment still to depart sets up the change and
     * refund buttons. If every segment has departed, only a toast is shown. An empty or null list
     * falls back to the no-action state.
     */
    private fun setChangeAndRefundState(orderDetail: InterOrderDetail) {
        val nowTime = orderDetail.nowTime
        if (orderDetail.interPlaneItemList.isNotNullOrEmpty()) {

            val checkTripIsTakeOff = checkTripIsTakeOff(nowTime, orderDetail.interPlaneItemList)
            if (checkTripIsTakeOff.not()) {
                btn_order_main.text = ""
                btn_order_sub.text=""
                btn_order_pay.text= ""

                initNeedPayRefundChangeFee(orderDetail)
                initAlreadyDrawTicketListener()
            } else {
                toast("飞机已起飞状况")
            }
        } else {
            setOrderNoneState()
        }
    }

    private fun setOrderState(orderDetail: InterOrderDetail) {
        val orderStatus = orderDetail.orderStatus

        // The pay button starts hidden for every status; only initNeedPayRefundChangeFee can show
        // it again.
        btn_order_pay.visibility=View.GONE
        when (orderStatus) {
            "0" -> {
                //待支付
                setWaitPayState(orderDetail)
            }
            "99" -> {
                //订单关闭状态
                setOrderCloseState()
            }
            "1" -> {
                setWaitApproveState(orderDetail)
            }
            "3", "4", "5", "7" -> {
                setChangeAndRefundState(orderDetail)
            }
            else -> {
                setOrderNoneState()
            }
        }


    }

    private fun setOrderNoneState() {
        tv_wait_pay_hint.visibility=View.GONE
        btn_order_main.visibility = View.GONE
        btn_order_sub.visibility = View.GONE
    }

    /**
     * 订单待审批状态
     */
    private fun setWaitApproveState(detail: InterOrderDetail) {
        btn_order_main.visibility = View.VISIBLE
        btn_order_sub.visibility = View.VISIBLE
        btn_order_main.text = ""
        btn_order_sub.text = ""

        btn_order_main.setOnClickListener {
            viewModel.approve("${detail.approvalDetails?.approvalId}")
        }
        btn_order_sub.setOnClickListener {
            MaterialDialog(activity!!).show {
                title(text = "")
                message(text = "")
                positiveButton(text = "") {
                    RequestUtils.showDialog(activity!!, "")
                    viewModel.updateOrderStatus(detail.orderSeq, "1")
                    this.dismiss()
                }
                negativeButton(text = "") {
                    this.dismiss()
                }
            }
        }
    }

    /**
     * 待支付状态
     */
    private fun setWaitPayState(orderDetail: InterOrderDetail) {
        btn_order_main.visibility = View.VISIBLE
        btn_order_sub.visibility = View.VISIBLE
        btn_order_main.text = ""
        btn_order_sub.text = ""
        tv_wait_pay_hint.visibility = View.VISIBLE
        // The deadline is creation time plus the timeout in minutes turned into milliseconds; for
        // example, a 30-minute timeout adds 1,800,000 ms.
        val createTime = orderDetail.createTime+ TimeUnit.MILLISECONDS.convert(orderDetail.timeOut.toLong(), TimeUnit.MINUTES)
        val formatMillisWithPattern = DateUtils2.formatMillisWithPattern(createTime, "")
        tv_wait_pay_hint.text = "$formatMillisWithPattern 前支付,超时订单自动取消"
        initWaitPayListener()
    }

    private fun initWaitPayListener() {
        btn_order_main.setOnClickListener {
            toast("")

        }

        btn_order_sub.setOnClickListener {
            toast("")
        }
    }

    private fun initOrderCloseListener() {
        btn_order_main.setOnClickListener {
            toast("")
        }
    }

    /**
     * Both action buttons are hidden, but the main button still gets a click listener for the case
     * where another state makes it visible again.
     */
    private fun setOrderCloseState() {
        btn_order_main.text=""
        btn_order_main.visibility = View.GONE
        btn_order_sub.visibility = View.GONE
        initOrderCloseListener()
    }
    /*已出票点击监听*/
    private fun initAlreadyDrawTicketListener() {
        btn_order_main.setOnClickListener {
            MaterialDialog(activity!!).show {
                title(text = "")
                message(text = "您的机票无法办理改签,如需咨询请联系客服000-00000000")
                positiveButton(text = "") {
                    makeCall(activity!!, "")
                }
                negativeButton(text = "") {
                    this.dismiss()
                }
            }
        }

        btn_order_sub.setOnClickListener {
            MaterialDialog(activity!!).show {
                title(text = "")
                message(text = "您的机票无法办理改签,如需咨询请联系客服000-00000000")
                positiveButton(text = "") {
                    makeCall(activity!!, "")
                }
                negativeButton(text = "") {
                    this.dismiss()
                }
            }
        }
    }
    /**
     * Opens the action detail screen in refund mode with the ticket id and state; a null or empty
     * id makes this do nothing.
     */
    fun intoRefundDetail(ticketId: String?,state:String) {
        if (ticketId.isNotNullOrEmpty()) {
            activity!!.startActivity<OrderActionDetailActivity>(
                "key_order_request_action" to "refund",
                "key_order_ticket_id" to ticketId,
                "key_order_ticket_state" to state
            )
        }
    }
    /**
     * Same as intoRefundDetail but in change mode, with the same ticket id and state extras.
     */
    fun intoChangeDetail(ticketId: String?,state:String) {
        if (ticketId.isNotNullOrEmpty()) {
            activity!!.startActivity<OrderActionDetailActivity>(
                "key_order_request_action" to "change",
                "key_order_ticket_id" to ticketId,
                "key_order_ticket_state" to state

            )
        }
    }

    /**
     * Returns false as soon as any item's first segment departs after nowTime, and true only when
     * every item's first segment has already departed. An empty list also returns true, and an
     * item whose flight list is empty throws on index 0.
     */
    private fun checkTripIsTakeOff(nowTime: Long, interPlaneItemList: List<InterPlaneItem>): Boolean {
        interPlaneItemList.forEach { interPlaneItem ->
            if (interPlaneItem.orderFlightList[0].departTime > nowTime) {
                return false
            } else {
                // Moves on to the next item; only a future departure ends the loop early.
                return@forEach
            }
        }
        return true
    }

    /**
     * Each of these init helpers hides its row when the text is null or empty, so a value left
     * over from an earlier load never stays on screen.
     */
    private fun initRefendPriceDescription(refundPriceDescription: String?) {
        if (refundPriceDescription.isNotNullOrEmpty()) {
            tv_refund_price_hint.visibility = View.VISIBLE
            tv_refund_price_hint.text = refundPriceDescription
        } else {
            tv_refund_price_hint.visibility = View.GONE
        }
    }
    private fun initTravelReason(travelReason: String?) {
        if (travelReason.isNotNullOrEmpty()) {
            ll_travel_reason.visibility = View.VISIBLE
            tv_travel_reason.text = travelReason
        } else {
            ll_travel_reason.visibility = View.GONE
        }
    }
    private fun initOrderRemark(orderRemark: String?) {
        if (orderRemark.isNotNullOrEmpty()) {
            fl_order_remark.visibility = View.VISIBLE
            tv_order_remark.text = orderRemark
        } else {
            fl_order_remark.visibility = View.GONE
        }
    }
    private fun initCostCenter(costCenterName: String?) {
        if (costCenterName.isNotNullOrEmpty()) {
            ll_cost_center.visibility = View.VISIBLE
            cost_center.text = costCenterName
        } else {
            ll_cost_center.visibility = View.GONE
        }
    }
    /**
     * Stops the spinner but leaves the detail layout as it was, so a failed refresh keeps the last
     * loaded order visible.
     */
    private fun initOrderDetailFail() {
        refresh_layout.isRefreshing = false
        toast("")
    }

    /**
     * 需要补退改签差额时只显示支付按钮
     */
    private fun initNeedPayRefundChangeFee(orderDetail: InterOrderDetail) {
        // When a fee difference is owed, only the pay button shows; otherwise the main and sub
        // buttons show and the pay button is hidden.
        if (orderDetail.needPayRefundChangeFee) {
            btn_order_main.visibility = View.GONE
            btn_order_sub.visibility = View.GONE
            btn_order_pay.visibility = View.VISIBLE
        } else {
            btn_order_main.visibility = View.VISIBLE
            btn_order_sub.visibility = View.VISIBLE
            btn_order_pay.visibility = View.GONE
        }

        btn_order_pay.clicks()
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                viewModel.payRefundChangeFee(PayParam().apply {
                    orderSeq = mOrderSeq
                    refundChangeTotalFee = refundChangeTotalFee
                })
            }
    }


    /**
     * 展示航段信息，违规信息只展示在最后一段
     */
    private fun initOrderFlightInfo(interPlaneItemList: List<InterPlaneItem>?, violationInfo: InterViolationInfo?) {
        // The container is cleared first because every refresh adds a fresh view for each segment.
        layout_order_flight_container.removeAllViews()
        val orderFlightList = mutableListOf<OrderFlight>()

        // Each item's status and passenger are copied onto its own flight beans, and then all
        // segments are flattened into one ordered list.
        interPlaneItemList?.forEach { interPlaneItem ->
            interPlaneItem.orderFlightList.forEach { flight ->
                flight.flightStatus = interPlaneItem.flightStatus
                flight.passenger = interPlaneItem.passenger
            }
            orderFlightList.addAll(interPlaneItem.orderFlightList)
        }

        orderFlightList.forEachIndexed { index, orderFlight ->
            val orderFlightView = OrderFlightView(activity!!)
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, activity!!.dipToPx(4), 0, 0)
            orderFlightView.layoutParams = params
            // A single segment gets a fixed label; with several, the label is the 1-based index
            // formatted with no decimals, so index 1 gives "2".
            val flightModel = if (orderFlightList.size == 1) {
                ""
            } else {
                "${TextFormatter.instance.formatNumber((index + 1).toDouble(), 0)}"
            }

            // A segment is marked only when its status is "12" and at least one other segment's
            // status is not. For example, statuses [12, 3] mark the first segment only, while [12,
            // 12] mark neither.
            var hasSettled = orderFlight.flightStatus=="12"

            if (hasSettled) {
                hasSettled = !orderFlightList.all {
                    it.flightStatus == "12"
                }
            }

            // Violation info goes only to the last segment's view; every earlier segment receives
            // null.
            if (index == orderFlightList.size - 1) {
                orderFlightView.setOrderPlan(orderFlight, violationInfo, flightModel, hasSettled)

            }else
                orderFlightView.setOrderPlan(orderFlight, null, flightModel, hasSettled)

            layout_order_flight_container.addView(orderFlightView)

        }
    }

    fun getOldTicketInfo(ticketId: String) {
        viewModel.loadOldTicketInfo(ticketId)
    }

    /**
     * 跳转去支付差额
     */
    private fun gotoPayRefundChangeFee(payInfo: PayInfoBean?) {
        // A null payInfo does nothing. A missing order number becomes an empty value, a missing
        // fee becomes 0.0, and the countdown starts from 0.
        payInfo?.run {
            showPayDailog(payRecordId,orderNo?:"",totalRefundChangeFee?.toDouble()?:0.0,0,false)
        }
    }
    /**
     * These three fields remember the last payment so the verify dialog can reopen the same pay
     * dialog later.
     */
    private var lastPayRecordNo = ""
    private var lastPayOrderNo = ""
    private var lastPayPrice = 0.0

    /**
     * Each call creates a new pay dialog and replaces payDialog. Closing it opens the verify
     * dialog with the time reported by the close callback, and its timeout opens the timeout
     * dialog.
     */
    private fun showPayDailog(payRecordNo: String, orderNo: String, totalPrice: Double, time: Long, isShowRefundPrice : Boolean) {
        lastPayRecordNo = payRecordNo
        lastPayOrderNo = orderNo
        lastPayPrice = totalPrice
        payDialog = AlipayDialogFragment.newInstance(payRecordNo, orderNo, totalPrice, 0.0, false, "InternationalAirTicketDetail", isShowRefundPrice)
        payDialog!!.show(childFragmentManager,AlipayDialogFragment::class.java.simpleName)
        payDialog!!.setCurrentTime(time)
        payDialog!!.setOnCloseDialogClickListener(object : AlipayDialogFragment.IOnCloseDialogClickListener{
            override fun onCloseClick(time : Long) {
                showVerifyLossPayDialog(payDialog!!,time)
            }

        })

        payDialog!!.setOnOverTimeListener(object : AlipayDialogFragment.IOnOverTimeListener{
            override fun onOverTime() {
                showOverTimeDialog()
            }

        })
    }
    private fun showVerifyLossPayDialog(mAlipayDialog: AlipayDialogFragment, timestamp: Long) {
        val mLossPayDialog = VerifyLossPayDialogFragment.newInstance("超过支付时效后，订单将自动取消，请尽快支付")
        mLossPayDialog.show(childFragmentManager,VerifyLossPayDialogFragment::class.java.simpleName)

        mLossPayDialog.setOnPositiveClickListener(object : VerifyLossPayDialogFragment.IOnPositiveClickListener{
            override fun onPositiveClick() {
                // Compares the current wall-clock time with the timestamp from the pay dialog's
                // close callback. A later timestamp reopens payment with the stored values and
                // passes that timestamp back as the current time; otherwise the timeout dialog
                // opens.
                if (System.currentTimeMillis() < timestamp) {
                    //未超时则重新展示支付弹窗
                    showPayDailog(lastPayRecordNo,lastPayOrderNo,lastPayPrice,timestamp,false)
                } else {
                    //超时展示超时弹窗
                    showOverTimeDialog()
                }
            }

        })

        mLossPayDialog.setOnNegativeClickListener(object : VerifyLossPayDialogFragment.IOnNegativeClickListener{
            override fun onNegativeClick() {
                // Declining closes both the pay dialog and the verify dialog.
                mAlipayDialog.dismiss()
                mLossPayDialog.dismiss()
            }

        })
    }

    private fun showOverTimeDialog(){
        // Each call creates a new dialog instance and replaces the field. The flag goes true once
        // the dialog is shown and false after its positive action has triggered a reload.
        overTimeDialog = OverTimeDialogFragment.newInstance()

        overTimeDialog.show(childFragmentManager,OverTimeDialogFragment::class.java.simpleName)

        overTimeDialog.setOnOverTimeListener(object : OverTimeDialogFragment.IOnPositiveListener{
            override fun onPositiveClick() {
                onRefresh()
                isShowOverTimeDialog = false
            }

        })
        isShowOverTimeDialog = true

    }

    private fun showRefreshStatusDialog() {
        MaterialDialog(activity!!).show {
            title(text = "")
            message(text = "当前订单状态已变更")
            // Confirming reloads the order, so the screen shows the changed status.
            positiveButton(text = "") {
                onRefresh()
            }
        }
    }

    private fun initOldTicketInfo(bean: OrderPlaneBean) {

        // Each old-ticket result opens a new dialog built from that bean.
        val oldTicketDialog = OldTicketDialogFragment.newInstance(bean)

        oldTicketDialog.show(childFragmentManager, OldTicketDialogFragment::class.java.simpleName)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // Only the refund-success action is handled. It reloads the order detail directly, without
        // the spinner, the one-second delay or the additional-items load that onRefresh adds.
        if (intent?.action == "com.jallaza.travel.geelytravel_ action_user_refund_success") {
            //退款成功后重新加载订单详情
            viewModel.loadOrderDetail(mOrderSeq)
        }

    }

    companion object {
        /**
         * The returned fragment gets an empty arguments Bundle; the order sequence comes from the
         * intent through initIntent instead.
         */
        fun newInstance() = InternationalFlightOrderDetailFragment().apply {
            this.arguments = Bundle()
        }
    }
}
