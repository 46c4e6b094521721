/*
 * Loads and displays one car-hire order, identified by an order sequence read from the launching
 * intent. From that screen the user can refresh, cancel, call the driver, open cost details and
 * pay. onRefresh asks the view model for the detail one second later. The observed result reaches
 * setOrderDetailInfo, which stores the bean in mOrderDetailBean and fills both the plain layout
 * and the map layout, choosing visibilities by order status code. Click handlers and several
 * observers read mOrderDetailBean, so they need a detail response to have arrived first. Cancel,
 * pay and error results come back through view-model observers that stop the spinner or loading
 * dialog and then act on the outcome.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.afollestad.materialdialogs.MaterialDialog
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.CarOrderDetailModel
import com.jallaza.travel.geelytravel.base.BaseVMFragment
import com.jallaza.travel.geelytravel.bean.BookInfo
import com.jallaza.travel.geelytravel.bean.CarOrderDetailInfoBean
import com.jallaza.travel.geelytravel.bean.TravellerInfo
import com.jallaza.travel.geelytravel.bean.params.CarCancelOrderParam
import com.jallaza.travel.geelytravel.bean.params.PayCarParam
import com.jallaza.travel.geelytravel.common.adapter.HotelApproveFlowAdapter
import com.jallaza.travel.geelytravel.common.dialogfragment.AlipayDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.CancelReasonDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.CarCostDetailDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.OverTimeDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.VerifyLossPayDialogFragment
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter2
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.extend.dipToPx
import com.jallaza.travel.geelytravel.extend.onNetError
import com.jallaza.travel.geelytravel.extend.replaceChildNotState
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.ParamValidator
import com.jallaza.travel.geelytravel.utils.TextFormatter
import com.jallaza.travel.geelytravel.widget.CarScenePairView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tbruyelle.rxpermissions2.RxPermissions

import kotlinx.android.synthetic.main.car_order_detail_fragment.*
import org.jetbrains.anko.support.v4.toast

import java.util.HashMap

/**
 * Implements SwipeRefreshLayout.OnRefreshListener so that a pull on car_refresh_Layout and the
 * first load in initData both go through the same onRefresh path.
 */
class CarOrderDetailFragment : BaseVMFragment<CarOrderDetailModel>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Re-read from the current order bean on every tap of contact_driver, so it always reflects
     * the latest loaded driver info.
     */
    private var mDriverPhoneNum: String? = null
    /**
     * Assigned only in setOrderDetailInfo when a non-null bean arrives; the click handlers and the
     * cancel-fee observer read it, so reaching them before the first response throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOrderDetailBean: CarOrderDetailInfoBean
    /**
     * Set once in initIntent and used as the order number in every detail, cancel, cancel-fee and
     * pay request.
     */
    private lateinit var mOrderSeq: String
    /**
     * Kept after showAlipayDialog so that dismissAllDialog and the loss-verification dialog can
     * close the same instance later.
     */
    private var alipayDialog: AlipayDialogFragment? = null
    private var overTimeDialog: OverTimeDialogFragment? = null
    private var isShowOverTimeDialog = false
    /**
     * Created in initView; showCallDialog relies on it, so initView must run before the contact
     * button can be tapped.
     */
    private lateinit var rxPermissions: RxPermissions
    /**
     * Replaced with a new map fragment on every detail load; the cost-details click set in
     * setOrderTripEndState reads this field at tap time, so it reaches the latest one.
     */
    private var mapFragment: CarOrderDetailMapFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.car_order_detail_fragment
    }

    override fun initData() {
        super.initData()
        // The first load uses the same delayed request as a manual pull-to-refresh.
        onRefresh()
    }

    override fun initListener() {
        super.initListener()
        iv_title_back
                .setOnClickListener {
                    activity?.finish()
                }

        // The plain layout and the map layout each have their own cancel button; both run the same
        // status-based cancel flow.
        cancel_order.setOnClickListener {
            doCancelOrderAction()
        }
        map_cancel_order.setOnClickListener {
            doCancelOrderAction()
        }
        contact_driver.setOnClickListener {
            mDriverPhoneNum = mOrderDetailBean.driverInfo?.driverPhoneNumber
            // With no driver phone in the bean, the tap does nothing.
            mDriverPhoneNum?.let { showCallDialog("", it) }
        }
        car_trip_price.setOnClickListener {
            // The dialog receives prices, trip details, status and service-fee flags from the last
            // loaded bean; it is shown on the activity's fragment manager, so it needs an attached
            // activity.
            val carCostDetailDialog = CarCostDetailDialogFragment.newInstance(mOrderDetailBean.carPriceDetails,
                    mOrderDetailBean.priceSale, mOrderDetailBean.tripDetails,
                    mOrderDetailBean.orderStatusCode, mOrderDetailBean.showServiceFee, mOrderDetailBean.serviceFee)
            carCostDetailDialog.show(activity!!.supportFragmentManager, CarCostDetailDialogFragment::class.java.simpleName)
        }
    }

    override fun initView() {
        rxPermissions = RxPermissions(this)
        HotelApproveFlowAdapter()
        car_refresh_Layout.setColorSchemeResources(2131099725)
        // Registers this fragment so that a swipe calls onRefresh.
        car_refresh_Layout.setOnRefreshListener(this)
    }

    override fun providerVMClass(): Class<CarOrderDetailModel>? {
        return CarOrderDetailModel::class.java
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.apply {
            // Every detail response goes through setOrderDetailInfo, which also stops the refresh
            // spinner.
            getOrderDetailInfo().observe(this@CarOrderDetailFragment, Observer {
                setOrderDetailInfo(it)
            })
            isUrgeSuccess().observe(this@CarOrderDetailFragment, Observer {
                if (it) toast("") else toast("")
            })

            // The loading dialog is dismissed first whatever the outcome; on success a refresh
            // follows, so the screen shows the order's new status.
            isCancelSuccess().observe(this@CarOrderDetailFragment, Observer {
                RequestUtils.dismissDialog(activity)
                if (it) {
                    toast("")
                    onRefresh()
                } else {
                    toast("")
                }
            })

            getCarPayInfoBean().observe(this@CarOrderDetailFragment, Observer {
                RequestUtils.dismissDialog(activity)
                // Falls back to mOrderSeq when the pay response has no orderNumberWithSeq.
                showAlipayDialog(it.payRecordId, it.orderNumberWithSeq ?: mOrderSeq)
            })

            // Runs after getCarCancelFee for a waiting-to-run order. The reason dialog is built
            // only when the loaded bean has a cancelReasonList; with none, nothing is shown. A
            // selected reason goes to requestCancelOrder, with null reason or code passed as empty
            // strings.
            getCancelFeeInfo().observe(this@CarOrderDetailFragment, Observer { info ->
                val data = mOrderDetailBean.cancelReasonList
                data?.let {
                    val cancelReasonDialogFragment = CancelReasonDialogFragment.newInstance(info, data, mOrderDetailBean.cancelFee, mOrderDetailBean.orderStatusCode)
                    cancelReasonDialogFragment.show(childFragmentManager, CancelReasonDialogFragment::class.java.simpleName)
                    cancelReasonDialogFragment.setOnSelectItemListener(object :
                            CancelReasonDialogFragment.ISelectItemListener {
                        override fun onCancelReasonSelected(reason: String?, reasonCode: String?) {
                            requestCancelOrder(reason ?: "", reasonCode ?: "")
                        }
                    })
                }
            })
            // Server-side error messages stop both the spinner and the loading dialog so the
            // screen is not left in a busy state, then show the message.
            getErrMsg().observe(this@CarOrderDetailFragment, Observer {
                car_refresh_Layout.isRefreshing = false
                RequestUtils.dismissDialog(activity)
                toast(it)
            })
            error.observe(this@CarOrderDetailFragment, Observer {
                // Network errors are handed to onNetError only while an activity is attached; its
                // callback clears the spinner and the loading dialog.
                it?.let {
                    activity?.let { act ->
                        onNetError(act, it) {
                            car_refresh_Layout.isRefreshing = false
                            RequestUtils.dismissDialog(activity)
                        }
                    }
                }
            })
        }
    }

    /**
     * Closes the pay dialog if one was shown; the overtime dialog is dismissed only while
     * isShowOverTimeDialog is true.
     */
    fun dismissAllDialog() {
        alipayDialog?.dismiss()
        if (isShowOverTimeDialog) {
            overTimeDialog?.dismiss()
        }
    }

    override fun onRefresh() {
        // The spinner starts at once, while the request is posted 1000 ms later on the refresh
        // layout. Two refreshes within that second each post their own request.
        car_refresh_Layout.isRefreshing = true
        car_refresh_Layout.postDelayed({
            mViewModel.getOrderDetail(mOrderSeq)
        }, 1000L)
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        // The "key_order_seq" extra is required; `!!` throws if the intent lacks it.
        mOrderSeq = intent.getStringExtra("key_order_seq")!!
    }

    /**
     * Renders the OA remark as key/value rows. The section appears only when the source check
     * passes and remark is non-empty. The remark is parsed as a JSON object of string pairs, and
     * pairs failing the emptiness checks are dropped. Any exception during parsing or view
     * building hides the whole section instead of propagating.
     */
    private fun initOaRemark(remark: String?, oaResource: String?) {
        if (StringUtils.isNotEmpty(oaResource) && oaResource == "" && remark != null && remark.isNotEmpty()) {
            try {
                ll_car_oa_remark.visibility = View.VISIBLE
                // Cleared before rebuilding so that repeated refreshes do not stack duplicate
                // rows.
                ll_car_oa_remark.removeAllViews()
                val oaMap = Gson().fromJson<HashMap<String, String>>(remark, object : TypeToken<HashMap<String, String>>() {

                }.type)
                // A LinkedHashMap keeps the rows in the order the parsed map yields them.
                val validOaMap = linkedMapOf<String, String>()
                oaMap.forEach { (key, value) ->
                    if (ParamValidator.allNotEmpty(key, value) &&
                            key != "" && key !=
                            "") {
                        validOaMap[key] = value
                    }
                }

                // Each kept pair becomes one full-width CarScenePairView with 4 dp of top padding.
                validOaMap.forEach { (key, value) ->
                    val scenePairView = CarScenePairView(activity!!)
                    scenePairView.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT)
                    scenePairView.setScenePair(key, value)
                    scenePairView.setPadding(0, dipToPx(activity!!, 4), 0, 0)
                    ll_car_oa_remark.addView(scenePairView)
                }
            } catch (e: Exception) {
                ll_car_oa_remark.visibility = View.GONE
            }
        } else {
            ll_car_oa_remark.visibility = View.GONE
        }
    }

    private fun showAlipayDialog(id: String, orderNum: String) {
        mOrderDetailBean.let {
            if (StringUtils.isNotEmpty(it.waitPayPrice) && StringUtils.isNotEmpty(id)) {
                alipayDialog = AlipayDialogFragment.newInstance(id, orderNum,
                        mOrderDetailBean.waitPayPrice!!.toDouble(), 0.0, false, "carOrderDetail", false)
                alipayDialog!!.show(childFragmentManager, AlipayDialogFragment::class.java.simpleName)
                alipayDialog!!.setOnCloseDialogClickListener(object : AlipayDialogFragment.IOnCloseDialogClickListener{
                    override fun onCloseClick(currentTime: Long) {
                        showVerifyLossPayDialog(alipayDialog!!, currentTime,mOrderSeq)
                    }
                })
            }
        }
    }

    /**
     * Shows the loading dialog; the getCarPayInfoBean observer dismisses it and opens the pay
     * dialog, while failures are handled by the error observers.
     */
    fun payCarFee(payMethod: String, reason: String) {
        RequestUtils.showDialog(activity, "")
        val payCarParam = PayCarParam()
        payCarParam.orderNumber = mOrderSeq
        payCarParam.selectedViolationPayType = payMethod
        payCarParam.selectedViolationReason = reason
        mViewModel.payCarFee(payCarParam)
    }

    /**
     * The result comes back through the isCancelSuccess observer, which refreshes on success.
     */
    fun requestCancelOrder(reason: String, reasonCode: String) {
        val carCancelOrderParam = CarCancelOrderParam()
        carCancelOrderParam.orderNumber = mOrderSeq
        carCancelOrderParam.cancelReason = reason
        carCancelOrderParam.cancelCode = reasonCode
        mViewModel.commitCancelOrder(carCancelOrderParam)
    }

    /**
     * The flow depends on status. A waiting-to-run order first fetches the cancel fee, and the
     * reason dialog then opens from the getCancelFeeInfo observer. Waiting-to-accept and
     * waiting-to-assign orders get a confirmation dialog that cancels with empty reason and code.
     * Any other status does nothing.
     */
    private fun doCancelOrderAction() {
        mOrderDetailBean?.let {
            when (it.orderStatusCode) {
                "CAR_WAITING_RUN" -> mViewModel.getCarCancelFee(mOrderSeq)
                "CAR_WAITING_ACCEPT",
                "CAR_WAITING_ASSIGN" -> {
                    MaterialDialog(activity!!).apply {
                        title(text = "")
                        message(text = "")
                        positiveButton(text = "") {
                            dismiss()
                            requestCancelOrder("", "")
                        }
                        negativeButton(text = ""){
                            dismiss()
                        }
                        show()
                    }
                }
                else -> {}
            }
        }
    }

    private fun setOrderDetailInfo(orderDetailBean: CarOrderDetailInfoBean?) {
        // The spinner stops and the scroll content becomes visible even for a null bean; in that
        // case the views keep their previous data.
        car_refresh_Layout.isRefreshing = false
        ns_car_order_detail_layout.visibility = View.VISIBLE
        orderDetailBean?.let { it ->
            this.mOrderDetailBean = it
            // Order matters here. initCarOrderState hides the cost-details entry for map-layout
            // states, and refreshUIStyle then shows it again for CAR_COMPLETE. initServiceFee runs
            // before refreshUIStyle so that setCloseOrderState can hide the service fee for CLOSE.
            initCarOrderState(it.orderStatusCode)
            initCarMapInfo(it)
            initServiceFee(it.showServiceFee, it.serviceFee)
            tv_car_order_state.text = it.orderStatusName
            car_order_status.text = it.orderStatusName
            refreshUIStyle(it.orderStatusCode)
            tv_car_order_seq.text = "" + it.orderNumber
            map_order_num.text = "" + it.orderNumber
            car_trip_price.text = it.priceSale
            initTotalPrice(it.orderStatusCode, it.priceSale, it.estimateContent) // 预估价
            initPickUpInfo(it.bookInfo)
            initPassenger(it.travellerInfo)
            car_order_pay_type.text = it.paymentWayName
            car_order_cost_center.text = it.costCenterName
            car_order_cost_center_title.text = it.costCenterTitle
            car_order_travel_reason.text = it.sceneName
            car_order_company.text = it.companyName
            // With both values present the text reads code(sourceTypeName); for example "T100" and
            // "OA" give "T100(OA)". With no trip code the whole row is hidden.
            if (StringUtils.isNotEmpty(it.oaTripCode)) {
                if (StringUtils.isNotEmpty(it.sourceTypeName)) {
                    car_order_travel_num.text = it.oaTripCode.toString() + "(" + it.sourceTypeName + ")"
                } else {
                    car_order_travel_num.text = it.oaTripCode.toString()
                }
                car_order_travel_num_title.text = it.oaTripTitle
                ll_travel_num.visibility = View.VISIBLE
            } else {
                ll_travel_num.visibility = View.GONE
            }
            initOaRemark(it.oaRemark, it.source)
            // A reception name shows both the notifier row and the extra label; without one, both
            // are hidden together.
            if (StringUtils.isNotEmpty(it.receptionName)) {// 接待人
                car_order_notifier.text = it.receptionName
                ll_car_notifier.visibility = View.VISIBLE
                tv_car_others.visibility = View.VISIBLE
            } else {
                ll_car_notifier.visibility = View.GONE
                tv_car_others.visibility = View.GONE
            }
            // A cancelFee of "8" is shown as "本单取消费¥8"; an empty fee hides the tip.
            if (StringUtils.isNotEmpty(it.cancelFee)) {
                tv_cancel_fee_tips.text = "本单取消费¥" + it.cancelFee
                tv_cancel_fee_tips.visibility = View.VISIBLE
            } else {
                tv_cancel_fee_tips.visibility = View.GONE
            }
        }
    }

    /**
     * Shown when the pay dialog is closed. The negative choice closes both this dialog and the pay
     * dialog, then reloads the order so the payment state is current.
     */
    private fun showVerifyLossPayDialog(dialog: AlipayDialogFragment, currentTime: Long, orderNo: String) {
        val verifyLossPayDialogFragment = VerifyLossPayDialogFragment.newInstance("")
        verifyLossPayDialogFragment.show(childFragmentManager, VerifyLossPayDialogFragment::class.java.simpleName)
        verifyLossPayDialogFragment.setOnPositiveClickListener(object : VerifyLossPayDialogFragment.IOnPositiveClickListener {

        })
        verifyLossPayDialogFragment.setOnNegativeClickListener(object : VerifyLossPayDialogFragment.IOnNegativeClickListener {

            override fun onNegativeClick() {
                dialog.dismiss()
                verifyLossPayDialogFragment.dismiss()
                onRefresh()
            }
        })
    }

    /**
     * A new map fragment is built from the bean on every load, given the page's scroll view, and
     * placed into map_layout through replaceChildNotState.
     */
    private fun initCarMapInfo(dataBean: CarOrderDetailInfoBean) {
        mapFragment = CarOrderDetailMapFragment.newInstance(dataBean)
        mapFragment?.setScrollView(ns_car_order_detail_layout)
        replaceChildNotState(mapFragment!!, R.id.map_layout)
    }

    /**
     * CLOSE orders hide both the price and its label; every other status shows them with the sale
     * price and the estimate text.
     */
    private fun initTotalPrice(orderStatus: String?, totalPrice: String?, estimateContent: String?) {
        if (orderStatus == "CLOSE") {
            tv_car_order_price.visibility = View.GONE
            tv_car_order_price_type.visibility = View.GONE
        } else {
            tv_car_order_price.visibility = View.VISIBLE
            tv_car_order_price_type.visibility = View.VISIBLE
            tv_car_order_price_type.text = estimateContent.toString() + ""
            tv_car_order_price.text = totalPrice.toString()
        }
    }

    /**
     * Shown only when showServerFee is exactly true, so null counts as false. A null fee formats
     * as 0.0, and "12.5" is passed to formatMoney as 12.5; a non-numeric string throws
     * NumberFormatException.
     */
    private fun initServiceFee(showServerFee: Boolean?, displayFee: String?) {
        if (showServerFee == true) {
            tv_order_service_fee.text = "不含服务费：¥${TextFormatter.formatMoney(displayFee?.toDouble() ?: 0.0)}"
            tv_order_service_fee.visibility = View.VISIBLE
        } else {
            tv_order_service_fee.visibility = View.GONE
        }
    }

    /**
     * Fills the passenger name and phone. A non-empty remark is parsed as a JSON object of string
     * pairs and rebuilt as rows after clearing the old ones, keeping only pairs that pass
     * ParamValidator.allNotEmpty.
     */
    private fun initPassenger(travellerInfo: TravellerInfo?) {
        travellerInfo?.let {
            tv_traver_name.text = it.name
            tv_traver_phone.text = it.contactPhoneNumber
            val remark = it.remark
            if (remark != null && remark.isNotEmpty()) {
                ll_traver_remark.removeAllViews()
                val oaMap = Gson().fromJson<HashMap<String, String>>(it.remark, object : TypeToken<HashMap<String, String>>() {

                }.type)
                val validOaMap = linkedMapOf<String, String>()
                oaMap.forEach { (key, value) ->
                    if (ParamValidator.allNotEmpty(key, value)) {
                        validOaMap[key] = value
                    }
                }

                ll_traver_remark.visibility = View.VISIBLE
                validOaMap.forEach { (key, value) ->
                    val scenePairView = CarScenePairView(activity!!)
                    scenePairView.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT)
                    scenePairView.setScenePair(key, value)
                    ll_traver_remark.addView(scenePairView)
                }
            }
        }
    }

    /**
     * Every field is written to both the plain-layout view and its map-layout twin so that either
     * layout shows the same booking.
     */
    private fun initPickUpInfo(bookInfo: BookInfo?) {
        bookInfo?.let {
            setCarOrderTag(it.violation)
            car_type_des.text = it.subtitle
            map_car_type_des.text = it.subtitle
            // The airline number and both plane icons are shown or hidden together.
            if (StringUtils.isNotEmpty(it.airline)) {
                airline_num.text = it.airline
                airline_num.visibility = View.VISIBLE
                map_airline_num.text = it.airline
                map_airline_num.visibility = View.VISIBLE
                planeIcon.visibility = View.VISIBLE
                mapPlaneIcon.visibility = View.VISIBLE
            } else {
                airline_num.visibility = View.GONE
                map_airline_num.visibility = View.GONE
                planeIcon.visibility = View.GONE
                mapPlaneIcon.visibility = View.GONE
            }
            car_type_name.text = TravelTextFormatter2.carOrderTypeLabel(it.useCarType)
            map_car_type_name.text = TravelTextFormatter2.carOrderTypeLabel(it.useCarType)
            arrival_palce.text = "${it.arrivalCityName}" + "${it.arrivalLandMark}"
            map_arrival_palce.text = "${it.arrivalCityName}" + "${it.arrivalLandMark}"
            // A null start time is formatted as 0 millis.
            val dateStr = DateUtils2.formatMillisWithPattern(it.resourceStartTime
                    ?: 0, "")
            // The departure text is the formatted start time followed by the departure landmark; a
            // scene type outside these four leaves the previous text in place.
            when (it.sceneType) {
                "BOOKING" -> {
                    departure_palce.text = "$dateStr" + "${it.departureLandMark}" + ""
                    map_departure_palce.text = "$dateStr" + "${it.departureLandMark}" + ""
                }
                "FROM_AIRPORT" -> {
                    departure_palce.text = "$dateStr" + "${it.departureLandMark}"
                    map_departure_palce.text = "$dateStr" + "${it.departureLandMark}"
                }
                "REAL_TIME" -> {
                    departure_palce.text = "$dateStr" + "${it.departureLandMark}" + ""
                    map_departure_palce.text = "$dateStr" + "${it.departureLandMark}" + ""
                }
                "TO_AIRPORT" -> {
                    departure_palce.text = "$dateStr" + "${it.departureLandMark}" + ""
                    map_departure_palce.text = "$dateStr" + "${it.departureLandMark}" + ""
                }
            }
        }
    }

    /**
     * Waiting-to-assign and closed orders use the plain layout with the background image. Every
     * other status uses the map layout and hides the cost-details entry, which
     * setOrderTripEndState shows again for completed orders.
     */
    private fun initCarOrderState(state: String?) {
        if (state == "CAR_WAITING_ASSIGN" || state == "CLOSE") {
            car_normal_layout.visibility = View.VISIBLE
            car_map_layout.visibility = View.GONE
            iv_car_background.visibility = View.VISIBLE
            car_order_tips.visibility = View.GONE
            blank_view.visibility = View.GONE
        } else {
            iv_cost_details.visibility = View.GONE
            rl_cost_details.visibility = View.GONE
            car_normal_layout.visibility = View.GONE
            car_map_layout.visibility = View.VISIBLE
            iv_car_background.visibility = View.GONE
        }
    }

    private fun setCarOrderTag(violation: String?) {
        // The map tag is reset first, so a violation value that matches no branch leaves it in its
        // default state.
        map_car_order_detail_tag.defaultState()
        when (violation) {
            "" -> {
                car_order_detail_tag.setCarMatchState(1)
                car_order_detail_tag.setCommonPayTagStyle()
                map_car_order_detail_tag.setCarMatchState(1)
                map_car_order_detail_tag.setCommonPayTagStyle()
            }
            "" -> {
                car_order_detail_tag.setCarMatchState(0)
                map_car_order_detail_tag.setCarMatchState(0)
            }
            "" -> {
                car_order_detail_tag.setCarMatchState(1)
                map_car_order_detail_tag.setCarMatchState(1)
            }
            else -> {

            }
        }
    }

    /**
     * initDefaultStyle resets the shared views first, so switching status between refreshes starts
     * from the same baseline; then at most one state setter applies its changes. orderStatusCode
     * must be non-null, since `!!` throws otherwise, and unknown codes keep the defaults.
     */
    private fun refreshUIStyle(orderStatusCode: String?) {
        initDefaultStyle()
        when (orderStatusCode!!) {
            "CAR_WAITING_ACCEPT" -> {
                setOrderConfirmState()
            }
            "CAR_WAITING_ASSIGN" -> {
                setDispatchOrderState()
            }
            "CAR_RUNNING" -> {
                setOrderTripingState()
            }
            "CAR_COMPLETE" -> {
                setOrderTripEndState()
            }
            "CAR_FINISH_WAITING_PAY" -> {
                setOrderTripWaitPayState()
            }
            "CAR_WAITING_RUN" -> {
                setOrderTripAcceptState()
            }
            "CLOSE" -> {
                setCloseOrderState()
            }
        }
    }

    /**
     * The dispatch description tip is visible only when the order carries one.
     */
    private fun setDispatchOrderState() {
        mOrderDetailBean.let {
            if (StringUtils.isNotEmpty(it.dispatchDescription)) {
                car_order_tips.visibility = View.VISIBLE
                car_order_tips.text = it.dispatchDescription
            } else {
                car_order_tips.visibility = View.GONE
            }
        }
    }

    /**
     * A closed order hides price, contact info, dashed lines, service fee and one divider, and
     * shows the blank spacer and temp_line.
     */
    private fun setCloseOrderState() {
        total_price_layout.visibility = View.GONE
        contact_info_layout.visibility = View.GONE
        car_dash_view.visibility = View.GONE
        map_car_dash_view.visibility = View.GONE
        blank_view.visibility = View.VISIBLE
        temp_line.visibility = View.VISIBLE
        tv_order_service_fee.visibility = View.GONE
        divider_line6.visibility = View.GONE
    }

    /**
     * A running order can no longer be cancelled from the map layout.
     */
    private fun setOrderTripingState() {
        map_cancel_order.visibility = View.GONE
        temp_line.visibility = View.GONE
    }

    private fun setOrderConfirmState() {
        bg_car_gradient.visibility = View.VISIBLE

        contact_driver.visibility = View.GONE
    }

    /**
     * A completed order shows the cost-details entry; its click asks the current map fragment to
     * show cost details. The listener is set again on each load.
     */
    private fun setOrderTripEndState() {
        map_cancel_order.visibility = View.GONE
        temp_line.visibility = View.GONE
        iv_cost_details.visibility = View.VISIBLE
        rl_cost_details.visibility = View.VISIBLE
        rl_cost_details.setOnClickListener {
            mapFragment?.showCostDetails()
        }
    }

    /**
     * An order waiting for payment hides the map cancel button and temp_line.
     */
    private fun setOrderTripWaitPayState() {
        temp_line.visibility = View.GONE
        map_cancel_order.visibility = View.GONE
    }

    /**
     * An order waiting to run keeps the default style unchanged.
     */
    private fun setOrderTripAcceptState() {
    }

    /**
     * Restores the cancel buttons, contact button, price and contact sections, dashed lines and
     * divider that the state setters hide, and hides the gradient that setOrderConfirmState shows.
     */
    private fun initDefaultStyle() {
        bg_car_gradient.visibility = View.GONE
        // "取消订单"
        cancel_order.visibility = View.VISIBLE
        map_cancel_order.visibility = View.VISIBLE
        temp_line.visibility = View.VISIBLE
        contact_driver.visibility = View.VISIBLE
        total_price_layout.visibility = View.VISIBLE
        contact_info_layout.visibility = View.VISIBLE
        car_dash_view.visibility = View.VISIBLE
        map_car_dash_view.visibility = View.VISIBLE
        divider_line6.visibility = View.VISIBLE
    }

    /**
     * Asks for CALL_PHONE at tap time. When it is granted, a dialog on the top activity offers the
     * number as its positive button, forced to left-to-right layout on Lollipop and later, and
     * starts ACTION_CALL with a tel: URI. A denial shows the permission hint toast.
     */
    @SuppressLint("CheckResult")
    private fun showCallDialog(title: String, phoneNum: String) {
        rxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe {
                    if (it) {
                        MaterialDialog(RequestUtils.getTopActivity()).show {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
                            }
                            message(text = title) {
                                lineSpacing(1F)
                            }
                            positiveButton(text = phoneNum) {
                                dismiss()
                                val intent = Intent(Intent.ACTION_CALL, (Uri.parse("tel:$phoneNum")))
                                startActivity(intent)
                            }
                            negativeButton(text = ""){
                                dismiss()
                            }
                        }
                    } else {
                        toast(getString(com.jallaza.lib.interact.oauth.R.string.permission_call_hint))
                    }
                }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Arguments stay empty; the order sequence comes from the intent through initIntent
         * instead.
         */
        fun newInstance(): CarOrderDetailFragment {
            val fragment = CarOrderDetailFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
