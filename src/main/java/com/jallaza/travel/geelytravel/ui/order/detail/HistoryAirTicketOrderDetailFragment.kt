/*
 * Shows one historical air-ticket order and the actions its status allows. Each refresh turns the
 * spinner on and, one second later, asks the view model for the order detail, the extra items and
 * the change records; the observers then fill the screen, with bindDetail doing most of it. The
 * payment path runs from a pay button through loadCurrentData to the currentDate observer, then
 * onPayCountdown and the pay dialog. The change and refund path runs from a ticket-list request
 * through a change/refund request to either RequestActionActivity or a dialog. mOrderSeq must be
 * set from the intent before any load, because every request uses it.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jallaza.travel.geelytravel.architecture.viewmodel.HistoryAirTicketOrderDetailViewModel
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMReceiverFragment
import com.jallaza.travel.geelytravel.bean.AirTicketChangeRefundBean
import com.jallaza.travel.geelytravel.bean.AirTicketChangeRefundTicketList
import com.jallaza.travel.geelytravel.bean.AirTicketOrderDetailBean
import com.jallaza.travel.geelytravel.bean.AirTicketOrderDetailTicketInfo
import com.jallaza.travel.geelytravel.bean.BeforeChangeAirTicketDetail
import com.jallaza.travel.geelytravel.bean.CostBelong
import com.jallaza.travel.geelytravel.bean.OrderCostBean
import com.jallaza.travel.geelytravel.bean.OrderSetting
import com.jallaza.travel.geelytravel.bean.StatusSetting
import com.jallaza.travel.geelytravel.bean.params.AirTicketChangeRefundParam
import com.jallaza.travel.geelytravel.common.adapter.ApproveFlowAdapter
import com.jallaza.travel.geelytravel.common.dialogfragment.CannotChangeTicketDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.HistoryOrderCostDetailDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.OrderCostDetailDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.OriginalTicketDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.OverTimeDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.PayDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.VerifyLossPayDialogFragment
import com.jallaza.travel.geelytravel.databinding.OrderFragmentDetailBinding
import com.jallaza.travel.geelytravel.extend.dipToPx as dp2px
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as notNullOrEmpty
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.ui.main.RefundAndChangePolicyDialogFragment
import com.jallaza.travel.geelytravel.ui.order.action.RequestActionActivity
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.utils.HotelSceneUtils
import com.jallaza.travel.geelytravel.utils.MoneyFormatter
import com.jallaza.travel.geelytravel.widget.HistoryOrderFlightView
import com.jallaza.travel.geelytravel.widget.ScenePairView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huawei.hms.maps.provider.huawei.adv.R
import dialog.DialogBuilder
import mapper.ApprovalLevelText
import mapper.RegressionConverter
import navigation.ActivityNavigator
import rxview.clicks
import java.util.concurrent.TimeUnit

/** 历史机票订单详情 */
@SuppressLint("CheckResult")
class HistoryAirTicketOrderDetailFragment :
    BaseVBVMReceiverFragment<OrderFragmentDetailBinding, HistoryAirTicketOrderDetailViewModel>(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Kept in a field so the close callback can hand this same dialog to showVerifyLossPay;
     * replaced each time a new pay dialog is shown.
     */
    private var payDialog: PayDialogFragment? = null
    override val viewModelClass =
        HistoryAirTicketOrderDetailViewModel::class.java
    /**
     * Filled in initIntent and sent with every load, close and change/refund request; an empty
     * string if the intent has no order number.
     */
    private lateinit var mOrderSeq: String

    /**
     * Assigned only in showOverTimeDialog, so reading it before the first timeout would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var overTimeDialog: OverTimeDialogFragment
    /**
     * Set to true when the timeout dialog is shown and back to false when the user confirms it.
     */
    private var overTimeShown = false

    override fun initHook() {
        // The action string must match the one in onReceive exactly, including the space, or the
        // broadcast will not reach the reload.
        registerAction("com.jallaza.travel.geelytravel_ action_user_refund_success")
    }

    /**
     * Records which button started the payment: textView2 sets it to true and textView1 sets it to
     * false, just before loadCurrentData; onPayCountdown reads it once the current time arrives.
     */
    private var personalPayMode = false

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        when (intent?.action) {
            "com.jallaza.travel.geelytravel_ action_user_refund_success" -> {
                // A refund broadcast reloads only the order detail; the extra items and the change
                // records are left as they were.
                viewModel.loadOrderDetail(mOrderSeq)
            }
        }
    }

    private fun showPayDialog(
        trandId: String,
        payCode: String,
        payAmount: Double,
        countDown: Long,
        showCountDown: Boolean,
        payExpireTime: Long
    ) {
        payDialog =
            PayDialogFragment.newInstance(
                trandId,
                payCode,
                payAmount,
                0.0,
                false,
                "airTicketDetail",
                showCountDown,
                "机票订单支付",
                5,
                payExpireTime
            )
        // The dialog is shown first and then given its countdown and listeners; all of these are
        // set on the same instance that the field holds.
        payDialog!!.show(childFragmentManager, PayDialogFragment::class.java.simpleName)
        // countDown is in seconds, worked out by onPayCountdown from the expiry time minus the
        // current time.
        payDialog!!.setCountDownTime(countDown)
        payDialog!!.setCloseDialogClickListener(object : PayDialogFragment.OnCloseDialogClickListener {
            override fun onClose(payExpireTime: Long) {
                // Closing the pay dialog does not abandon the payment; it opens a confirmation
                // that can still dismiss the pay dialog or resume it.
                showVerifyLossPay(payDialog!!, payExpireTime)
            }
        })
        payDialog!!.setOverTimeListener(object : PayDialogFragment.OnOverTimeListener {
            override fun onOverTime() {
                showOverTimeDialog()
            }
        })
    }

    private fun showVerifyLossPay(
        payDialog: PayDialogFragment,
        payExpireTime: Long
    ) {
        // The message warns that the order is cancelled automatically once the payment time limit
        // passes.
        val verifyLossPayDialogFragment =
            VerifyLossPayDialogFragment.newInstance("超过支付时效后，订单将自动取消，请尽快支付")
        verifyLossPayDialogFragment.show(
            childFragmentManager,
            VerifyLossPayDialogFragment::class.java.simpleName
        )
        verifyLossPayDialogFragment.setOnGiveUpListener(object : VerifyLossPayDialogFragment.OnGiveUpListener {
            override fun onGiveUp() {
                // Giving up closes both the pay dialog and this confirmation.
                payDialog.dismiss()
                verifyLossPayDialogFragment.dismiss()
            }
        })
        verifyLossPayDialogFragment.setOnContinuePayListener(object : VerifyLossPayDialogFragment.OnContinuePayListener {
            override fun onContinuePay() {
                // Continuing works out the remaining seconds again from the wall clock, so the
                // time spent on the confirmation counts against the limit. For example, an expiry
                // 90,500 ms from now gives 90 seconds, because TimeUnit.convert truncates.
                payDialog.setCountDownTime(
                    TimeUnit.SECONDS.convert(
                        payExpireTime - System.currentTimeMillis(),
                        TimeUnit.MILLISECONDS
                    )
                )
            }
        })
    }

    override fun showToast(
        msg_code: String?,
        msg_desc: String?
    ) {
        // Any server message ends the refresh spinner, because bindDetail, which normally clears
        // it, will not run for a failed load.
        viewBinding.refreshLayout.isRefreshing = false
        // Code H516 means the order's state has changed on the server, so a dialog that leads to a
        // refresh replaces the toast. Any other code with a null description shows nothing.
        if (msg_code == "H516") {
            showRefreshStatusDialog()
        } else if (msg_desc != null) {
            Toast.makeText(activity!!, msg_desc, Toast.LENGTH_SHORT).apply { setGravity(Gravity.CENTER, 0, 0) }.show()
        }
    }

    override fun initView() {
        initHook()
        // The adapter must exist before the first bindDetail, which feeds the approval flow into
        // it.
        mAdapter = ApproveFlowAdapter()
        viewBinding.relativeLayout2.visibility = View.VISIBLE
        viewBinding.recyclerView.run {
            adapter = mAdapter
            // Vertical scrolling is turned off so that the list sizes to its content and the outer
            // scroll view does the scrolling.
            layoutManager = object : LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }

        viewBinding.refreshLayout.setColorSchemeResources(R.color.colorPrimary)
        viewBinding.refreshLayout.setOnRefreshListener(this)

        // Sizes the spacer view to the system status-bar height, looked up by its platform
        // dimension name.
        val lp = viewBinding.plainView.layoutParams
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        lp.height = resources.getDimensionPixelSize(resourceId)
        viewBinding.plainView.layoutParams = lp
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        mOrderSeq = intent.getStringExtra("key_order_seq") ?: ""
    }

    override fun initListener() {
        super.initListener()
        // textView5 finishes the host activity; textView7 shows the customer-service call dialog.
        viewBinding.textView5.setOnClickListener {
            activity?.finish()
        }
        viewBinding.textView7.setOnClickListener {
            showCallDialog("客服电话", "000-00000000")
        }

        // Builds one cost row per price item of the loaded order, passing basePrice for both
        // base-price slots. Nothing opens if no detail has loaded or the item list is null or
        // empty.
        viewBinding.textView23.setOnClickListener {
            viewModel.orderDetail.value?.let {
                val orderCostList = arrayListOf<OrderCostBean>()
                it.orderPrice.priceItemList?.forEach { item ->
                    orderCostList.add(
                        OrderCostBean(
                            item.personalAmount.toDouble(),
                            item.personalPayRule,
                            item.basePrice.toDouble(),
                            item.basePrice.toDouble(),
                            "",
                            item.yqTax.toDouble(),
                            "",
                            item.serverFee.toDouble(),
                            item.cnTax.toDouble(),
                            item.priceItemName,
                            "",
                            "",
                            item.companyAmount.toDouble(),
                            ""
                        )
                    )
                }
                if (orderCostList.isNotEmpty()) {
                    HistoryOrderCostDetailDialogFragment.newInstance(orderCostList)
                        .show(
                            childFragmentManager,
                            OrderCostDetailDialogFragment::class.java.simpleName
                        )
                }
            }
        }
    }

    override fun initData() {
        // The first load goes through the same delayed path as a pull-to-refresh, so the spinner
        // shows while the data loads.
        onRefresh()
    }

    /**
     * Created in initView; bindDetail replaces its data with the converted approval flow on each
     * load.
     */
    private lateinit var mAdapter: ApproveFlowAdapter
    override fun startObserve() {
        super.startObserve()
        viewModel.run {
            // The result of an urge-approval request from approveOrder arrives here as a boolean.
            urgeSuccess.observe(this@HistoryAirTicketOrderDetailFragment) {
                this@HistoryAirTicketOrderDetailFragment.showApproveResult(
                    it
                )
            }
            orderDetail.observe(this@HistoryAirTicketOrderDetailFragment) {
                bindDetail(it)
            }

            beforeChangeDetail.observe(this@HistoryAirTicketOrderDetailFragment) {
                showOriginalTicketDialog(it)
            }

            // Each emission is a current time in milliseconds, requested by a pay button; it
            // starts the countdown check and the pay dialog.
            currentDate.observe(this@HistoryAirTicketOrderDetailFragment) {
                onPayCountdown(it)
            }

            // The extra-items view is shown only while the list holds something; null or empty
            // hides it.
            additionalItemList.observe(this@HistoryAirTicketOrderDetailFragment) {
                if (it.notNullOrEmpty()) {
                    viewBinding.additionView.visibility = View.VISIBLE
                    viewBinding.additionView.setAdditionItems(it)
                } else {
                    viewBinding.additionView.visibility = View.GONE
                }
            }

            orderClosed.observe(this@HistoryAirTicketOrderDetailFragment) {
                // Removes the loading dialog that showCancelConfirm opened, whatever the result.
                // On success it flags a status change for other screens and reloads.
                RequestUtils.dismissDialog(activity)
                if (it) {
                    StatusSetting.setStatusChange(true)
                    Toast.makeText(activity!!, "取消成功", Toast.LENGTH_SHORT).apply { setGravity(Gravity.CENTER, 0, 0) }
                        .show()
                    onRefresh()
                }
            }
            airChangeRecords.observe(this@HistoryAirTicketOrderDetailFragment) {
                if (it.isNullOrEmpty()) {
                    viewBinding.linearLayout4.visibility = View.GONE
                } else {
                    val buffer = StringBuffer()
                    viewBinding.linearLayout4.visibility = View.VISIBLE
                    // A single record is shown as it is; two or more are joined one per line, so
                    // ["A","B"] becomes "A\nB".
                    if (it.size < 2) {
                        for (i in it) {
                            buffer.append(i)
                        }
                        viewBinding.changeRecordText.text = buffer.toString()
                    } else {
                        viewBinding.changeRecordText.text = it.joinToString("\n")
                    }
                }
            }
        }
    }

    /**
     * Issues three independent loads; each one reports through its own observer and in no fixed
     * order.
     */
    private fun reloadOrder() {
        viewModel.run {
            loadOrderDetail(mOrderSeq)
            loadAdditionalItems(mOrderSeq)
            loadAirChangeRecord(mOrderSeq)
        }
    }

    override fun onRefresh() {
        viewBinding.refreshLayout.isRefreshing = true
        // The spinner turns on at once and the loads start 1000 ms later; bindDetail or showToast
        // turns it off again.
        viewBinding.refreshLayout.postDelayed(this::reloadOrder, 1000)
    }

    override fun onResume() {
        super.onResume()
        // A change-success flag triggers one reload of the detail and is then cleared, so later
        // resumes do not reload again.
        if (OrderSetting.getChangeSuccess()) {
            viewModel.loadOrderDetail(mOrderSeq)
            OrderSetting.setChangeSuccess(false)
        }
    }

    private fun approveOrder(urgeBean: AirTicketOrderDetailBean) {
        // Only the approval code is sent; the outcome comes back through urgeSuccess.
        viewModel.urgeApproval(urgeBean.approvalCode)
    }

    /**
     * Orders flagged for personal payment show only the pay button (textView2); the others show
     * the change and refund buttons.
     */
    private fun setPersonalPayButtons(detail: AirTicketOrderDetailBean) {
        viewBinding.textView4.visibility = View.GONE
        if (detail.personalPayFlag) {
            viewBinding.textView1.visibility = View.GONE
            viewBinding.textView3.visibility = View.GONE
            viewBinding.textView2.visibility = View.VISIBLE

        } else {
            viewBinding.textView1.visibility = View.VISIBLE
            viewBinding.textView3.visibility = View.VISIBLE
            viewBinding.textView2.visibility = View.GONE

        }

        // throttleFirst drops repeated taps within two seconds. Tapping requests the current time
        // and marks the payment as personal.
        viewBinding.textView2.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            personalPayMode = true
            viewModel.loadCurrentData()
        }
    }

    /**
     * Offered when the server reports that the order's state has changed; acknowledging it
     * triggers a refresh.
     */
    private fun showRefreshStatusDialog() {
        DialogBuilder(requireContext())
            .title(null, "温馨提示")
            .message(null, "当前订单状态已变更")
            .apply {
                positiveButton(null, "我知道了") {
                    onRefresh()
                }
            }.show()
    }

    /**
     * Compares the current time with the payment expiry, and a null expiry counts as 0, so any
     * positive time counts as expired. For example, an expiry of 1,000,000 ms and an endTime of
     * 940,000 ms give a 60-second countdown, while an endTime past the expiry shows a timeout
     * toast and refreshes.
     */
    private fun onPayCountdown(endTime: Long) {
        viewModel.orderDetail.value?.let {
            if (!personalPayMode) {
                if (endTime > it.payExpireTime ?: 0L) {
                    Toast.makeText(activity!!, "订单已超时", Toast.LENGTH_SHORT).apply { setGravity(Gravity.CENTER, 0, 0) }.show()
                    onRefresh()
                    return
                }
                showPayDialog(
                    it.payRecordId,
                    it.payOrderSeq,
                    it.payAmount.toDouble(),
                    TimeUnit.SECONDS.convert(
                        (it.payExpireTime ?: 0L) - endTime,
                        TimeUnit.MILLISECONDS
                    ),
                    true, it.payExpireTime ?: 0L
                )
            } else {
                if (endTime > it.payExpireTime ?: 0L) {
                    Toast.makeText(activity!!, "订单已超时", Toast.LENGTH_SHORT).apply { setGravity(Gravity.CENTER, 0, 0) }.show()
                    onRefresh()
                    return
                }
                showPayDialog(
                    it.payRecordId, it.payOrderSeq, it.payAmount.toDouble(),
                    TimeUnit.SECONDS.convert(
                        (it.payExpireTime ?: 0L) - endTime,
                        TimeUnit.MILLISECONDS
                    ),
                    true, it.payExpireTime ?: 0L
                )
            }
        }
    }

    /**
     * A new dialog is created on every timeout, and confirming it reloads the order.
     */
    private fun showOverTimeDialog() {
        overTimeDialog =
            OverTimeDialogFragment.newInstance()
        overTimeDialog.show(childFragmentManager, OverTimeDialogFragment::class.java.simpleName)
        overTimeDialog.setOnConfirmListener(object : OverTimeDialogFragment.OnConfirmListener {
            override fun onConfirm() {
                onRefresh()
                overTimeShown = false
            }
        })
        overTimeShown = true
    }

    /**
     * Shows the ticket as it was before the change, once the view model delivers it.
     */
    private fun showOriginalTicketDialog(detail: BeforeChangeAirTicketDetail) {
        val dialog = OriginalTicketDialogFragment.newInstance(detail)
        dialog.show(childFragmentManager, OriginalTicketDialogFragment::class.java.simpleName)
    }

    /**
     * Nothing shows without a trip number. A resource name adds it in brackets and replaces the
     * row label: trip "T1" with resource "BPM" shows "T1 (BPM)" under businessTripName.
     */
    private fun showBusinessTrip(businessTripNo: String, businessTripResName: String, businessTripName: String) {
        if (businessTripNo.notNullOrEmpty()) {
            viewBinding.linearLayout7.visibility = View.VISIBLE
            if (businessTripResName.notNullOrEmpty()) {
                viewBinding.textView21.text = businessTripName
                viewBinding.textView20.text = "$businessTripNo ($businessTripResName)"
            } else {
                viewBinding.textView20.text = businessTripNo
            }
        } else {
            viewBinding.linearLayout7.visibility = View.GONE
        }
    }

    /**
     * Shows the label only when the flag is set; otherwise it is left unchanged. A null fee is
     * formatted as 0.
     */
    private fun showServiceFee(
        showServerFee: Boolean,
        serverFee: Double?
    ) {
        if (showServerFee) {
            viewBinding.textView16.visibility = View.VISIBLE
            viewBinding.textView16.text = "(不含服务费：¥${MoneyFormatter.format(serverFee ?: 0.0)})"
        }
    }

    /**
     * While the order waits for approval, textView1 urges the approver and textView3 asks for
     * confirmation before cancelling.
     */
    private fun setWaitApproveState(detail: AirTicketOrderDetailBean) {
        viewBinding.textView1.visibility = View.VISIBLE
        viewBinding.textView3.visibility = View.VISIBLE
        viewBinding.textView4.visibility = View.GONE
        viewBinding.textView1.text = "催审"
        viewBinding.textView3.text = "取消订单"
        viewBinding.textView1.setOnClickListener {
            approveOrder(detail)
        }

        viewBinding.textView3.setOnClickListener {
            showCancelConfirm()
        }
    }

    /**
     * Unpaid orders get only the pay button; textView3 is made INVISIBLE, so it keeps its space in
     * the row. The deadline line shows the expiry as HH:mm, and a null expiry is formatted from 0.
     */
    private fun setUnpaidState(detail: AirTicketOrderDetailBean) {
        viewBinding.textView1.visibility = View.VISIBLE
        viewBinding.textView3.visibility = View.INVISIBLE
        viewBinding.textView4.visibility = View.GONE
        viewBinding.textView1.text = "去支付"
        viewBinding.textView3.text = "取消订单"

        viewBinding.textView24.visibility = View.VISIBLE
        val timeStr =
            DateUtils.formatDate(detail.payExpireTime ?: 0L, "HH:mm")
        viewBinding.textView24.text = "请在${timeStr} 前支付,超时订单自动取消"
        bindPayButtons()
    }

    /**
     * On confirmation it shows a loading dialog and asks to close the order; the orderClosed
     * observer removes the loading dialog again.
     */
    private fun showCancelConfirm() {
        DialogBuilder(requireContext())
            .title(null, "温馨提示")
            .message(null, "确定取消订单?")
            .apply {
                positiveButton(null, "确认") {
                    RequestUtils.showDialog(this@HistoryAirTicketOrderDetailFragment.activity, "")
                    viewModel.closeOrder(mOrderSeq)
                    dismiss()
                }
                negativeButton(null, "取消") {
                    dismiss()
                }
            }
            .show()
    }

    private fun bindPayButtons() {
        // Starts a company-mode payment: it clears personalPayMode and requests the current time,
        // which reaches onPayCountdown. Taps within two seconds are ignored.
        viewBinding.textView1.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            personalPayMode = false
            viewModel.loadCurrentData()
        }
        viewBinding.textView3.setOnClickListener {
            Toast.makeText(activity!!, "取消订单", Toast.LENGTH_SHORT).apply { setGravity(Gravity.CENTER, 0, 0) }.show()
        }
    }

    /**
     * Relabels the shared buttons as change and refund, with textView2 as the pay button.
     * Visibility comes from setPersonalPayButtons and click handling from
     * initAlreadyDrawTicketListener.
     */
    private fun setTicketedState(detail: AirTicketOrderDetailBean) {
        viewBinding.textView1.text = "改签"
        viewBinding.textView3.text = "退票"

        viewBinding.textView2.text = "去支付"
        setPersonalPayButtons(detail)
        initAlreadyDrawTicketListener(mOrderSeq, detail.greenPassFlag)
    }

    /**
     * Orders booked in green-pass mode can only be changed or refunded through customer service,
     * so both buttons show a notice instead. Otherwise the tickets of the chosen type are loaded
     * and the request uses the subOrderId of the first ticket in the first returned group.
     */
    private fun initAlreadyDrawTicketListener(orderSeq: String, greenPassFlag: Boolean) {
        viewBinding.textView1.setOnClickListener {
            if (greenPassFlag) {
                DialogBuilder(requireContext())
                    .title(null, "温馨提示")
                    .message(null, "该订单为绿通模式预定，请联系客服进行退改")
                    .apply {
                        positiveButton(null, "确定") {
                            dismiss()
                        }
                    }.show()
            } else {
                viewModel.loadAirTicketChangeRefundTicketList(orderSeq, "CHANGE") {
                    val param = AirTicketChangeRefundParam().apply {
                        applyType = "CHANGE"
                        this.orderSeq = mOrderSeq
                        subOrderId = it.first().ticketList.first().subOrderId
                    }
                    viewModel.requestAirTicketChangeRefund(param) { bean ->
                        handleChangeRefundResult("change", bean, it)
                    }
                }
            }
        }

        viewBinding.textView3.setOnClickListener {
            if (greenPassFlag) {
                DialogBuilder(requireContext())
                    .title(null, "温馨提示")
                    .message(null, "该订单为绿通模式预定，请联系客服进行退改")
                    .apply {
                        positiveButton(null, "确定") {
                            dismiss()
                        }
                    }.show()
            } else {
                viewModel.loadAirTicketChangeRefundTicketList(orderSeq, "REFUND") {
                    val param = AirTicketChangeRefundParam().apply {
                        applyType = "REFUND"
                        this.orderSeq = mOrderSeq
                        subOrderId = it.first().ticketList.first().subOrderId
                    }
                    viewModel.requestAirTicketChangeRefund(param) { bean ->
                        handleChangeRefundResult("refund", bean, it)
                    }
                }
            }
        }
    }

    /**
     * An empty or null reason list counts as a failure and shows a toast for the action. If
     * operateFlag is set, the action screen opens with the order number, request number, response
     * bean and ticket groups as extras; otherwise a cannot-change dialog opens. In every case the
     * status-change flag is set afterwards.
     */
    private fun handleChangeRefundResult(
        requestAction: String,
        bean: AirTicketChangeRefundBean,
        ticketList: List<AirTicketChangeRefundTicketList>
    ) {
        if (bean.changeRefundReasonList.isNullOrEmpty()) {
            if (requestAction == "change") {
                Toast.makeText(activity!!, "获取改签信息失败", Toast.LENGTH_SHORT).apply { setGravity(Gravity.CENTER, 0, 0) }
                    .show()
            } else if (requestAction == "refund") {
                Toast.makeText(activity!!, "获取退票信息失败", Toast.LENGTH_SHORT).apply { setGravity(Gravity.CENTER, 0, 0) }
                    .show()
            }
        } else {
            if (bean.operateFlag) {
                // The keys here are the extra names that RequestActionActivity receives; the order
                // number uses the same key that initIntent reads.
                val pairs = arrayOf<Pair<String, Any?>>(
                    Pair(
                        "key_order_request_action",
                        requestAction
                    ), Pair("key_order_action_bean", bean),
                    Pair(
                        "key_order_seq",
                        mOrderSeq
                    ), Pair(
                        "requestSeq",
                        bean.requestSeq
                    ), Pair(
                        "ticketInfoList",
                        ticketList
                    )
                )
                Gson().toJson(pairs)
                ActivityNavigator.startActivity(
                    activity!!,
                    RequestActionActivity::class.java,
                    pairs
                )
            } else {
                val dialog = CannotChangeTicketDialogFragment.newInstance(requestAction)
                dialog.show(childFragmentManager, CannotChangeTicketDialogFragment::class.java.simpleName)
            }
        }
        StatusSetting.setStatusChange(true)
    }

    /**
     * Closed orders have no actions. Close reasons are joined with commas, so ["A","B"] shows
     * "关闭原因：A,B".
     */
    private fun setClosedState(detail: AirTicketOrderDetailBean) {
        viewBinding.textView1.text = "再次预订"
        viewBinding.textView1.visibility = View.GONE
        viewBinding.textView3.visibility = View.GONE
        viewBinding.textView4.visibility = View.GONE

        if (detail.failList.notNullOrEmpty()) {
            viewBinding.textView10.visibility = View.VISIBLE
            viewBinding.textView10.text = "关闭原因：${detail.failList?.joinToString(",")}"
        } else {
            viewBinding.textView10.visibility = View.GONE
        }

    }

    /**
     * Hides the deadline line and textView1, textView3 and textView4; textView2 has already been
     * hidden by updateStatusButtons.
     */
    private fun hideAllButtons() {
        viewBinding.textView24.visibility = View.GONE
        viewBinding.textView1.visibility = View.GONE
        viewBinding.textView3.visibility = View.GONE
        viewBinding.textView4.visibility = View.GONE
    }

    /**
     * Hides the deadline line and the personal pay button first, so that only the branch for the
     * current status can show them again. Partly refunded or reissued orders reuse the ticketed
     * layout. OCCUPYING offers only a refresh, and unknown statuses hide every button.
     */
    private fun updateStatusButtons(detail: AirTicketOrderDetailBean) {
        val status = detail.orderStatus

        viewBinding.textView24.visibility = View.GONE
        viewBinding.textView2.visibility = View.GONE
        when (status) {
            "UNAPPROVED" -> setWaitApproveState(detail)
            "UNPAID" ->
                setUnpaidState(detail)
            "TICKETED" -> setTicketedState(detail)
            "REFUND_REISSUE", "REISSUED", "PART_REFUND", "PART_REISSUE" -> setTicketedState(
                detail
            )
            "CLOSED" -> setClosedState(detail)
            "OCCUPYING" -> {
                viewBinding.textView4.visibility = View.VISIBLE
                viewBinding.textView4.text = "刷新状态"
                viewBinding.textView4.setOnClickListener { onRefresh() }
            }
            else -> {
                hideAllButtons()
            }
        }
    }

    private fun showApproveResult(b: Boolean) {
        if (b) {
            Toast.makeText(activity!!, "催审成功", Toast.LENGTH_SHORT).apply { setGravity(Gravity.CENTER, 0, 0) }.show()
        } else {
            Toast.makeText(activity!!, "催审失败", Toast.LENGTH_SHORT).apply { setGravity(Gravity.CENTER, 0, 0) }.show()
        }
    }

    /**
     * Parses the remark as a JSON object of string pairs and keeps the entries that
     * HotelSceneUtils.shouldShow accepts. Each entry is added to linearLayout2 as a row with a 4
     * dp top padding. The container is not cleared here, and showCostBelong clears it first.
     */
    private fun showRemarkScenes(remark: String?) {
        if (remark.isNullOrEmpty()) return
        //进行备注字符串处理
        val type =
            object : TypeToken<HashMap<String, String>>() {}.type
        // Gson throws on text that is not a JSON object of strings, and this method does not catch
        // it.
        val remarkMap: HashMap<String, String> = Gson().fromJson(remark, type)

        val keyValues = mutableMapOf<String, String>()

        remarkMap.forEach {
            if (
                HotelSceneUtils.shouldShow(
                    it.key,
                    it.value
                )
            ) {
                keyValues[it.key] = it.value
            }
        }
        keyValues.forEach {
            val scenePairView = ScenePairView(requireContext())
            scenePairView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            scenePairView.setPair(it.key, it.value)
            scenePairView.setPadding(
                0,
                dp2px(
                    activity!!,
                    4
                ), 0, 0
            )
            viewBinding.linearLayout2.addView(scenePairView)
        }

    }

    /**
     * Converts the order into policy data and opens the refund-and-change policy dialog only when
     * both the list and the type are non-empty.
     */
    private fun onPolicyClick(urgeBean: AirTicketOrderDetailBean, view: View) {
        val regressionBean = RegressionConverter.convert(urgeBean)
        val regressionList = regressionBean.regressionList
        val type = regressionBean.type
        if (regressionList.notNullOrEmpty() && type.notNullOrEmpty()) {
            RefundAndChangePolicyDialogFragment.newInstance(
                regressionList!!.toMutableList(),
                type!!,
                true, mOrderSeq
            ).show(childFragmentManager, "javaClass")
        }
    }

    /**
     * Rebuilds the ticket views on every bind, so reloads do not add duplicates; a null list
     * leaves the container empty. The last bindTicket argument is true only for the BPM resource
     * name.
     */
    private fun showTicketList(ticketInfoList: List<AirTicketOrderDetailTicketInfo>?, businessTripResName: String) {
        viewBinding.linearLayout3.removeAllViews()
        ticketInfoList?.forEach { ticketInfo ->
            val flightView = HistoryOrderFlightView(requireContext())
            flightView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                this.setMargins(
                    0, dp2px(
                        activity!!,
                        4
                    ), 0, 0
                )
            }
            flightView.bindTicket(ticketInfo, false, businessTripResName.notNullOrEmpty() && businessTripResName == "BPM")
            viewBinding.linearLayout3.addView(flightView)
        }
    }

    /**
     * Runs on every detail load: it stops the spinner, reveals the content and sets the status
     * text and buttons. It then fills price, order number, tickets, payer, cost owner, trip,
     * remarks, service fee and approval flow.
     */
    private fun bindDetail(detail: AirTicketOrderDetailBean) {
        viewBinding.refreshLayout.isRefreshing = false
        viewBinding.scrollView.visibility = View.VISIBLE

        viewBinding.textView17.text = detail.orderStatusDesc
        updateStatusButtons(detail)

        viewBinding.relativeLayout2.setOnClickListener { onPolicyClick(detail, it) }

        viewBinding.textView13.text = MoneyFormatter.format(detail.totalPrice)
        viewBinding.textView15.text = "订单号：${detail.orderSeq}"
        showTicketList(detail.ticketInfoList, detail.businessTripResName ?: "")
        when (detail.payerWay) {
            "COMPANY" -> viewBinding.textView18.text = "企业支付"
            "PERSONAL" -> viewBinding.textView18.text = "个人补差"
            "MIX" -> viewBinding.textView18.text = "企业支付 + 个人补差"
            else -> viewBinding.textView18.visibility = View.INVISIBLE
        }

        if (detail.costBelong.notNullOrEmpty()) {
            // Only the first cost-owner entry is shown.
            showCostBelong(detail.costBelong.first())
        }

        showBusinessTrip(
            detail.businessTripNo ?: "",
            detail.businessTripResName ?: "",
            detail.businessTripName ?: "出差单号"
        )
        showBpmRemark(detail.businessTripRemark ?: "", detail.businessTripResName)
        // The service fee shown is taken from the first price item only.
        showServiceFee(detail.showServerFee, detail.orderPrice.priceItemList?.firstOrNull()?.serverFee?.toDouble())

        // The approval flow is handed to mAdapter only when it has entries; otherwise the
        // no-approval view shows and the adapter keeps its earlier data.
        if (detail.approvalDetails?.approvalFlowList.notNullOrEmpty()) {
            viewBinding.noApprovalView.visibility = View.GONE
            detail.approvalDetails?.approvalFlowList?.let {
                val data = ApprovalLevelText.toApproveFlowList(it)
                mAdapter.setNewData(data)
            }
        } else {
            viewBinding.noApprovalView.visibility = View.VISIBLE
        }
    }

    /**
     * Clears the cost-owner container, then adds the company as a single row by encoding a
     * one-entry map as JSON for showRemarkScenes. A null company name becomes the text "null"
     * through the string template.
     */
    private fun showCostBelong(costBelong: CostBelong) {
        viewBinding.linearLayout2.removeAllViews()
        showRemarkScenes(Gson().toJson(mapOf("出差公司" to "${costBelong.companyName}")))
        showCostCenter(costBelong.costCenterName, costBelong.costCenterTitle ?: "成本中心")
        showSceneName(costBelong.sceneName)
    }

    /**
     * The row appears only for a non-empty cost centre, labelled with the given title;
     * showCostBelong supplies a default title when none is given.
     */
    private fun showCostCenter(costCenter: String?, costCenterTitle: String) {
        if (costCenter.notNullOrEmpty()) {
            viewBinding.textView9.text = costCenterTitle
            viewBinding.textView8.text = costCenter
            viewBinding.linearLayout5.visibility = View.VISIBLE
        } else {
            viewBinding.linearLayout5.visibility = View.GONE
        }
    }

    /**
     * The scene row is shown only for a non-empty scene name.
     */
    private fun showSceneName(sceneName: String?) {
        if (sceneName.notNullOrEmpty()) {
            viewBinding.textView22.text = sceneName
            viewBinding.linearLayout6.visibility = View.VISIBLE
        } else {
            viewBinding.linearLayout6.visibility = View.GONE
        }
    }

    /**
     * Only BPM orders with a non-empty remark show this section. Entries keyed 成本中心 or 出差事由 are
     * skipped along with those rejected by shouldShow. Any failure, including bad JSON, hides the
     * section; rows added before the failure stay in the hidden container.
     */
    private fun showBpmRemark(remark: String, businessTripResName: String?) {
        if (businessTripResName.notNullOrEmpty() && businessTripResName == "BPM" && !remark.isNullOrEmpty()) {
            try {
                viewBinding.linearLayout1.visibility = View.VISIBLE
                viewBinding.linearLayout1.removeAllViews()
                val type =
                    object : TypeToken<HashMap<String, String>>() {}.type
                val remarkMap: HashMap<String, String> = Gson().fromJson(remark, type)
                val keyValues = mutableMapOf<String, String>()
                remarkMap.forEach {
                    if (HotelSceneUtils.shouldShow(
                            it.key,
                            it.value
                        ) && !(it.key == "成本中心" || it.key == "出差事由")
                    ) {
                        keyValues[it.key] = it.value
                    }
                }
                keyValues.forEach {
                    val scenePairView = ScenePairView(requireContext())
                    scenePairView.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    scenePairView.setPair(it.key, it.value)
                    scenePairView.setPadding(
                        0,
                        dp2px(
                            activity!!,
                            4
                        ), 0, 0
                    )
                    viewBinding.linearLayout1.addView(scenePairView)
                }
            } catch (e: Exception) {
                viewBinding.linearLayout1.visibility = View.GONE
            }
        } else viewBinding.linearLayout1.visibility = View.GONE

    }
}
