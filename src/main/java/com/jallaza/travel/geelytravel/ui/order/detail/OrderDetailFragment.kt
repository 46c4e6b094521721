/*
 * Shows one flight order's detail screen. It loads the order and its refund and change actions
 * through OrderDetailViewModel, observes the view model's LiveData results, and redraws status,
 * price, flights, extra info, remarks and the approval flow from each OrderDetailBean it receives.
 * The order sequence is read from the host intent in initIntent and is used by every load, so
 * initIntent has to run before onRefresh. The status string chosen in setOrderState decides which
 * bottom buttons appear and what they call. Payment state is shared through isRefundOrChange,
 * orderDetailBean and payInfoBean: a pay tap sets the flag, and the later payment tick reads it to
 * pick the deadline and amount for the pay dialog.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.OrderDetailViewModel
import com.jallaza.travel.geelytravel.base.BaseVMReceiverFragment
import com.jallaza.travel.geelytravel.bean.OrderActionInfoBean
import com.jallaza.travel.geelytravel.bean.OrderCostBean
import com.jallaza.travel.geelytravel.bean.OrderDetailBean
import com.jallaza.travel.geelytravel.bean.OrderExtendInfo
import com.jallaza.travel.geelytravel.bean.OrderPlaneBean
import com.jallaza.travel.geelytravel.bean.OrderSetting
import com.jallaza.travel.geelytravel.bean.PayInfoBean
import com.jallaza.travel.geelytravel.bean.RequestActionBean
import com.jallaza.travel.geelytravel.bean.StatusSetting
import com.jallaza.travel.geelytravel.bean.params.PayParam
import com.jallaza.travel.geelytravel.common.adapter.ApproveFlowAdapter
import com.jallaza.travel.geelytravel.common.dialogfragment.AlipayDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.CannotChangeTicketDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.OldTicketDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.OrderCostDetailDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.OverTimeDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.VerifyLossPayDialogFragment
import com.jallaza.travel.geelytravel.common.manager.ApproveManager
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter2
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.extend.dipToPx
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.ui.main.RegressionRuleDialogFragment
import com.jallaza.travel.geelytravel.ui.order.action.OrderActionDetailActivity
import com.jallaza.travel.geelytravel.ui.order.action.RequestActionActivity
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.ParamValidator
import com.jallaza.travel.geelytravel.utils.TextFormatter
import com.jallaza.travel.geelytravel.widget.OrderFlightView
import com.jallaza.travel.geelytravel.widget.ScenePairView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding3.view.clicks
import kotlinx.android.synthetic.main.sf_fragment_order_detail.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import java.util.concurrent.TimeUnit

/**
 * Doubles as the SwipeRefreshLayout listener, so onRefresh is both the pull-to-refresh callback
 * and the reload path that dialogs, observers and the broadcast handler call after a status
 * change.
 */
class OrderDetailFragment : BaseVMReceiverFragment<OrderDetailViewModel>(),
    SwipeRefreshLayout.OnRefreshListener {
    companion object {
        /**
         * The arguments Bundle stays empty; the order sequence does not travel through it but is
         * read from the activity intent in initIntent.
         */
        fun newInstance(): OrderDetailFragment {
            val fragment = OrderDetailFragment()
            val arguments = Bundle()
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * lateinit, so any load before initIntent has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderSeq: String

    /**
     * Latest order delivered by orderDetailResult, null until the first load; the ticket-policy
     * click, refreshOrderInfoViews, initOrderAction and checkPaymentTimeout all read this copy.
     */
    private var orderDetailBean: OrderDetailBean? = null

    private var payDialog: AlipayDialogFragment? = null
    /**
     * Assigned only in showOverTimeDialog; dismissAllDialog checks isShowOverTimeDialog first,
     * which is set only after this assignment, so it is never read uninitialised there.
     */
    private lateinit var overTimeDialog: OverTimeDialogFragment
    private var isShowOverTimeDialog: Boolean = false

    /**
     * False after a tap on the wait-pay button and true after a tap on the refund/change fee
     * button; checkPaymentTimeout uses it to choose between the order deadline and the
     * refund/change deadline.
     */
    private var isRefundOrChange = false
    /**
     * Filled by applyPayInfo and read only on the refund/change branch of checkPaymentTimeout; if
     * it is still null there, no pay dialog opens.
     */
    private var payInfoBean: PayInfoBean? = null

    override fun getLayoutId(): Int {
        return R.layout.sf_fragment_order_detail
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        // The key must match the one OrderDetailActivity is started with; every load and action
        // call below passes this value on.
        orderSeq = intent.getStringExtra("key_order_seq")
    }

    override fun initView() {
        initBroadcast()

        // The adapter has to exist before showOrderDetail runs, because that method pushes the
        // approval flow into it through setNewData.
        approveFlowAdapter = ApproveFlowAdapter()
        layout_order_ticket_policy.visibility = View.VISIBLE
        rv_approve_flow.adapter = approveFlowAdapter
        rv_approve_flow.layoutManager = ApproveFlowLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        refresh_layout.setColorSchemeResources(R.color.app_main)
        refresh_layout.setOnRefreshListener(this)
    }

    override fun initListener() {
        super.initListener()
        iv_title_back.setOnClickListener {
            activity?.finish()
        }
        iv_title_call.setOnClickListener {
            (activity as OrderDetailActivity).showCallDialog("", "")
        }
        // The rule dialog opens only when the regression list built from the current order is
        // non-empty and carries a type; with no order loaded yet, nothing appears.
        layout_order_ticket_policy.setOnClickListener {
            val regressionBean = TravelTextFormatter2.toRegressionBean(orderDetailBean)
            val regressionList = regressionBean.regressionList
            val type = regressionBean.type
            if (isNotNullOrEmpty(regressionList) && StringUtils.isNotEmpty(regressionBean.type)) {
                RegressionRuleDialogFragment.newInstance(regressionList.toMutableList(), type, true).show(childFragmentManager, "javaClass")
            }
        }
        // Nothing opens until showOrderDetail has stored orderCostList, or while that list is
        // empty; the price text below uses the same guard and dialog.
        tv_order_cost_detail.setOnClickListener {
            val items = orderCostList ?: return@setOnClickListener
            if (items.isEmpty()) return@setOnClickListener
            val instance = OrderCostDetailDialogFragment.newInstance(items)
            instance.show(childFragmentManager, OrderCostDetailDialogFragment::class.java.simpleName)
        }

        tv_order_price.setOnClickListener {
            val items = orderCostList ?: return@setOnClickListener
            if (items.isEmpty()) return@setOnClickListener
            val instance = OrderCostDetailDialogFragment.newInstance(items)
            instance.show(childFragmentManager, OrderCostDetailDialogFragment::class.java.simpleName)
        }
    }

    override fun initBroadcast() {
        // This action string has to match the one compared in onReceive, or the refund-success
        // broadcast will not reload the order.
        registerAction("com.jallaza.travel.geelytravel_ action_user_refund_success")
    }

    override fun providerVMClass(): Class<OrderDetailViewModel>? {
        return OrderDetailViewModel::class.java
    }

    override fun startObserve() {
        super.startObserve()
        // Each LiveData is observed with this fragment as its owner. The handlers use activity!!,
        // so a result arriving while the fragment is detached from its activity throws.
        viewModel.run {
            toastMessage().observe(this@OrderDetailFragment, Observer {
                activity!!.toast(it)
            })
            refundResult().observe(this@OrderDetailFragment, Observer {
                if (it) {
                    activity!!.toast("")
                } else {
                    activity!!.toast("")
                }
            })
            orderDetailResult().observe(this@OrderDetailFragment, Observer {
                showOrderDetail(it)
            })
            refreshFailed().observe(this@OrderDetailFragment, Observer {
                if (it) {
                    onRefreshFailed()
                }
            })
            refundActionResult().observe(this@OrderDetailFragment, Observer {
                applyRefundAction(it)
            })
            changeActionResult().observe(this@OrderDetailFragment, Observer {
                applyChangeAction(it)
            })
            oldTicketResult().observe(this@OrderDetailFragment, Observer {
                showOldTicketDialog(it)
            })
            // The tick carries the current time in milliseconds; checkPaymentTimeout compares it
            // with the stored deadlines and opens the pay dialog.
            paymentTickResult().observe(this@OrderDetailFragment, Observer {
                checkPaymentTimeout(it)
            })
            // The addition view shows only for a non-empty list; a null or empty list hides it.
            additionItemsResult().observe(this@OrderDetailFragment, Observer {
                if (isNotNullOrEmpty(it)) {
                    addition_view.visibility = View.VISIBLE
                    addition_view.setAdditionItems(it)
                } else {
                    addition_view.visibility = View.GONE
                }
            })
            // The progress dialog is closed whatever the result; only a successful change sets the
            // shared StatusSetting flag and reloads the order.
            statusChangeResult().observe(this@OrderDetailFragment, Observer {
                RequestUtils.dismissDialog(activity!!)
                if (it) {
                    StatusSetting.isStatusChange = true
                    activity!!.toast("")
                    onRefresh()
                }
            })
            payInfoResult().observe(this@OrderDetailFragment, Observer {
                applyPayInfo(it)
            })
            // The progress dialog is closed first; only one specific result value leads to the
            // status-changed prompt.
            cancelResult().observe(this@OrderDetailFragment, Observer {
                RequestUtils.dismissDialog(activity!!)
                if ("" == it) {
                    showRefreshStatusDialog()
                }
            })
        }
    }

    /**
     * The single positive button reloads the order through onRefresh, so the screen catches up
     * with the new status.
     */
    private fun showRefreshStatusDialog() {
        MaterialDialog(activity!!).show {
            title(text = "")
            message(text = "\u5f53\u524d\u8ba2\u5355\u72b6\u6001\u5df2\u53d8\u66f4")
            positiveButton(text = "") {
                onRefresh()
            }
        }
    }

    /**
     * Keeps the pay info for the refund/change branch of checkPaymentTimeout, which reads
     * payInfoBean for the record id, order number and fee.
     */
    private fun applyPayInfo(payInfo: PayInfoBean) {
        payInfoBean = payInfo
        viewModel.loadPayInfo()
    }

    /**
     * OrderSetting.changeSuccess is a shared flag; after one reload it is cleared, so later
     * resumes do not reload again unless the flag is set once more.
     */
    override fun onResume() {
        super.onResume()
        if (OrderSetting.changeSuccess) {
            viewModel.loadOrderDetail(orderSeq)
            OrderSetting.changeSuccess = false
        }
    }

    /**
     * Change and refund results share initOrderAction and differ only in the action name, which
     * later picks the target screen's mode and the toast shown when no tickets are listed.
     */
    private fun applyChangeAction(requestActionBean: RequestActionBean) {
        initOrderAction("change", requestActionBean)
        StatusSetting.isStatusChange = true
    }

    private fun applyRefundAction(requestActionBean: RequestActionBean) {
        initOrderAction("refund", requestActionBean)
        StatusSetting.isStatusChange = true
    }

    /**
     * Reloads only the order detail, not the order actions, when the refund-success action
     * registered in initBroadcast arrives.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (intent?.action == "com.jallaza.travel.geelytravel_ action_user_refund_success") {
            viewModel.loadOrderDetail(orderSeq)
        }
    }

    /**
     * The spinner appears at once, but both loads run 1000 ms later through postDelayed on the
     * refresh view. The null check skips everything when the layout view is not available.
     * showOrderDetail or onRefreshFailed turns the spinner off.
     */
    override fun onRefresh() {
        if (refresh_layout != null) {
            refresh_layout.isRefreshing = true
            refresh_layout.postDelayed(Runnable {
                viewModel.loadOrderDetail(orderSeq)
                viewModel.loadOrderAction(orderSeq)
            }, 1000)
        }
    }

    /**
     * The first load goes through onRefresh so the spinner shows during it, just as on a manual
     * pull.
     */
    override fun initData() {
        onRefresh()
    }

    /**
     * Callers outside this fragment use this; the result comes back through oldTicketResult and
     * opens showOldTicketDialog.
     */
    fun getOldTicketInfo(ticketId: String) {
        viewModel.getOldTicketInfo(ticketId)
    }

    private fun showOldTicketDialog(orderPlaneBean: OrderPlaneBean) {
        OldTicketDialogFragment.newInstance(orderPlaneBean).show(childFragmentManager, OldTicketDialogFragment::class.java.simpleName)
    }

    /**
     * Reached for statuses 3, 4, 5, 7 and 8. With flights present, buttons are set up only while
     * some flight has not yet departed according to checkTripIsTakeOff; once all have, a toast
     * appears instead. With no flights, the buttons are hidden.
     */
    private fun updateFlightButtons(orderDetail: OrderDetailBean) {
        val nowTime = orderDetail.nowTime
        if (isNotNullOrEmpty(orderDetail.planeList)) {
            val entities = orderDetail.planeList!!
            if (!checkTripIsTakeOff(nowTime, entities)) {
                btn_order_main.text = ""
                btn_order_sub.text = ""
                btn_order_pay.text = ""
                setPayButtonState(orderDetail)
                bindOrderButtons()
            } else {
                activity!!.toast("\u98de\u673a\u5df2\u8d77\u98de\u72b6\u51b5")
            }
        } else {
            hideOrderButtons()
        }
    }

    /**
     * setOnClickListener replaces any listener set by an earlier refresh, so each button triggers
     * only one view model call per tap.
     */
    private fun bindOrderButtons() {
        btn_order_main.setOnClickListener {
            viewModel.onMainClick(orderSeq)
        }
        btn_order_sub.setOnClickListener {
            viewModel.onSubClick(orderSeq)
        }
    }

    /**
     * The sub button is INVISIBLE rather than GONE, so it keeps its place in the layout. The hint
     * shows paymentTimeOut formatted through DateUtils2.
     */
    private fun setWaitPayState(orderDetail: OrderDetailBean) {
        btn_order_main.visibility = View.VISIBLE
        btn_order_sub.visibility = View.INVISIBLE
        btn_order_main.text = ""
        btn_order_sub.text = ""
        tv_wait_pay_hint.visibility = View.VISIBLE
        val payTime = DateUtils2.formatMillisWithPattern(orderDetail.paymentTimeOut, "")
        tv_wait_pay_hint.text = "$payTime \u524d\u652f\u4ed8,\u8d85\u65f6\u8ba2\u5355\u81ea\u52a8\u53d6\u6d88"
        bindWaitPayButtons()
    }

    @SuppressLint("CheckResult")
    private fun bindWaitPayButtons() {
        // throttleFirst drops further taps for 2 s after the first one, so a burst of taps
        // triggers a single loadPayInfo. Clearing the flag makes the later tick use the order
        // deadline.
        btn_order_main.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            isRefundOrChange = false
            viewModel.loadPayInfo()
        }
        btn_order_sub.setOnClickListener {
            activity!!.toast("")
        }
    }

    /**
     * Both buttons are hidden, and the main button's listener is swapped for a toast so that a
     * handler left over from an earlier status no longer acts.
     */
    private fun setOrderCloseState(orderDetail: OrderDetailBean) {
        btn_order_main.text = ""
        btn_order_main.visibility = View.GONE
        btn_order_sub.visibility = View.GONE

        showMainButtonToast()
    }

    private fun showMainButtonToast() {
        btn_order_main.setOnClickListener {
            activity!!.toast("")
        }
    }

    /**
     * Cost lines of the last order shown; null before the first load, which leaves both price
     * click handlers inert.
     */
    private var orderCostList: List<OrderCostBean>? = null

    /**
     * The bean is stored before refreshOrderInfoViews runs, because that method reads
     * orderDetailBean rather than its argument. setOrderState runs early and rebuilds the buttons
     * on every load.
     */
    private fun showOrderDetail(orderDetail: OrderDetailBean) {
        refresh_layout.isRefreshing = false
        ns_order_detail_layout.visibility = View.VISIBLE
        orderDetailBean = orderDetail
        setRefundPriceHint(orderDetail.refundPriceDescription)
        TravelTextFormatter2.applyOrderStatusColor(orderDetail.orderStatus, tv_order_state)
        setOrderState(orderDetail)
        tv_order_price.text = TextFormatter.formatMoney(orderDetail.totalPrice)
        tv_order_seq.text = "${orderDetail.orderSeq}"
        initOrderFlightInfo(orderDetail.planeList, orderDetail.oaResource)
        TravelTextFormatter2.applyPayText(orderDetail.payType, tv_pay_balance_type)

        // Without extended info, the fixed rows for cost center, travel reason and trip number are
        // filled. Otherwise key/value rows are built from the JSON strings inside orderExtendInfo.
        if (orderDetail.orderExtendInfo == null)
            refreshOrderInfoViews()
        else
            initOTISExtendInfo(orderDetail.orderExtendInfo, orderDetail.sceneName)

        showOaRemark(orderDetail.remark, orderDetail.oaResource)

        setOrderRemark(orderDetail.userRemark)
        showServiceFee(orderDetail.showServiceFee, orderDetail.serviceFee)

        // The approval section is hidden for status "0". For every other status, tv_approve shows
        // exactly when the approval flow list is null or empty.
        if (orderDetail.orderStatus == "0") {
            layout_order_approve_list.visibility = View.GONE
        } else {
            layout_order_approve_list.visibility = View.VISIBLE
            if (isNotNullOrEmpty(orderDetail.approvalDetails?.approvalFlowList)) {
                tv_approve.visibility = View.GONE
            } else {
                tv_approve.visibility = View.VISIBLE
            }
        }
        // setNewData runs only for a non-null flow list, so a null list leaves whatever the
        // adapter already held.
        orderDetail.approvalDetails?.approvalFlowList?.let {
            approveFlowAdapter.setNewData(ApproveManager.convertApproveFlowList(it))
        }

        orderCostList = orderDetail.cost
    }

    /**
     * Does nothing while orderDetailBean is null, so it depends on showOrderDetail having stored
     * the order first.
     */
    private fun refreshOrderInfoViews() {
        orderDetailBean?.apply {
            setCostCenter(costCenterName)
            setTravelReason(sceneName)
            setTravelApplyNum(businessTripNo, oaResource)
        }
    }

    /**
     * The number is shown with the source in parentheses when both are present; for example code
     * "TR01" with source "OA" gives "TR01 (OA)". An empty code hides the row.
     */
    private fun setTravelApplyNum(travelRequestCode: String?, oaResource: String?) {
        if (StringUtils.isNotEmpty(travelRequestCode)) {
            ll_trip_number.visibility = View.VISIBLE
            if (StringUtils.isNotEmpty(oaResource)) {
                tv_travel_apply_num.text = "$travelRequestCode ($oaResource)"
            } else {
                tv_travel_apply_num.text = travelRequestCode
            }
        } else {
            ll_trip_number.visibility = View.GONE
        }
    }

    private fun setOrderRemark(orderRemark: String?) {
        if (StringUtils.isNotEmpty(orderRemark)) {
            fl_order_remark.visibility = View.VISIBLE
            tv_order_remark.text = orderRemark
        } else {
            fl_order_remark.visibility = View.GONE
        }
    }

    private fun setRefundPriceHint(refundPriceDescription: String?) {
        if (StringUtils.isNotEmpty(refundPriceDescription)) {
            tv_refund_price_hint.visibility = View.VISIBLE
            tv_refund_price_hint.text = refundPriceDescription
        } else {
            tv_refund_price_hint.visibility = View.GONE
        }
    }

    /**
     * The fee text appears only when showServiceFee is 1; for any other value, the visibility is
     * left unchanged. A null fee is formatted as 0.0.
     */
    private fun showServiceFee(showServiceFee: Int?, serviceFee: Double?) {
        if ("1".equals(showServiceFee?.toString())) {
            tv_order_service_fee.visibility = View.VISIBLE
            tv_order_service_fee.text = "(\u4e0d\u542b\u670d\u52a1\u8d39\uff1a\u00a5${TextFormatter.formatMoney(serviceFee ?: 0.0)})"
        }
    }

    /**
     * remark is parsed by Gson as a JSON object into HashMap<String, String>, and the kept entries
     * become one ScenePairView row each, with 4 dp top padding. The entries keep the HashMap's
     * iteration order, which need not match the JSON order. removeAllViews stops rows from piling
     * up across refreshes, and any exception while parsing or building the rows hides the whole
     * block.
     */
    private fun showOaRemark(remark: String?, oaResource: String?) {
        if ((StringUtils.isNotEmpty(oaResource)) && (oaResource == "") && remark?.isNotNullOrEmpty() == true) {
            try {
                layout_oa_remark.visibility = View.VISIBLE
                layout_oa_remark.removeAllViews()
                val type = object : TypeToken<HashMap<String, String>>() {
                }.type
                val map: HashMap<String, String> = Gson().fromJson(remark, type)
                val linkedHashMap = LinkedHashMap<String, String>()
                for (entry in map.entries) {
                    if (ParamValidator.instance.allNotEmpty() &&
                        (entry.key != "") && (entry.key != "")
                    ) {
                        linkedHashMap[entry.key] = entry.value
                    }
                }
                for (entry: MutableMap.MutableEntry<String, String> in linkedHashMap.entries) {
                    val scenePairView = ScenePairView(activity!!)
                    scenePairView.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    scenePairView.setScenePair(entry.key, entry.value)
                    scenePairView.setPadding(0, activity!!.dipToPx(4), 0, 0)
                    layout_oa_remark.addView(scenePairView)
                }
            } catch (e: Exception) {
                layout_oa_remark.visibility = View.GONE
            }
        } else {
            layout_oa_remark.visibility = View.GONE
        }
    }

    /**
     * Stops the spinner that onRefresh started, so a failed load does not leave it spinning.
     */
    private fun onRefreshFailed() {
        refresh_layout.isRefreshing = false
        activity!!.toast("")
    }

    /**
     * The hint and pay button are hidden first, so each branch starts from a known state; a null
     * status becomes an empty string and falls into the else branch, which hides the buttons.
     */
    private fun setOrderState(orderDetail: OrderDetailBean) {
        val orderStatus = orderDetail.orderStatus ?: ""
        tv_wait_pay_hint.visibility = View.GONE
        btn_order_pay.visibility = View.GONE
        when (orderStatus) {
            "0" -> {
                setWaitPayState(orderDetail)
            }
            "1" -> {
                setWaitApproveState(orderDetail)
            }
            "3", "4", "5", "7", "8" -> {
                updateFlightButtons(orderDetail)
            }
            "99" -> {
                setOrderCloseState(orderDetail)
            }
            else -> {
                hideOrderButtons()
            }
        }
    }

    /**
     * Both handlers close over this orderDetail, so they keep acting on the order from this load
     * until the next refresh rebinds them. The sub button withdraws only after the dialog's
     * positive button is pressed.
     */
    private fun setWaitApproveState(orderDetail: OrderDetailBean) {
        btn_order_main.visibility = View.VISIBLE
        btn_order_sub.visibility = View.VISIBLE
        btn_order_main.text = ""
        btn_order_sub.text = ""
        btn_order_main.setOnClickListener {
            viewModel.approveOrder(orderDetail.approvalDetails?.approvalId.toString())
        }
        btn_order_sub.setOnClickListener {
            // Asks for confirmation before withdrawing the pending approval
            MaterialDialog(activity!!).show {
                message(text = "")
                positiveButton(text = "") {
                    viewModel.cancelApproval(orderDetail.approvalDetails?.approvalId.toString())
                }
                negativeButton(text = "")
            }
        }
    }

    /**
     * An empty or null reason hides the whole row rather than showing a blank value; setCostCenter
     * below follows the same rule.
     */
    private fun setTravelReason(reason: String?) {
        if (StringUtils.isNotEmpty(reason)) {
            tv_travel_reason.text = reason
            ll_travel_reason.visibility = View.VISIBLE
        } else {
            ll_travel_reason.visibility = View.GONE
        }
    }

    private fun setCostCenter(costCenter: String?) {
        if (StringUtils.isNotEmpty(costCenter)) {
            tv_const_center.text = costCenter
            ll_cost_center.visibility = View.VISIBLE
        } else {
            ll_cost_center.visibility = View.GONE
        }
    }

    /**
     * Public so the host can close open pay dialogs; the overtime dialog is dismissed only while
     * its flag says it is showing.
     */
    fun dismissAllDialog() {
        payDialog?.dismiss()
        if (isShowOverTimeDialog) {
            overTimeDialog.dismiss()
        }
    }

    /**
     * Returns false as soon as any flight departs after nowTime, and true only when every flight
     * has departed. A missing depart time counts as 0, that is, already departed. For example,
     * nowTime 1000 with departures 500 and 2000 gives false. An empty list gives true.
     */
    private fun checkTripIsTakeOff(nowTime: Long, tripList: List<OrderPlaneBean>): Boolean {
        for (bean in tripList) {
            val departTime = bean.orderFlight?.departTime ?: 0
            if (departTime > nowTime) {
                return false
            }
        }
        return true
    }

    /**
     * btn_order_pay is not touched here; setOrderState has already hidden it before any branch
     * runs.
     */
    private fun hideOrderButtons() {
        tv_wait_pay_hint.visibility = View.GONE
        btn_order_main.visibility = View.GONE
        btn_order_sub.visibility = View.GONE
    }

    /**
     * The container is cleared and then gets one OrderFlightView per plane, each with a 4 dp top
     * margin. A flight in status "12" hides its buttons only when some other flight in the list
     * has a different status. For example, statuses ["12","3"] hide them on the first view only,
     * while ["12","12"] hide them on neither.
     */
    private fun initOrderFlightInfo(planeList: List<OrderPlaneBean>?, oaResource: String?) {
        layout_order_flight_container.removeAllViews()
        planeList?.forEach {
            val flightView = OrderFlightView(activity!!)
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, activity!!.dipToPx(4), 0, 0)
            flightView.layoutParams = params
            // This flag depends only on oaResource, so it comes out the same for every flight in
            // the list.
            val hideChangeAndRefundButton = StringUtils.isNotEmpty(oaResource) && (oaResource == "")
            val needHideButton = if (it.orderFlight?.flightStatus == "12") {
                planeList.any { bean -> bean.orderFlight?.flightStatus != "12" }
            } else {
                false
            }
            flightView.setOrderPlan(it, needHideButton, hideChangeAndRefundButton)
            layout_order_flight_container.addView(flightView)
        }
    }

    /**
     * Rows are added in a fixed order: cost owner, cost center, scene name, then trip number. The
     * three extended fields are JSON key/value strings, while the scene is a single row.
     */
    private fun initOTISExtendInfo(orderExtendInfo: OrderExtendInfo?, sceneName: String?) {
        val costBelong = orderExtendInfo?.costBelong
        val costCenter = orderExtendInfo?.costCenter
        val businessTripNo = orderExtendInfo?.businessTripNo

        layout_order_extend_info.removeAllViews()
        addExtendInfoRows(costBelong)
        addExtendInfoRows(costCenter)
        addSceneRow(sceneName)
        addExtendInfoRows(businessTripNo)
    }

    /**
     * An empty scene name adds no row, so the extended block may end up with only JSON-derived
     * rows.
     */
    private fun addSceneRow(sceneName: String?) {
        if (StringUtils.isNotEmpty(sceneName)) {
            val scenePairView = ScenePairView(activity!!)
            scenePairView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            scenePairView.setScenePair("", sceneName)
            scenePairView.setPadding(0, activity!!.dipToPx(4), 0, 0)
            layout_order_extend_info.addView(scenePairView)
        }
    }

    /**
     * A null or empty string adds nothing. Unlike showOaRemark, this method has no try/catch, so a
     * parse exception from Gson propagates to showOrderDetail.
     */
    private fun addExtendInfoRows(remark: String?) {
        if (remark.isNullOrEmpty()) return
        val type = object : TypeToken<HashMap<String, String>>() {
        }.type
        val map: HashMap<String, String> = Gson().fromJson(remark, type)
        val linkedHashMap = LinkedHashMap<String, String>()
        for (entry in map.entries) {
            if (ParamValidator.instance.allNotEmpty()) {
                linkedHashMap[entry.key] = entry.value
            }
        }
        for (entry: MutableMap.MutableEntry<String, String> in linkedHashMap.entries) {
            val scenePairView = ScenePairView(activity!!)
            scenePairView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            scenePairView.setScenePair(entry.key, entry.value)
            scenePairView.setPadding(0, activity!!.dipToPx(4), 0, 0)
            layout_order_extend_info.addView(scenePairView)
        }
    }

    /**
     * Returns true for the first ticket whose status is 4, 7, 8 or 10 while its user status reads
     * "OPEN FOR USE". For example, status "7" with "OPEN FOR USE" qualifies, while status "7" with
     * any other user status does not. Entries without applyTicket are skipped, and the return
     * inside the inline forEach leaves the whole method.
     */
    private fun checkAnyTripNotIsCheck(applyTicketInfo: List<OrderActionInfoBean>): Boolean {
        applyTicketInfo.forEach {
            val applyTicket = it.applyTicket ?: return@forEach
            val ticketStatus = applyTicket.ticketStatus ?: ""
            val ticketUserStatus = applyTicket.ticketUserStatus ?: ""
            val isCheck1 = ticketStatus == "4" && ticketUserStatus == "OPEN FOR USE"
            val isCheck2 = ticketStatus == "7" && ticketUserStatus == "OPEN FOR USE"
            val isCheck3 = ticketStatus == "8" && ticketUserStatus == "OPEN FOR USE"
            val isCheck4 = ticketStatus == "10" && ticketUserStatus == "OPEN FOR USE"
            if (isCheck1 || isCheck2 || isCheck3 || isCheck4)
                return true
        }
        return false
    }

    /**
     * With no ticket info, only a toast for the given action appears. Otherwise the request screen
     * opens when at least one ticket qualifies, and it receives the action, the action bean, the
     * order sequence and a regression bean built from the current order. If none qualifies,
     * CannotChangeTicketDialogFragment is shown.
     */
    private fun initOrderAction(requestAction: String, requestActionBean: RequestActionBean) {
        if (isNotNullOrEmpty(requestActionBean.applyTicketInfo)) {
            var hasOneIsCheck = false
            requestActionBean.applyTicketInfo?.let {
                hasOneIsCheck = checkAnyTripNotIsCheck(it)
            }
            val regressionBean = TravelTextFormatter2.toRegressionBean(orderDetailBean)
            if (hasOneIsCheck) {
                activity!!.startActivity<RequestActionActivity>(
                    "key_order_request_action" to requestAction,
                    "key_order_action_bean" to requestActionBean,
                    "key_order_seq" to orderSeq,
                    "key_order_regression_bean" to regressionBean
                )
            } else {
                CannotChangeTicketDialogFragment.newInstance(requestAction).show(childFragmentManager, CannotChangeTicketDialogFragment::class.java.simpleName)
            }
        } else {
            if (requestAction == "change") {
                activity!!.toast("")
            } else if (requestAction == "refund") {
                activity!!.toast("")
            }
        }
    }

    /**
     * A null or empty ticket id opens nothing; the refund and change variants differ only in the
     * action extra.
     */
    fun intoRefundDetail(ticketId: String?, state: String) {
        if (StringUtils.isNotEmpty(ticketId)) {
            activity!!.startActivity<OrderActionDetailActivity>(
                "key_order_request_action" to "refund",
                "key_order_ticket_id" to ticketId,
                "key_order_ticket_state" to state
            )
        }
    }

    fun intoChangeDetail(ticketId: String?, state: String) {
        if (StringUtils.isNotEmpty(ticketId)) {
            activity!!.startActivity<OrderActionDetailActivity>(
                "key_order_request_action" to "change",
                "key_order_ticket_id" to ticketId,
                "key_order_ticket_state" to state
            )
        }
    }

    /**
     * When a refund or change fee is due, only the pay button shows; otherwise the main and sub
     * buttons show. A pay tap, throttled to one per 2 s, sets isRefundOrChange, so the next
     * payment tick uses the refund/change deadline and payInfoBean.
     */
    @SuppressLint("CheckResult")
    private fun setPayButtonState(orderDetail: OrderDetailBean) {
        if (orderDetail.needPayRefundChangeFee) {
            btn_order_main.visibility = View.GONE
            btn_order_sub.visibility = View.GONE
            btn_order_pay.visibility = View.VISIBLE
        } else {
            btn_order_main.visibility = View.VISIBLE
            btn_order_sub.visibility = View.VISIBLE
            btn_order_pay.visibility = View.GONE
        }

        btn_order_pay.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            isRefundOrChange = true
            val param = PayParam()
            param.orderSeq = orderSeq
            param.refundChangeTotalFee = param.refundChangeTotalFee
            viewModel.payRefundChangeFee(param)
        }
    }

    /**
     * Both deadlines are compared with nowTime in milliseconds, and the remaining time is
     * converted to seconds for the dialog. For example, a deadline of 1,000,000 and nowTime
     * 940,000 leave 60,000 ms, which becomes 60 s. A deadline already past leads to a toast and a
     * reload instead of the dialog.
     */
    private fun checkPaymentTimeout(nowTime: Long) {
        orderDetailBean?.let {
            if (!isRefundOrChange) {
                if (nowTime > it.paymentTimeOut) {
                    activity!!.toast("")
                    onRefresh()
                    return
                }
                val timeLong = TimeUnit.SECONDS.convert(it.paymentTimeOut - nowTime, TimeUnit.MILLISECONDS)
                showPayDialog(it.payRecordId, it.orderSeq, it.totalAllowPrice, timeLong, true)
            } else {
                if (nowTime > it.refundChangePaymentTimeOut) {
                    activity!!.toast("")
                    onRefresh()
                    return
                }
                val timeLong = TimeUnit.SECONDS.convert(it.refundChangePaymentTimeOut - nowTime, TimeUnit.MILLISECONDS)
                payInfoBean?.apply {
                    showPayDialog(this.payRecordId, this.orderNo ?: "", this.totalRefundChangeFee ?: 0.0, timeLong, true)
                }
            }
        }
    }

    /**
     * Each call creates a new dialog and overwrites payDialog. The countdown and both listeners
     * are set after show, closing the dialog opens the loss-of-payment confirmation, and running
     * out of time opens the overtime dialog.
     */
    private fun showPayDialog(payRecordId: String?, tradeNo: String?, price: Double, time: Long, isShowCountDown: Boolean) {
        payDialog = AlipayDialogFragment.newInstance(payRecordId, tradeNo ?: "", price, .0, false, "airTicketDetail", isShowCountDown)
        payDialog!!.show(childFragmentManager, AlipayDialogFragment::class.java.simpleName)
        payDialog!!.setCurrentTime(time)
        payDialog!!.setOnCloseDialogClickListener(object : AlipayDialogFragment.IOnCloseDialogClickListener {
            override fun onCloseClick(currentTime: Long) {
                showVerifyLossPayDialog(payDialog!!, currentTime)
            }
        })
        payDialog!!.setOnOverTimeListener(object : AlipayDialogFragment.IOnOverTimeListener {
            override fun onOverTime() {
                showOverTimeDialog()
            }
        })
    }

    /**
     * The negative choice closes both this confirmation and the pay dialog through
     * DismissDialogsListener.
     */
    private fun showVerifyLossPayDialog(dialog: AlipayDialogFragment, currentTime: Long) {
        VerifyLossPayDialogFragment.newInstance("\u8d85\u8fc7\u652f\u4ed8\u65f6\u6548\u540e\uff0c\u8ba2\u5355\u5c06\u81ea\u52a8\u53d6\u6d88\uff0c\u8bf7\u5c3d\u5feb\u652f\u4ed8").run {
            show(childFragmentManager, VerifyLossPayDialogFragment::class.java.simpleName)
            setOnPositiveClickListener(object : VerifyLossPayDialogFragment.IOnPositiveClickListener {
                override fun onPositiveClick() {
                }
            })
            setOnNegativeClickListener(DismissDialogsListener(dialog, this))
        }
    }

    /**
     * The flag is set after show so that dismissAllDialog knows the lateinit field is assigned;
     * the positive button reloads the order and clears the flag.
     */
    private fun showOverTimeDialog() {
        overTimeDialog = OverTimeDialogFragment.newInstance()
        overTimeDialog.show(childFragmentManager, OverTimeDialogFragment::class.java.simpleName)
        overTimeDialog.setOnOverTimeListener(object : OverTimeDialogFragment.IOnPositiveListener {
            override fun onPositiveClick() {
                onRefresh()
                isShowOverTimeDialog = false
            }
        })
        isShowOverTimeDialog = true
    }

    /**
     * lateinit, assigned in initView; showOrderDetail relies on it when the approval flow arrives.
     */
    private lateinit var approveFlowAdapter: ApproveFlowAdapter

    // The approval list sits inside a NestedScrollView, so it does not scroll on its own
    private class ApproveFlowLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {
        override fun canScrollVertically(): Boolean = false
    }

    /**
     * Holds both dialogs so that a single negative tap closes the confirmation and the pay dialog
     * underneath it together.
     */
    private class DismissDialogsListener(private val alipayDialogFragment: AlipayDialogFragment, private val verifyLossPayDialogFragment: VerifyLossPayDialogFragment) : VerifyLossPayDialogFragment.IOnNegativeClickListener {
        override fun onNegativeClick() {
            alipayDialogFragment.dismiss()
            verifyLossPayDialogFragment.dismiss()
        }
    }
}
