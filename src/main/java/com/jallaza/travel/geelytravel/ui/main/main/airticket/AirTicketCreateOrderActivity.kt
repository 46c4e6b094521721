/*
 * Drives the air ticket order confirmation screen for one order sequence. It loads the booking
 * info and renders segments, passengers, prices and agreement links from it, then adds child
 * fragments for cost attribution, business trip and approval. Passengers are edited through other
 * screens, and the results come back in onActivityResult. On submit, collectPassengerInfo merges
 * business-trip selections into the adapter's passenger objects, and commitOrder validates each
 * passenger into a CreateAirTicketOrderParam before sending it. Booking responses either open a
 * multi-order status screen, or show a waiting dialog that polls the order status until it leaves
 * "CREATED", and then jump to the order detail.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMActivity
import com.jallaza.travel.geelytravel.bean.BookingAirTicketDetailInfo
import com.jallaza.travel.geelytravel.bean.BookingAirTicketDetailPassenger
import com.jallaza.travel.geelytravel.bean.AirTicket
import com.jallaza.travel.geelytravel.bean.CreateOrderTripBean
import com.jallaza.travel.geelytravel.bean.OrderCostBean
import com.jallaza.travel.geelytravel.bean.PriceItem
import com.jallaza.travel.geelytravel.bean.RangeRedisListBean
import com.jallaza.travel.geelytravel.bean.RegressionParam
import com.jallaza.travel.geelytravel.bean.CommonRegressionParam
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.OrderPrice
import com.jallaza.travel.geelytravel.bean.ReceptionBean
import com.jallaza.travel.geelytravel.bean.Segment
import com.jallaza.travel.geelytravel.bean.UrgentNotice
import com.jallaza.travel.geelytravel.bean.params.AirTicketPassengerParam
import com.jallaza.travel.geelytravel.bean.params.AirTicketPassengerRemarkParam
import com.jallaza.travel.geelytravel.bean.params.AirTicketProxyPassengerApprovalConfigParam
import com.jallaza.travel.geelytravel.bean.params.AirTicketProxyPassengerApprovalNodeListParam
import com.jallaza.travel.geelytravel.bean.params.CardsParam
import com.jallaza.travel.geelytravel.bean.params.CreateAirTicketOrderParam
import com.jallaza.travel.geelytravel.bean.params.FlightRoute
import com.jallaza.travel.geelytravel.common.dialogfragment.OrderCostDetailDialogFragment
import com.jallaza.travel.geelytravel.databinding.ActivityAirTicketCreateOrderBinding
import com.jallaza.travel.geelytravel.extend.addFragment
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as hasText
import com.jallaza.travel.geelytravel.extend.isNullOrEmptyList as isEmptyOrNull
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.throttleClick
import com.jallaza.travel.geelytravel.net.request.HttpConfig
import com.jallaza.travel.geelytravel.ui.main.MainActivity
import com.jallaza.travel.geelytravel.ui.main.RegressionRuleDialogFragment
import com.jallaza.travel.geelytravel.ui.main.main.airticket.adapter.AirTicketCreatePassengerInfoAdapter
import com.jallaza.travel.geelytravel.ui.main.main.airticket.entity.AirTicketUserInfoEntity
import com.jallaza.travel.geelytravel.ui.main.main.airticket.fragment.AirTicketApproveInfoFragment
import com.jallaza.travel.geelytravel.ui.main.main.airticket.fragment.AirTicketBusinessInfoFragment
import com.jallaza.travel.geelytravel.ui.main.main.airticket.fragment.AirTicketTravelExpensesFragment
import com.jallaza.travel.geelytravel.ui.order.MyOrderActivity
import com.jallaza.travel.geelytravel.ui.order.create.AirTicketPassengerInfoFragment
import com.jallaza.travel.geelytravel.ui.order.create.CreateOrderAirTicketRangeDialogFragment
import com.jallaza.travel.geelytravel.ui.order.create.CreateOrderSegmentHeaderAdapter as CreateOrderTripHeaderAdapter
import com.jallaza.travel.geelytravel.ui.order.create.dialog.AirTicketInfoWaitingFragmentDialog
import com.jallaza.travel.geelytravel.ui.order.create.viewmodel.AirTicketProxyCreateOrderViewModel
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity
import com.jallaza.travel.geelytravel.ui.webview.CommonWebViewActivity
import com.jallaza.travel.geelytravel.utils.CacheManager
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.utils.MoneyUtils
import com.jallaza.travel.geelytravel.widget.DividerDecoration
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import org.jetbrains.anko.dip
import org.jetbrains.anko.internals.AnkoInternals
import popup.TravelAnnouncementPopupWindow
import com.jallaza.travel.geelytravel.ui.hotel.create.MessageReceiverPopupWindow

/**
 * The order sequence from the intent's user info entity keys every view model call. View model
 * results flow back through LiveData observers into the init* methods, which rebuild the UI.
 */
class AirTicketCreateOrderActivity : BaseVBVMActivity<ActivityAirTicketCreateOrderBinding, AirTicketProxyCreateOrderViewModel>() {
    private val userInfoEntity by lazy { getSerializableExtra2("AirTicketUserInfoEntity") as AirTicketUserInfoEntity }
    private val orderSeq by lazy { userInfoEntity.orderSeq }
    /**
     * Holds the passengers the edit screen returned unselected, so they can be offered again on
     * the next edit. The adapter holds only the passengers being booked.
     */
    private val passengerInfoList = arrayListOf<BookingAirTicketDetailPassenger>()
    private lateinit var tripAdapter: CreateOrderTripHeaderAdapter
    private val passengerAdapter by lazy { AirTicketCreatePassengerInfoAdapter() }
    private var travelExpensesFragment: AirTicketTravelExpensesFragment? = null
    private var businessInfoFragment: AirTicketBusinessInfoFragment? = null
    private var approveInfoFragment: AirTicketApproveInfoFragment? = null
    private val messageReceiverPopup by lazy { MessageReceiverPopupWindow(this) }
    /**
     * Created once and reused across submissions; it keeps the order sequence it polls for and the
     * segments and passenger names it displays.
     */
    private val airTicketInfoWaitingDialog = AirTicketInfoWaitingFragmentDialog()
    /**
     * Decides whether commitOrder shows the passenger confirmation sheet (false) or books directly
     * (true). It is set true when the sheet opens, reset by the sheet's price-detail action, and
     * can be set from outside through setCommitState.
     */
    private var commitInProgress: Boolean = false

    private lateinit var travelAnnouncementDetailPopupWindow: TravelAnnouncementPopupWindow
    /**
     * Per-passenger service fee as a string, derived in initOrderSuccess by dividing the total
     * server fee by the passenger count. initServiceFee multiplies it back by the current
     * passenger count.
     */
    private var priceSummaryText = ""

    override fun getViewModelClass(): Class<AirTicketProxyCreateOrderViewModel> =
        AirTicketProxyCreateOrderViewModel::class.java

    /**
     * Only starts the load; the result arrives through the bookingAirTicketInfo observer, which
     * calls initOrderSuccess.
     */
    override fun initData() {
        viewModel.loadBookingAirTicketInfo(orderSeq)
    }

    override fun initListeners() {
        // Deleting is refused while only one passenger remains, so an order always keeps at least
        // one passenger.
        passengerAdapter.setOnItemDeleteListener { position, passengerInfo ->
            if (passengerAdapter.data.size > 1) {
                // The confirmation names the passenger by the selected ID card name when one is
                // set, and falls back to the passenger name otherwise; the same text is
                // highlighted in the dialog.
                val selectCardName = if (passengerInfo.selectCardName.hasText()) {
                    passengerInfo.selectCardName.orEmpty()
                } else {
                    passengerInfo.passengerName
                }
                showConfirmDialog(
                    "确认删除${selectCardName}乘机人?",
                    highlightText = selectCardName
                ) {
                    // The passenger is removed from both the adapter and the unselected list, so
                    // it is not offered again as an extra passenger.
                    passengerInfoList.removeAll { it.passengerCode == passengerInfo.passengerCode }
                    passengerAdapter.remove(position)
                    val list = passengerAdapter.data.map { it.passengerCode }.toMutableList()
                    // Re-prices the order with the remaining passenger codes. The new price
                    // arrives through the orderPrice observer.
                    viewModel.loadBookingPrice(orderSeq, list)
                    // collectPassengerInfo runs its callback at once with the adapter's own list.
                    // This re-applies business-trip selections and recomputes the service-fee line
                    // for the smaller passenger count.
                    collectPassengerInfo {
                        this@AirTicketCreateOrderActivity.passengerAdapter.setNewData(it)
                        val info = viewModel.bookingAirTicketInfo.value
                        if (info != null) {
                            this@AirTicketCreateOrderActivity.initServiceFee(info, it)
                        }
                    }
                }
            } else {
                showTip("至少保留一位乘机人")
            }
        }
        // Opens the passenger editor. The screen hands over one list through CacheManager instead
        // of the intent: the current passengers come first, marked selected, followed by the
        // previously unselected ones.
        viewBinding.linearSecond.setOnClickListener {
            val currentPassengerInfoList = arrayListOf<BookingAirTicketDetailPassenger>()
            // The callback runs synchronously, so the list is filled before the loop below marks
            // its entries selected.
            collectPassengerInfo {
                currentPassengerInfoList.addAll(it)
            }
            currentPassengerInfoList.forEach {
                it.isSelectStatus = true
            }
            if (passengerInfoList.isNotNullOrEmpty()) {
                currentPassengerInfoList.addAll(passengerInfoList)
            }
            //将已有乘机人和其他乘机人信息分两个list存储，默认勾中已有乘机人
            CacheManager.put("passengerInfoList", currentPassengerInfoList)
            val bookingType = viewModel.bookingAirTicketInfo.value?.bookingType.orEmpty()
            val params = arrayOf<Pair<String, Any?>>(
                "orderSeq" to userInfoEntity.orderSeq,
                "bookingType" to bookingType
            )
            Gson().toJson(params)
            // Request code 101 is matched in onActivityResult, which reads the edited list back
            // from the same cache key.
            AnkoInternals.internalStartActivityForResult(
                this,
                EditAirTicketPassengerInfoActivity::class.java,
                101,
                params
            )
        }
        // The selected state of this view is the agreement checkbox; commitOrder refuses to submit
        // while it is unselected.
        viewBinding.compatTextFirst.setOnClickListener {
            viewBinding.compatTextFirst.isSelected = !viewBinding.compatTextFirst.isSelected
        }

        // Submitting first syncs business-trip selections into the passengers, because commitOrder
        // reads selectBusinessTripInfo and remark selections from them.
        viewBinding.boldTextThird.throttleClick(1L) {
            MobclickAgent.onEvent(this, "FlightSubmit")
            collectPassengerInfo {
                commitOrder(it)
            }
        }
        airTicketInfoWaitingDialog.setListener(object : AirTicketInfoWaitingFragmentDialog.AirTicketStatusListener {
            // The waiting dialog reports the ticket ready, and the screen leaves for the order
            // detail of that sequence.
            override fun onAirTicketReady(orderSeq: String) {
                goOrderDetail(orderSeq)
            }

            // Each progress tick polls the order status. The answer arrives through the
            // orderStatus observer, which ends the wait once the status is anything but "CREATED".
            override fun onProgressTick() {
                viewModel.fetchAirTicketOrderStatus(airTicketInfoWaitingDialog.getOrderSeq())
            }
        })
    }

    override fun initViews() {
        // The segment header list gets spacing from DividerDecoration, built from a 4dp value
        // converted to pixels.
        tripAdapter = CreateOrderTripHeaderAdapter()
        viewBinding.headerBinding.recyclerView.apply {
            adapter = tripAdapter
            val box = context.dip(4)
            addItemDecoration(DividerDecoration(0, 0, box, 0))
        }

        viewBinding.recyclerView.adapter = passengerAdapter
        travelAnnouncementDetailPopupWindow = TravelAnnouncementPopupWindow(this)
    }

    override fun startObserve() {
        // Every emission of booking info rebuilds the whole screen through initOrderSuccess,
        // including fresh child fragments.
        viewModel.bookingAirTicketInfo.observe(this) {
            initOrderSuccess(it)
        }
        // Urgent notices are requested by initAirlineAgreement. Their presence decides whether the
        // agreement text includes the destination travel notice link.
        viewModel.urgentNotices.observe(this) {
            initUrgentNotice(it)
        }
        viewModel.airTicketOrderBooking.observe(this) {
            // An empty response list does nothing. More than one response hands off to the status
            // screen with the reservation sequence and closes this screen. A single response only
            // proceeds to the waiting dialog when its status is "SUCCESS"; any other single status
            // leaves the screen as it is.
            if (it.responseList.isNotNullOrEmpty()) {
                if (it.responseList.size > 1) {
                    val params = arrayOf<Pair<String, Any?>>(
                        "reservationSeq" to it.reservationSeq,
                        "AirTicketUserInfoEntity" to userInfoEntity
                    )
                    Gson().toJson(params)
                    AnkoInternals.internalStartActivity(
                        this,
                        AirTicketProxyCreateOrderStatusActivity::class.java,
                        params
                    )
                    finish()
                } else if (it.responseList.first().orderStatus == "SUCCESS") {
                    // The waiting dialog keeps this order sequence; both the progress poll and
                    // goOrderDetail read it back from there.
                    airTicketInfoWaitingDialog.setOrderSeq(it.responseList.first().orderSeq)
                    airTicketInfoWaitingDialog.show(supportFragmentManager)
                }
            }
        }
        viewModel.orderStatus.observe(this) {
            // Any status other than "CREATED" counts as finished, whatever its value, so polling
            // stops and the screen moves to the order detail.
            if (it != "CREATED") {
                airTicketInfoWaitingDialog.cancelAnimations()
                goOrderDetail(airTicketInfoWaitingDialog.getOrderSeq())
            }
        }
        // Re-pricing after passenger changes lands here. initOrderPrice is called without the
        // service-fee flag, so the flag defaults to false for the cost dialog.
        viewModel.orderPrice.observe(this) {
            initOrderPrice(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // The data intent only gates the update; the passengers themselves come from the cache
            // list the editor rewrote, split by isSelectStatus. Selected entries become the booked
            // passengers, and the rest are kept for the next edit.
            requestCode == 101 && resultCode == Activity.RESULT_OK -> {
                data?.let {
                    @Suppress("UNCHECKED_CAST")
                    val list =
                        CacheManager.get("passengerInfoList") as List<BookingAirTicketDetailPassenger>
                    passengerInfoList.clear()
                    passengerInfoList.addAll(list.filter { item -> !item.isSelectStatus })
                    val listTemp = list.filter { item -> item.isSelectStatus }.toMutableList()
                    passengerAdapter.setNewData(listTemp)
                    //触发乘机人变更接口
                    val listT = passengerAdapter.data.map { item -> item.passengerCode }.toMutableList()
                    // Re-pricing, SMS recipients and the service-fee line all follow the new
                    // passenger set, in the same way as after a deletion.
                    viewModel.loadBookingPrice(orderSeq, listT)
                    initSmsReceiveInfo(listTemp)
                    val info = viewModel.bookingAirTicketInfo.value!!
                    initServiceFee(info, passengerAdapter.data)
                }
            }

            // The card picker result is matched by the 16/32 request and result pair. The returned
            // CardsParam is applied to the adapter passenger with the same passenger code; if none
            // matches, nothing changes.
            requestCode == 16 && resultCode == 32 -> {
                val cardsParams =
                    data?.getSerializableExtra("key_card_params") as CardsParam?
                cardsParams?.let {
                    passengerAdapter.data.find { item ->
                        item.passengerCode == cardsParams.passengerCode
                    }?.let { passenger ->
                        it.userExtendRequest?.let { request ->
                            passenger.selectCardName =
                                if (request.cardName.isNullOrEmpty()) "${request.cardSurname}/${request.cardGivenname}" else request.cardName
                                    ?: ""
                        }
                        passenger.selectCardType = it.cardType.orEmpty()
                        passenger.selectCardNumber = it.identificationNumber.orEmpty()
                        // fullFlag marks the passenger's card info as complete, which commitOrder
                        // requires before submitting.
                        passenger.fullFlag = true
                    }
                }
                passengerAdapter.notifyDataSetChanged()
            }

            // Cost attribution chosen per passenger is copied onto the matching adapter passengers
            // by passenger code, and the expenses fragment then refreshes its label.
            requestCode == 102 && resultCode == Activity.RESULT_OK -> {
                data?.let {
                    @Suppress("UNCHECKED_CAST")
                    val selectTravelCostInfoList =
                        it.getSerializableExtra("selectTravelCostInfoList") as MutableList<AirTicketTravelExpensesAttributionActivity.SelectTravelCostInfo>
                    passengerAdapter.data.forEach { passenger ->
                        selectTravelCostInfoList.forEach { travelCostInfo ->
                            if (passenger.passengerCode == travelCostInfo.passengerCode) {
                                passenger.companyName = travelCostInfo.companyName
                                passenger.companyCode = travelCostInfo.companyCode
                                passenger.costCenterName = travelCostInfo.costCenterName
                                passenger.costCenterCode = travelCostInfo.costCenterCode
                            }
                        }
                    }
                    travelExpensesFragment?.setAttributionLabel()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears CacheManager, which also held the passenger list shared with the editor screen.
        CacheManager.clear()
    }

    /**
     * Lets other components reset or set the flag that decides whether the next submit shows the
     * confirmation sheet.
     */
    fun setCommitState(state: Boolean) {
        commitInProgress = state
    }

    /**
     * Works in place on the adapter's passenger objects and hands that same list to the callback
     * synchronously. Callers therefore see the merged state, and so does any later read of
     * passengerAdapter.data.
     */
    private fun collectPassengerInfo(callback: (List<BookingAirTicketDetailPassenger>) -> Unit) {
        val passengerList = passengerAdapter.data
        //出差信息
        val passengerBusinessTripList = passengerAdapter.selectPassengerInfo()
        // Passengers and business-trip selections are matched by passenger code; a passenger with
        // no matching selection keeps its previous values.
        passengerList.forEach { passenger ->
            passengerBusinessTripList.forEach { info ->
                if (passenger.passengerCode == info.passengerCode) {
                    passenger.selectBusinessTripInfo = info.businessTripDetail
                    //出差信息显示的话，需要设置成员中心归属
                    passenger.selectBusinessTripInfo?.let { detail ->
                        if (detail.costCenterName.hasText() && detail.costCenterCode.hasText()) {
                            //成员中心名字，成员中心code
                            passenger.costCenterTitle = detail.costCenterTitle
                            passenger.costCenterName = detail.costCenterName
                            passenger.costCenterCode = detail.costCenterCode
                        }
                    }
                    //remarkTitle匹配出差信息备注已选信息
                    passenger.remarkList?.forEach { remark ->
                        info.selectRemarkList.forEach { selectBusinessInfo ->
                            if (remark.remarkTitle == selectBusinessInfo.title) {
                                remark.selectRemark = selectBusinessInfo.selectRemark
                            }
                        }
                    }
                }
            }
        }

        callback.invoke(passengerList)
    }

    /**
     * Builds one passenger param per passenger and checks them in a fixed order: card
     * completeness, required remarks, cost attribution, approvers. Then come the SMS recipient and
     * the agreement checkbox. The first failure shows a centered toast and returns, and the partly
     * built param is simply dropped. Only when every check passes is the order sent or the
     * confirmation sheet shown.
     */
    private fun commitOrder(bookingPassengerInfoList: List<BookingAirTicketDetailPassenger>) {
        val createOrderParam = CreateAirTicketOrderParam().apply {
            orderSeq = this@AirTicketCreateOrderActivity.orderSeq
        }
        bookingPassengerInfoList.forEach { passenger ->
            val airTicketPassengerParam = AirTicketPassengerParam()
            airTicketPassengerParam.passengerCode = passenger.passengerCode
            //证件
            if (!passenger.fullFlag) {
                //表明有未选择证件的乘机人
                Toast.makeText(
                    this,
                    "${passenger.selectCardName ?: passenger.passengerName}证件信息缺失，请重新选择",
                    Toast.LENGTH_SHORT
                ).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                }.show()
                return
            }

            airTicketPassengerParam.cardName = passenger.selectCardName.orEmpty()
            airTicketPassengerParam.cardType = passenger.selectCardType.orEmpty()
            airTicketPassengerParam.cardNumber = passenger.selectCardNumber.orEmpty()
            //备注

            val remarkList = if (passenger.selectBusinessTripInfo == null && !passenger.preBusinessTripFlag) {
                //全部显示
                passenger.remarkList ?: mutableListOf()
            } else {
                //出差信息不为空，做出差时的界面展示，出差信息中返回的tripApplicationShowFlag==1时表示需要展示
                passenger.remarkList?.filter {
                    it.tripApplicationShowFlag == "1"
                }?.toMutableList() ?: mutableListOf()
            }
            remarkList.forEach { remark ->
                //必填校验
                if (remark.requiredFlag && (remark.selectRemark.isNullOrEmpty())) {
                    val tip = if (remark.remarkType == "1") {
                        "请选择${passenger.selectCardName}的${remark.remarkTitle}"
                    } else {
                        "请输入${passenger.selectCardName}的${remark.remarkTitle}"
                    }
                    Toast.makeText(
                        this,
                        tip,
                        Toast.LENGTH_SHORT
                    ).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                    }.show()
                    return
                } else {
                    // Optional remarks are sent only when they hold text; empty ones are left out
                    // of the request.
                    if (remark.selectRemark.hasText()) {
                        val passengerRemarkParam = AirTicketPassengerRemarkParam()
                        passengerRemarkParam.remarkTitle = remark.remarkTitle
                        passengerRemarkParam.remarkValue = remark.selectRemark.orEmpty()
                        passengerRemarkParam.remarkSource = remark.remarkSource
                        airTicketPassengerParam.remarkList.add(passengerRemarkParam)
                    }
                }
            }
            //成员中心归属
            travelExpensesFragment?.let {
                if (!it.checkRequiredFields(passenger)) {
                    return
                }
            }
            //传参前处理
            val costCenterMap = travelExpensesFragment?.buildRequestParams(passenger)
            airTicketPassengerParam.costCenterName = costCenterMap?.get("costCenterName").orEmpty()
            airTicketPassengerParam.costCenterCode = costCenterMap?.get("costCenterCode").orEmpty()
            airTicketPassengerParam.companyCode = costCenterMap?.get("companyCode").orEmpty()
            airTicketPassengerParam.approvalConfig.approvalType =
                costCenterMap?.get("approvalType").orEmpty()
            airTicketPassengerParam.businessTripNo = costCenterMap?.get("businessTripNo").orEmpty()
            airTicketPassengerParam.businessTripName =
                costCenterMap?.get("businessTripName").orEmpty()
            //审批：判断是否正确选择审批节点
            if (approveInfoFragment?.checkApprovers(passenger.passengerCode) != true) {
                return
            }
            val approveList = approveInfoFragment?.findPassengerByCode(passenger.passengerCode)
            approveList?.let {
                // Each approval level contributes one config carrying its level and a single
                // approver. The approver is taken from approvalUserDatas at selectPosition, which
                // defaults to index 0 when no position was chosen.
                it.approvalConfig?.approvalLevelDataResults?.forEach { approveLevel ->
                    val newAirTicketProxyPassengerApprovalConfigParam =
                        AirTicketProxyPassengerApprovalConfigParam()
                    newAirTicketProxyPassengerApprovalConfigParam.level = approveLevel.level.toString()
                    val selectPosition = approveLevel.selectPosition?.toInt() ?: 0
                    AirTicketProxyPassengerApprovalNodeListParam().apply {
                        approverCode = approveLevel.approvalUserDatas?.get(selectPosition)?.userCode.orEmpty()
                        approverName = approveLevel.approvalUserDatas?.get(selectPosition)?.name.orEmpty()
                    }.also { approver ->
                        newAirTicketProxyPassengerApprovalConfigParam.approvalNodeList.add(approver)
                    }
                    airTicketPassengerParam.approvalConfig.approvalList.add(newAirTicketProxyPassengerApprovalConfigParam)
                }
            }
            createOrderParam.passengerList.add(airTicketPassengerParam)
        }
        //短信接收人默认信息同校验
        if (messageReceiverPopup.getRecetioner().map { it.receptionCode }.isEmptyOrNull()) {
            Toast.makeText(this, "请选择一位短信接收人", Toast.LENGTH_SHORT)
                .apply {
                    setGravity(Gravity.CENTER, 0, 0)
                }
                .show()
            return
        }
        viewBinding.compatTextFirst.let {
            if (it.isSelected) {
                createOrderParam.recipientCodeList.addAll(messageReceiverPopup.getRecetioner().map { it.receptionCode })
            } else {
                // Scrolls to the bottom, where the agreement text sits, before telling the user to
                // accept it.
                viewBinding.scrollView.fullScroll(View.FOCUS_DOWN)
                Toast.makeText(this, "请阅读并同意相关乘机条例", Toast.LENGTH_SHORT)
                    .apply {
                        setGravity(Gravity.CENTER, 0, 0)
                    }
                    .show()
                return
            }
        }
        // While the flag is false, the first submit opens the passenger confirmation sheet and
        // sets the flag. The order is only created from the sheet's confirm action, or directly on
        // a later submit while the flag is still true.
        if (commitInProgress) {
            createOrder(createOrderParam)
        } else {
            commitInProgress = true
            val passengerList = passengerAdapter.data
            val priceInfo = viewModel.bookingAirTicketInfo.value!!
            AirTicketPassengerInfoFragment(
                passengerList,
                priceInfo,
                priceSummaryText
            ).also {
                // Opening the price detail from the sheet resets the flag, so the next submit
                // shows the confirmation sheet again.
                it.setOrderPriceDetailListener {
                    commitInProgress = false
                    val showServerFee = viewModel.bookingAirTicketInfo.value!!.showServerFee
                    OrderCostDetailDialogFragment.newInstance(
                        showServerFee, (viewModel.bookingAirTicketInfo.value!!.orderPrice.priceItemList ?: arrayListOf()).toOrderCosts()
                    ).show(
                        supportFragmentManager,
                        OrderCostDetailDialogFragment::class.java.simpleName
                    )
                }
                it.setPlayListener {
                    createOrder(createOrderParam)
                }
            }.also {
                it.show(supportFragmentManager)
            }
        }
    }

    /**
     * Starts the main screen, then the order list, then the order detail for this sequence, in
     * that order, so the detail screen is the last one started. This screen then finishes.
     */
    private fun goOrderDetail(orderSeq: String) {
        val mainParams = arrayOf<Pair<String, Any?>>()
        Gson().toJson(mainParams)
        AnkoInternals.internalStartActivity(this, MainActivity::class.java, mainParams)
        val myOrderParams = arrayOf<Pair<String, Any?>>()
        Gson().toJson(myOrderParams)
        AnkoInternals.internalStartActivity(this, MyOrderActivity::class.java, myOrderParams)
        val detailParams = arrayOf<Pair<String, Any?>>(
            "key_order_seq" to orderSeq,
            "key_order_detail_type" to 0
        )
        Gson().toJson(detailParams)
        AnkoInternals.internalStartActivity(this, OrderDetailActivity::class.java, detailParams)
        finish()
    }

    /**
     * Takes one airline name and one departure-to-arrival city route per segment. The names feed
     * the agreement sentence, and the routes feed the urgent notice request.
     */
    private fun initAirlineAgreement(segments: List<Segment>) {
        val airlineNameList = arrayListOf<String>()
        val flightRouteList = arrayListOf<FlightRoute>()
        segments.forEach { segment ->
            airlineNameList.add(segment.airlineName.orEmpty())
            FlightRoute().apply {
                arrivalCityCode = segment.arrivalCityCode
                departureCityCode = segment.departCityCode
            }.also { flightRoute ->
                flightRouteList.add(flightRoute)
            }
        }

        // Duplicate airline names are removed before joining. For example, segments flown by A, A
        // and B give "A、B".
        val allAirlineNames = airlineNameList.distinct().toList().joinToString("、")
        val agreementStatement = "我已阅读并同意$allAirlineNames" + "以下协议。"
        viewBinding.compatTextFirst.text = agreementStatement
        viewModel.loadUrgentNotice(flightRouteList)
    }

    /**
     * Shows the service fee line only when the booking says to. The fee shown is the per-passenger
     * fee times the current passenger count: a total server fee of 60 over 3 passengers gives 20
     * each, and after one deletion the line shows 40. The price block is refreshed with the same
     * flag.
     */
    private fun initServiceFee(
        airTicketDetailInfo: BookingAirTicketDetailInfo,
        passengerList: List<BookingAirTicketDetailPassenger>
    ) {
        val bookFeeInfo = airTicketDetailInfo.orderPrice
        //服务费说明文字
        if (airTicketDetailInfo.showServerFee) {
            viewBinding.compatTextSecond.visibility = View.VISIBLE
            val totalServerTemp =
                MoneyUtils.multiply(priceSummaryText, passengerList.size.toString())
            viewBinding.compatTextSecond.text =
                "不含服务费" + " ¥" + MoneyUtils.formatPrice(totalServerTemp)
        } else {
            viewBinding.compatTextSecond.visibility = View.GONE
        }
        initOrderPrice(bookFeeInfo, airTicketDetailInfo.showServerFee)
    }

    /**
     * Builds the recipient list from the booking's SMS recipients whose reception code equals a
     * current passenger's code, keeping the passenger order.
     */
    private fun initSmsReceiveInfo(passenger: List<BookingAirTicketDetailPassenger>) {
        val messageRecipientList = viewModel.bookingAirTicketInfo.value?.smsRecipientList.orEmpty()
        val tempList = arrayListOf<ReceptionBean>()
        passenger.forEach { p ->
            val filteredRecipientList = messageRecipientList.filter { r ->
                r.receptionCode == p.passengerCode
            }
            tempList.addAll(filteredRecipientList)
        }
        // If the logged-in user is not already among them, their own recipient entries are put at
        // the front, so the booker stays a recipient even when not flying.
        val selfList = tempList.filter { it.receptionCode == LoginSetting.userCode }
        if (selfList.isEmptyOrNull()) {
            val selfRemarkList = messageRecipientList.filter {
                it.receptionCode == LoginSetting.userCode
            }
            tempList.addAll(0, selfRemarkList)
        }
        messageReceiverPopup.setNewData(tempList)
        // The summary shows recipient names joined by "/"; a null name shows as empty.
        viewBinding.textFirst.text = tempList.joinToString("/") { item ->
            item.receptionName.orEmpty()
        }
    }

    /**
     * The waiting dialog needs the passenger names before the booking request goes out, because a
     * single successful response opens it right away.
     */
    private fun createOrder(createAirTicketOrderParam: CreateAirTicketOrderParam) {
        airTicketInfoWaitingDialog.setPassengerNames(passengerAdapter.data)
        viewModel.submitAirTicketOrderBooking(createAirTicketOrderParam)
    }

    /**
     * Creates the business trip fragment and places it in the middle frame. Choosing a trip there
     * applies the same trip detail to every passenger and to the expenses fragment.
     */
    private fun setBusinessInfo(bookingType: String, bookingPassengerInfoList: List<BookingAirTicketDetailPassenger>) {
        businessInfoFragment = AirTicketBusinessInfoFragment.newInstance(bookingPassengerInfoList, bookingType)
        businessInfoFragment?.also {
            it.setOnChooseBusinessStatus { detail ->
                //同步设置出差信息
                val data = passengerAdapter.data
                data.forEach { p ->
                    p.selectBusinessTripInfo = detail
                }
                passengerAdapter.setNewData(data)
                travelExpensesFragment?.setBusinessTripDetail(detail)
            }
            // When the fragment signals this, the submit button is bound again to the same
            // collect-then-commit action.
            it.setOnForbidCreate {
                viewBinding.boldTextThird.throttleClick(1L) {
                    collectPassengerInfo { list ->
                        commitOrder(list)
                    }
                }
            }
        }?.also {
            addFragment(this, it, R.id.frame_middle)
        }
    }

    /**
     * Builds the agreement link line. Every span range is a fixed character offset into the
     * appended titles, so changing any title text requires recomputing the offsets.
     */
    private fun initUrgentNotice(trips: List<UrgentNotice>) {
        //温馨提示
        val warmTipStyle = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_app_orange))
        //《目的地疫情期间出行通知》
        val notice1ClickableSpan = object : ClickableSpan() {
            // The first link opens the urgent notice popup filled by setNotices below, instead of
            // a web page.
            override fun onClick(widget: View) {
                travelAnnouncementDetailPopupWindow.showAtLocation(viewBinding.root, Gravity.BOTTOM, 0, 0)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        //《关于民航旅客携带锂电池及危险品乘机须知》
        val notice2ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The other three links open web pages on the configured HTTP host.
                CommonWebViewActivity.start(
                    this@AirTicketCreateOrderActivity,
                    "${HttpConfig.httpHost}${"m/dangerNotice"}"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        //《旅客、行李国内运输条例》
        val notice3ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                CommonWebViewActivity.start(
                    this@AirTicketCreateOrderActivity,
                    "${HttpConfig.httpHost}${"m/transportNotice"}"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        //《特殊旅客购票须知》
        val notice4ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                CommonWebViewActivity.start(
                    this@AirTicketCreateOrderActivity,
                    "${HttpConfig.httpHost}${"m/ticketNotice"}"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        val showText = StringBuffer()
        // The destination notice link is only shown when notices exist. The four titles are 14,
        // 22, 14 and 10 characters long with their separators, 60 in total. That gives the ranges
        // 0–14, 14–36, 36–50 and 50–60, the last two computed from the end as length−10.
        if (trips.isNotNullOrEmpty()) {
            travelAnnouncementDetailPopupWindow.setNotices(trips)
            showText
                .append("《目的地疫情期间出行通知》、")
                .append("《关于民航旅客携带锂电池及危险品乘机须知》、")
                .append("《旅客、行李国内运输条例》、")
                .append("《特殊旅客购票须知》")
            val timeSpannableString = SpannableString(showText)
            // The colour span covers the whole text, and the clickable spans sit on top of it for
            // each title.
            timeSpannableString.setSpan(
                warmTipStyle,
                0,
                showText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            timeSpannableString.setSpan(
                notice1ClickableSpan,
                0,
                14,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            timeSpannableString.setSpan(
                notice2ClickableSpan,
                14,
                36,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            timeSpannableString.setSpan(
                notice3ClickableSpan,
                36,
                showText.length - 10,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            timeSpannableString.setSpan(
                notice4ClickableSpan,
                showText.length - 10,
                showText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // LinkMovementMethod is needed for the ClickableSpans to receive taps.
            viewBinding.textSecond.movementMethod = LinkMovementMethod.getInstance()
            viewBinding.textSecond.text = timeSpannableString
        } else {
            // Without notices, the three remaining titles give 22 + 14 + 10 = 46 characters. That
            // yields the ranges 0–22, 22–36 and 36–46.
            showText
                .append("《关于民航旅客携带锂电池及危险品乘机须知》、")
                .append("《旅客、行李国内运输条例》、")
                .append("《特殊旅客购票须知》")
            val timeSpannableString = SpannableString(showText)
            timeSpannableString.setSpan(
                warmTipStyle,
                0,
                showText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            timeSpannableString.setSpan(
                notice2ClickableSpan,
                0,
                22,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            timeSpannableString.setSpan(
                notice3ClickableSpan,
                22,
                showText.length - 10,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            timeSpannableString.setSpan(
                notice4ClickableSpan,
                showText.length - 10,
                showText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            viewBinding.textSecond.movementMethod = LinkMovementMethod.getInstance()
            viewBinding.textSecond.text = timeSpannableString
        }
    }

    /**
     * Writes the recipients' names joined by "/". Each recipient whose name is one of the
     * "/"-separated parts of that text is marked selected, so on first load every listed recipient
     * starts selected.
     */
    private fun initMessageReceiver(recipientRemarkBeanList: List<ReceptionBean>) {
        viewBinding.textFirst.text =
            recipientRemarkBeanList.map {
                it.receptionName
            }.joinToString("/")
        //有信息拿到默认的contactCode
        val recipientArray = viewBinding.textFirst.text.split("/")
        recipientRemarkBeanList.forEach {
            it.isSelected = recipientArray.contains(it.receptionName)
        }
        //接收人
        if (recipientRemarkBeanList.isNotNullOrEmpty()) {
            viewBinding.textFirst.visibility = View.VISIBLE
            messageReceiverPopup.setNewData(recipientRemarkBeanList)
            viewBinding.linearThird.setOnClickListener {
                messageReceiverPopup.also {
                    it.animationStyle = R.style.Animation_Bottom_Rising
                    it.showAtLocation(viewBinding.root, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                    // Confirming recipients runs collectPassengerInfo with an empty callback,
                    // which only re-syncs business-trip selections into the passengers.
                    it.setOnReceiverConfirmListener {
                        collectPassengerInfo { }
                    }
                }
            }
        }
    }

    /**
     * Shows the total price and the formatted personal amount. The click handler captures this
     * OrderPrice, so the cost dialog shows the prices from the most recent call.
     */
    private fun initOrderPrice(bookFeeInfo: OrderPrice, showServerFee: Boolean = false) {
        //总费用
        viewBinding.boldTextFirst.text = "¥ ${bookFeeInfo.totalPrice}"
        viewBinding.boldTextSecond.text = " ${MoneyUtils.formatAmount(bookFeeInfo.totalPersonalAmount)}"
        viewBinding.linearFifth.setOnClickListener {
            OrderCostDetailDialogFragment.newInstance(
                showServerFee,
                (bookFeeInfo.priceItemList ?: arrayListOf()).toOrderCosts()
            ).show(supportFragmentManager, OrderCostDetailDialogFragment::class.java.simpleName)
        }
    }

    /**
     * Renders everything from one booking info, in order: segments and agreement, rule dialogs,
     * the baggage hint, default passenger selections, child fragments, the pay/approve button
     * state, the service fee and the SMS recipients. priceSummaryText is set before initServiceFee
     * because that method multiplies it.
     */
    private fun initOrderSuccess(airTicketDetailInfo: BookingAirTicketDetailInfo) {
        //行程
        initAirlineAgreement(airTicketDetailInfo.segmentList)
        airTicketInfoWaitingDialog.setSegments(airTicketDetailInfo.segmentList)
        tripAdapter.setNewData(airTicketDetailInfo.segmentList)

        // One rule parameter per segment, always read from the segment's first cabin. The
        // member-price flag is true when a PRICE_CLASS_ID tag's value contains the member-price
        // text.
        val newRegressionParam = airTicketDetailInfo.segmentList.map {
            CommonRegressionParam(
                it.airlineCode,
                it.cabinInfoList.first().cabinType,
                it.arrivalAirportCode,
                it.departAirportCode,
                it.departDateTime.toString(),
                it.cabinInfoList.first().supplyChannel.orEmpty(),
                it.flightNumber,
                it.carrier.orEmpty(),
                it.vendorResData.orEmpty(),
                it.departCityCode,
                it.arrivalCityCode,
                it.cabinInfoList.first().discount.toString(),
                it.cabinInfoList.first().basePrice,
                it.departAirportName.orEmpty(),
                it.arrivalAirportName.orEmpty(),
                it.tagList?.filter { item ->
                    item.type == "PRICE_CLASS_ID"
                            && item.value.contains("春秋会员价")
                }.isNotNullOrEmpty(),
                it.cabinSign,
                DateUtils.formatDate(it.departDateTime, "yyyy-MM-dd"),
                userInfoEntity.orderSeq,
                it.cabinInfoList.first().supplyChannel.orEmpty()
            )
        }

        //退改签/行李额/会员价
        val temp = newRegressionParam.filter { it.isChunQiuAviation }.toMutableList()
        // The header label adds the member-price entry only when at least one segment carries that
        // flag.
        if (temp.isNotNullOrEmpty()) {
            viewBinding.headerBinding.textView2.text = "退改签/行李额/会员价"
        } else {
            viewBinding.headerBinding.textView2.text = "退改签/行李额"
        }
        viewBinding.headerBinding.textView2.setOnClickListener {
            // The rule dialog gets, per segment, the departure and arrival locations, the airline
            // and the cabin code. The segment type comes from the first segment.
            RegressionRuleDialogFragment.newInstance(
                newRegressionParam.map { p -> RegressionParam(p.departLocation, p.arriveLocation, p.airlineCode, p.cabinCode) },
                airTicketDetailInfo.segmentList.first().segmentType,
                true
            ).show(supportFragmentManager, "javaClass")
        }

        viewBinding.headerBinding.textView1.setOnClickListener {
            // The trip details dialog gets three lists built from the same segment order: cost
            // rows, compliance rows and trip rows, which it reads by position.
            CreateOrderAirTicketRangeDialogFragment.newInstance(airTicketDetailInfo.segmentCosts(), airTicketDetailInfo.segmentList.map { s -> RangeRedisListBean(compliance = s.complianceFlag) }.toMutableList(), airTicketDetailInfo.rangeTrips()).show(
                supportFragmentManager,
                CreateOrderAirTicketRangeDialogFragment::class.java.simpleName
            )
        }
        //无托运行李提示
        if (airTicketDetailInfo.segmentList.isNotNullOrEmpty()) {
            // Counts the segments whose first cabin has no checked baggage. For example, with 3
            // segments: none without baggage clears the hint, all 3 show the no-checked-baggage
            // text, and 1 or 2 show the mixed-segment text. The check only runs when the first
            // segment has cabins.
            if (airTicketDetailInfo.segmentList.first().cabinInfoList.isNotNullOrEmpty()) {
                var allNoConsignBaggageCount = 0
                airTicketDetailInfo.segmentList.forEach {
                    if (!it.cabinInfoList.first().consignBaggageFlag) {
                        allNoConsignBaggageCount += 1
                    }
                }
                if (allNoConsignBaggageCount == 0) {
                    viewBinding.headerBinding.textView3.text = ""
                } else if (allNoConsignBaggageCount == airTicketDetailInfo.segmentList.size) {
                    viewBinding.headerBinding.textView3.text = "无托运行李额"
                } else {
                    viewBinding.headerBinding.textView3.text = "含【无托运行李】航段"
                }
            }
        }

        val passengerList = airTicketDetailInfo.passengerList
        //默认选中乘机人
        passengerList.forEach { p ->
            p.isSelectStatus = true
            //默认证件
            if (p.cardList.isNotNullOrEmpty()) {
                // Only a card flagged as default preselects a passenger's card; without one,
                // fullFlag keeps whatever the booking sent, and commitOrder relies on it.
                val defaultCardList = p.cardList.filter { card -> card.defaultFlag }.toMutableList()
                if (defaultCardList.isNotNullOrEmpty()) {
                    val defaultCard =
                        defaultCardList.first { card -> card.defaultFlag }
                    p.selectCardType = defaultCard.cardType.orEmpty()
                    p.selectCardNumber = defaultCard.cardNumber.orEmpty()
                    p.fullFlag = defaultCard.fullFlag
                    // Card types "1" and "10" use the card name. Other types use
                    // "surname/givenname", unless both parts are empty, in which case the name
                    // stays empty.
                    p.selectCardName = if (defaultCard.cardType == "1"
                        || defaultCard.cardType == "10"
                    ) {
                        defaultCard.cardName.orEmpty()
                    } else {
                        "${defaultCard.cardSurname}/${defaultCard.cardGivenname}".replace("/", "")
                            .run {
                                if (this.hasText()) {
                                    "${defaultCard.cardSurname}/${defaultCard.cardGivenname}"
                                } else {
                                    ""
                                }
                            }
                    }
                }
            }

            //出差信息
            if (p.businessTripOptions.isNotNullOrEmpty()) {
                //存在预出差信息的乘机人，默认选用这个出差信息
                if (p.preBusinessTripFlag) {
                    p.selectBusinessTripInfo = p.businessTripOptions.first()
                } else {
                    //选中第一个可用的出差信息
                    val availableBusinessInfo = p.businessTripOptions?.filter {
                        it.ableFlag
                    }?.toCollection(ArrayList())
                    if (availableBusinessInfo.isNotNullOrEmpty()) {
                        availableBusinessInfo.first {
                            it.ableFlag
                        }.apply {
                            selectStatus = true
                            p.selectBusinessTripInfo = this
                        }
                    }
                }
            }
        }
        //乘机人
        passengerAdapter.setBookingTypeAndData(airTicketDetailInfo.bookingType, passengerList.toMutableList())

        val bookFeeInfo = airTicketDetailInfo.orderPrice
        // Payment is needed when the personal amount is above zero. Approval is needed when any
        // passenger has approval levels. Together they choose the button text and whether the
        // price bar shows.
        val needPay = bookFeeInfo.totalPersonalAmount.toDouble() > 0.0
        var needApprove = false
        passengerList.forEach { p ->
            if (p.approvalConfig.approvalLevelDataResults.isNotNullOrEmpty()) {
                needApprove = true
            }
        }

        //成员中心归属
        travelExpensesFragment = AirTicketTravelExpensesFragment.create(
            airTicketDetailInfo.bookingType,
            airTicketDetailInfo.costRuleMode,
            airTicketDetailInfo.owner,
            passengerList.toMutableList()
        )
        travelExpensesFragment?.also {
            it.setChooseTravelExpensesListener(object : AirTicketTravelExpensesFragment.ChooseTravelExpensesListener {
                override fun onChoose() {
                    collectPassengerInfo {
                        ExpensesChooseAction(this@AirTicketCreateOrderActivity).invoke(it)
                    }
                }
            })
        }?.also {
            addFragment(this, it, R.id.frame_top)
        }

        //出差信息
        if (airTicketDetailInfo.bookingType == "MYSELF_BOOKING" || airTicketDetailInfo.bookingType == "TOGETHER_BOOKING") {
            if (airTicketDetailInfo.bookingType == "MYSELF_BOOKING") {
                val priceInfo = passengerList.first()
                //存在预出差信息或companyType为1时显示出差信息
                if (priceInfo.preBusinessTripFlag || priceInfo.companyType == "1") {
                    viewBinding.linearFirst.visibility = View.VISIBLE
                    setBusinessInfo(airTicketDetailInfo.bookingType, passengerList)
                } else {
                    viewBinding.linearFirst.visibility = View.GONE
                }
            } else if (airTicketDetailInfo.bookingType == "TOGETHER_BOOKING") {
                viewBinding.linearFirst.visibility = View.VISIBLE
                setBusinessInfo(airTicketDetailInfo.bookingType, passengerList)
            }
        } else {
            viewBinding.linearFirst.visibility = View.GONE
        }

        //审批信息
        approveInfoFragment = AirTicketApproveInfoFragment.newInstance(
            airTicketDetailInfo.bookingType,
            airTicketDetailInfo.costRuleMode,
            airTicketDetailInfo.owner,
            passengerList
        )
        approveInfoFragment?.also {
            addFragment(this, it, R.id.frame_second)
        }

        when {
            needPay && needApprove -> {
                //需要支付&需要审批
                viewBinding.linearFourth.visibility = View.VISIBLE
                viewBinding.boldTextThird.text = "去支付并提交审批"
            }

            needPay && !needApprove -> {
                //需要支付&不需要审批
                viewBinding.linearFourth.visibility = View.VISIBLE
                // Only in the pay-without-approval case is the total re-shown in the amount
                // format; the other cases keep the text initOrderPrice set.
                viewBinding.boldTextFirst.text = "¥ ${MoneyUtils.formatAmount(bookFeeInfo.totalPrice)}"
                viewBinding.boldTextThird.text = "去支付"
            }

            !needPay && needApprove -> {
                viewBinding.linearFourth.visibility = View.GONE
                viewBinding.boldTextThird.text = "提交审批"
            }

            else -> {
                viewBinding.linearFourth.visibility = View.GONE
                viewBinding.boldTextThird.text = "确认出票"
            }
        }
        // Divides the total server fee by the passenger count as the booking sent it, passing 0 as
        // the third argument. initServiceFee then scales the result by the current count.
        priceSummaryText = MoneyUtils.divide(
            bookFeeInfo.totalServerFee,
            airTicketDetailInfo.passengerList.size.toString(),
            0
        )
        //服务费信息
        initServiceFee(airTicketDetailInfo, passengerList)

        //短信接收人默认信息
        initMessageReceiver(airTicketDetailInfo.smsRecipientList)
    }

    /** The cost rows the cost detail dialog lists, one a price item. */
    private fun List<PriceItem>.toOrderCosts() = map {
        OrderCostBean(fuel = it.yqTax.toDoubleOrNull() ?: 0.0, tax = it.cnTax.toDoubleOrNull() ?: 0.0,
            basePrice = it.basePrice.toDoubleOrNull() ?: 0.0, serviceFee = it.serverFee.toDoubleOrNull() ?: 0.0,
            companyPayPrice = it.companyAmount.toDoubleOrNull() ?: 0.0, price = it.priceAmount.toDoubleOrNull() ?: 0.0,
            travelName = it.priceItemName)
    }

    /** One cost row a segment (its booked cabin), as the trip details dialog reads them by position. */
    private fun BookingAirTicketDetailInfo.segmentCosts() = segmentList.map { s ->
        val cabin = s.cabinInfoList.firstOrNull()
        OrderCostBean(fuel = cabin?.yqTax?.toDoubleOrNull() ?: 0.0, tax = cabin?.cnTax?.toDoubleOrNull() ?: 0.0,
            basePrice = cabin?.basePrice?.toDoubleOrNull() ?: 0.0, travelName = s.flightNumber)
    }.toMutableList()

    /** The segments as the trip details dialog's rows. */
    private fun BookingAirTicketDetailInfo.rangeTrips() = segmentList.map { s ->
        CreateOrderTripBean(
            trip = AirTicket(airline = s.airlineCode, airlineName = s.airlineName, airlineLogo = s.airlineLogo,
                flightNumber = s.flightNumber, carrier = s.carrier,
                departureAirport = AirTicket.AirportInfo(s.departAirportName, s.departAirportCode, s.departTerminal, s.departDateTime),
                arrivalAirport = AirTicket.AirportInfo(s.arrivalAirportName, s.arrivalAirportCode, s.arrivalTerminal, s.arrivalDateTime)),
            travelType = s.segmentType, departCity = s.departCityName, arriverCity = s.arrivalCityName,
            isViolation = !s.complianceFlag, complianceMessage = s.selectedMessage
        )
    }.toMutableList()

    companion object
}
