/*
 * Shows the cabin and price choices for one flight segment of an air ticket booking and carries
 * the user from picking a cabin to either searching the next segment or creating the order.
 * initViews reads the booking state from the intent and asks the view model for cabin data. The
 * cabinInfoResult observer then fills the flight header and builds up to three cabin tabs.
 * selectCabin sends a travel-policy check, whose answer passes through error dialogs, a chain of
 * warning dialogs and handleCompliance. That step either confirms at once or opens a violation
 * screen and confirms in onActivityResult. userInfoEntity, segmentIndex and selectCabinInfo are
 * the state these steps share.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import com.jallaza.travel.geelytravel.common.manager.TimeUtils
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.CabinPriceListViewModel
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMActivity
import com.jallaza.travel.geelytravel.bean.AirTicketFlightInfo
import com.jallaza.travel.geelytravel.bean.CabinInfo
import com.jallaza.travel.geelytravel.bean.CheckAirTicketTravelPerBean
import com.jallaza.travel.geelytravel.bean.CheckAirTicketTravelPerFlightCompliance
import com.jallaza.travel.geelytravel.bean.FlightCabinInfoBean
import com.jallaza.travel.geelytravel.bean.TravelRange
import com.jallaza.travel.geelytravel.bean.params.CheckAirTicketTravelPerParam
import com.jallaza.travel.geelytravel.bean.params.ConfirmFlightParam
import com.jallaza.travel.geelytravel.databinding.ActivityCabinPriceListBinding
import com.jallaza.travel.geelytravel.ui.main.main.adapter.CabinAdapter
import com.jallaza.travel.geelytravel.ui.main.main.airticket.entity.AirTicketUserInfoEntity
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.widget.dialog.GeelyTravelErrorDialogFragment
import com.jallaza.travel.geelytravel.widget.dialog.GeelyTravelWarnDialogFragment
import com.google.gson.Gson
import java.util.UUID
import org.jetbrains.anko.internals.AnkoInternals

class CabinPriceListActivity :
    BaseVBVMActivity<ActivityCabinPriceListBinding, CabinPriceListViewModel>() {

    /**
     * Flight of the current segment, taken from the intent's order trip; it supplies the cabin
     * query fields and, after confirmation, the TravelRange appended for this segment.
     */
    private var flightInfo: AirTicketFlightInfo? = null
    private lateinit var totalCabinFragment: TotalCabinListFragment
    private lateinit var superEconomyCabinFragment: SuperEconomyCabinListFragment
    private lateinit var advancedCabinFragment: AdvancedCabinListFragment
    private var cabinPopup: CabinPopupWindow? = null
    /**
     * Search entry of the current segment, looked up by segmentIndex; it gives the page titles and
     * the businessTripId of the cabin query.
     */
    private var searchTrip: SearchTrip? = null
    private lateinit var userInfoEntity: AirTicketUserInfoEntity
    /**
     * Copied from userInfoEntity.pageIndex; it selects the entry of searchTripList and decides how
     * many earlier travel ranges onConfirmFlight keeps.
     */
    private var segmentIndex = 0
    /**
     * Parallel to tabFragments: setupCabinTabs fills both in the same order and hands them
     * together to CabinAdapter.
     */
    private val tabTitles = ArrayList<String>()
    private val tabFragments = ArrayList<Fragment>()
    /**
     * Set by selectCabin before the policy check; handleCompliance and onActivityResult read its
     * cabinSign, so they rely on selectCabin having run first, or the lateinit access throws.
     */
    private lateinit var selectCabinInfo: CabinInfo

    override fun getViewModelClass(): Class<CabinPriceListViewModel> =
        CabinPriceListViewModel::class.java

    override fun initData() {
        // The title's right action loads regular info for this order, and the regularInfoResult
        // observer then shows it in cabinPopup.
        viewBinding.baseTitleView.setRightClick {
            viewModel.getRegularInfo(userInfoEntity.orderSeq)
        }
    }

    override fun initObservers() {
        // Creates the popup that the regularInfoResult observer shows; while it is null, the safe
        // calls in that observer do nothing.
        setupPopup()
    }

    override fun startObserve() {
        super.startObserve()
        // Each cabin result fills the header first and then builds the tabs.
        viewModel.cabinInfoResult.observe(this) { info ->
            bindFlightTimes(info)
            setupCabinTabs(info)
        }
        viewModel.checkTravelPerResult.observe(this) { result ->
            handleValidateTips(result)
        }
        // Shows the popup at the bottom over the first child of the content root and dims the
        // window to half; the dismiss listener from setupPopup sets alpha back to 1.0.
        viewModel.regularInfoResult.observe(this) { orders ->
            cabinPopup?.showAtLocation(
                (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0),
                Gravity.BOTTOM, 0, 0
            )
            setWindowAlpha(0.5f)
            cabinPopup?.setRegularInfo(orders)
        }
        viewModel.errorMessage.observe(this) { message ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
            }.show()
        }
    }

    override fun initViews() {
        // The intent must carry an AirTicketUserInfoEntity under this key; the hard cast throws if
        // it is missing or of another type.
        userInfoEntity = intent.getSerializableExtra("AirTicketUserInfoEntity") as AirTicketUserInfoEntity
        segmentIndex = userInfoEntity.pageIndex
        val map = HashMap<String, Any>()
        // The list element is cast to SearchTrip, so the entry at pageIndex must be one.
        searchTrip = userInfoEntity.searchTripList[segmentIndex] as SearchTrip
        flightInfo = userInfoEntity.createOrderTrip.airTicketFlightInfo
        // The cabin query is sent only when the order trip has a flight; with none, nothing is
        // requested here.
        flightInfo?.let {
            map["greenPassFlag"] = false
            // The date is sent as yyyy-MM-dd, and a missing businessTripId is sent as an empty
            // string.
            map["departDate"] = DateUtils.format(it.departDateTime, "yyyy-MM-dd")
            map["airlineCode"] = it.airlineCode
            map["flightNumber"] = it.flightNumber
            map["departCityCode"] = it.departCityCode
            map["arrivalCityCode"] = it.arrivalCityCode
            map["orderSeq"] = userInfoEntity.orderSeq
            map["businessTripId"] = searchTrip?.businessTripId ?: ""
            viewModel.getCabinInfo(map)
        }
        viewBinding.baseTitleView.setTitles(searchTrip?.title, searchTrip?.subtitle)
    }

    private fun bindFlightTimes(info: FlightCabinInfoBean) {
        // The label depends on travel type and pageIndex; see travelTypeLabel.
        viewBinding.textView8.text = travelTypeLabel(userInfoEntity.createOrderTrip.travelType)
        viewBinding.mediumBoldTextView2.text = formatDepartDate(info.departDateTime)
        viewBinding.textView5.text = DateUtils.format(info.departDateTime, "HH:mm")
        viewBinding.textView3.text = DateUtils.format(info.arrivalDateTime, "HH:mm")
        // A null terminal is left off, so only the airport name shows.
        viewBinding.textView4.text = info.departAirportName + (info.departTerminal ?: "")
        viewBinding.textView2.text = info.arrivalAirportName + (info.arrivalTerminal ?: "")
        bindAirlineHeader(info)
        bindStopovers(info)
        // Day offset of arrival against departure: 0 leaves the field blank, while a result of 1
        // shows "+1天".
        if (TimeUtils.elapsedDays(info.departDateTime, info.arrivalDateTime) == 0L) {
            viewBinding.textView1.text = ""
        } else {
            viewBinding.textView1.text =
                "+" + TimeUtils.elapsedDays(info.departDateTime, info.arrivalDateTime) + "天"
        }
    }

    private fun bindAirlineHeader(info: FlightCabinInfoBean) {
        // Glide falls back to the icon_airline mipmap when the logo fails to load.
        Glide.with(viewBinding.imageView.context)
            .load(info.airlineLogo)
            .error(R.mipmap.icon_airline)
            .into(viewBinding.imageView)
        val meal = if (info.mealFlag) "有餐食" else "无餐食"
        val share = if (info.codeShare) "共享" else ""
        // The text is built from name, code and number, then the share label, then equipment,
        // aircraft size and meal label, joined by " | ".
        val text = "${info.airlineName}${info.airlineCode}${info.flightNumber} $share | " +
            "${info.equipment}${info.aircraftSize ?: ""} | $meal"
        // For code-share flights, only the two characters of the share label are coloured #6D86D4,
        // found by their first occurrence in the text.
        if (info.codeShare) {
            val color = ForegroundColorSpan(Color.parseColor("#6D86D4"))
            val spannable = SpannableStringBuilder(text)
            spannable.setSpan(color, text.indexOf("共享"), text.indexOf("共享") + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            viewBinding.textView6.text = spannable
        } else {
            viewBinding.textView6.text = text
        }
    }

    private fun bindStopovers(info: FlightCabinInfoBean) {
        val stopovers = info.stopoverBriefList
        // Null and empty lists both clear the stop label and the city list.
        if (stopovers.isNullOrEmpty()) {
            viewBinding.textView7.text = ""
            viewBinding.textView9.text = ""
        } else {
            viewBinding.textView7.text = "经停"
            var cities = ""
            // Each stop city name is followed by a space, so two stops A and B give "A B ".
            stopovers.forEach { cities += "${it.stopoverCityName} " }
            viewBinding.textView9.text = cities
        }
    }

    private fun setupCabinTabs(info: FlightCabinInfoBean) {
        // Cabins are split by cabinClass: C and F go to the business/first tab, A to the super
        // economy tab and every other class to the economy tab. Each fragment gets the whole info
        // and the order number, not the filtered list.
        val priceList = info.cabinInfoList
        val normalCabins = priceList.filter { it.cabinClass != "C" && it.cabinClass != "F" && it.cabinClass != "A" }
        val businessCabins = priceList.filter { it.cabinClass == "C" || it.cabinClass == "F" }
        val superCabins = priceList.filter { it.cabinClass == "A" }
        // A tab is added only for a non-empty group, in the fixed order economy, super economy,
        // business/first.
        if (normalCabins.isNotEmpty()) {
            tabTitles.add("经济舱")
            totalCabinFragment = TotalCabinListFragment.create(info, userInfoEntity.orderSeq)
            tabFragments.add(totalCabinFragment)
        }
        if (superCabins.isNotEmpty()) {
            tabTitles.add("超级经济舱")
            superEconomyCabinFragment = SuperEconomyCabinListFragment.create(info, userInfoEntity.orderSeq)
            tabFragments.add(superEconomyCabinFragment)
        }
        if (businessCabins.isNotEmpty()) {
            tabTitles.add("商务/头等舱")
            advancedCabinFragment = AdvancedCabinListFragment.newInstance(info, userInfoEntity.orderSeq)
            tabFragments.add(advancedCabinFragment)
        }
        // With a single group the tab strip is hidden and mediumBoldTextView is shown instead; a
        // second title is appended to tabTitles while tabFragments keeps one fragment.
        if (tabTitles.size == 1) {
            tabTitles.add("全部舱位")
            viewBinding.tabLayout.visibility = View.GONE
            viewBinding.mediumBoldTextView.visibility = View.VISIBLE
        }
        viewBinding.viewPager.adapter = CabinAdapter(supportFragmentManager, tabFragments, tabTitles)
        // Links the tab strip to the pager, so switching either one moves the other.
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)
    }

    /**
     * Stores the chosen cabin and asks the view model to check it against travel policy; the
     * answer comes back through checkTravelPerResult to handleValidateTips.
     */
    fun selectCabin(cabinInfo: CabinInfo) {
        selectCabinInfo = cabinInfo
        val param = CheckAirTicketTravelPerParam()
        // Flight fields come from the last cabin result; with no value they are sent empty and the
        // date is formatted from 0L.
        val value = viewModel.cabinInfoResult.value
        param.orderSeq = userInfoEntity.orderSeq
        param.airlineCode = value?.airlineCode ?: ""
        param.flightNumber = value?.flightNumber ?: ""
        param.departDate = DateUtils.format(value?.departDateTime ?: 0L, "yyyy-MM-dd")
        param.departCityCode = value?.departCityCode ?: ""
        param.arrivalCityCode = value?.arrivalCityCode ?: ""
        param.cabinSign = cabinInfo.cabinSign
        // Prices and taxes are sent as strings.
        param.basePrice = cabinInfo.basePrice.toString()
        param.cnTax = cabinInfo.cnTax.toString()
        param.yqTax = cabinInfo.yqTax.toString()
        // Segment number, index and businessTripId come from the current segment's searchTripList
        // entry.
        param.segmentNumber = userInfoEntity.searchTripList[segmentIndex].segmentNumber
        param.segmentIndex = userInfoEntity.searchTripList[segmentIndex].index.toString()
        param.segmentType = userInfoEntity.travelerNo
        param.businessTripId = userInfoEntity.searchTripList[segmentIndex].businessTripId ?: ""
        viewModel.onCheckAirTicketTravelPer(param)
    }

    /**
     * Decides where the policy answer leads: any ERROR tip ends the flow with error dialogs, other
     * tips become warnings shown one after another, and with no tips handleCompliance runs
     * straight away.
     */
    private fun handleValidateTips(bean: CheckAirTicketTravelPerBean) {
        if (bean.validateTipList.isNotEmpty()) {
            // ERROR tips take precedence: when at least one exists, no warnings are shown and
            // handleCompliance is not called, so booking does not go on from this result.
            val errorTips = bean.validateTipList.filter { it.tipLevel == "ERROR" }
            if (errorTips.isNotEmpty()) {
                errorTips.forEach { tip ->
                    if (tip.tipContent.contains("\${X}")) {
                        var dialogContent = tip.tipContent
                        dialogContent = dialogContent.replace("\${X}", "%s")
                        dialogContent = String.format(dialogContent, *tip.tipValue.toTypedArray())
                        val dialog = GeelyTravelErrorDialogFragment(dialogContent, tip.tipValue.toTypedArray())
                        dialog.show(supportFragmentManager)
                    } else {
                        val dialog = GeelyTravelErrorDialogFragment(tip.tipContent, emptyArray())
                        // Each error dialog gets a random tag, so several can be shown at once.
                        dialog.show(supportFragmentManager, UUID.randomUUID().toString())
                    }
                }
            } else if (bean.validateTipList.isNotEmpty()) {
                // Every tip, whatever its level, becomes a warning dialog whose extra holds its
                // list index; showWarningChain uses that index to find the next one.
                val dialogs = bean.validateTipList.mapIndexed { index, tip ->
                    val dialog = if (tip.tipContent.contains("\${X}")) {
                        var dialogContent = tip.tipContent
                        dialogContent = dialogContent.replace("\${X}", "%s")
                        dialogContent = String.format(dialogContent, *tip.tipValue.toTypedArray())
                        GeelyTravelWarnDialogFragment(dialogContent, tip.tipValue.toTypedArray())
                    } else {
                        GeelyTravelWarnDialogFragment(tip.tipContent)
                    }
                    dialog.extra = index
                    dialog
                }
                // Only the first warning is shown here; the rest follow on confirm.
                val first = dialogs.first()
                showWarningChain(first, dialogs, bean.flightCompliance)
            } else {
                handleCompliance(bean.flightCompliance)
            }
        } else {
            handleCompliance(bean.flightCompliance)
        }
    }

    /**
     * Shows one warning and, on confirm, the next one; confirming the last continues to
     * handleCompliance. With three warnings the extras are 0, 1 and 2, and confirming index 2
     * gives nextIndex 3, equal to the size, so compliance handling starts. Cancel does nothing,
     * which stops the chain with no cabin confirmed.
     */
    private fun showWarningChain(
        dialog: GeelyTravelWarnDialogFragment,
        dialogs: List<GeelyTravelWarnDialogFragment>,
        compliance: CheckAirTicketTravelPerFlightCompliance,
    ) {
        dialog.setDialogClickListener(object : GeelyTravelWarnDialogFragment.WarnDialogClickListener {
            override fun onConfirm() {
                val currIndex = dialog.extra as Int
                val nextIndex = currIndex + 1
                if (nextIndex == dialogs.size) {
                    handleCompliance(compliance)
                } else {
                    val nextDialog = dialogs[nextIndex]
                    showWarningChain(nextDialog, dialogs, compliance)
                }
            }

            override fun onCancel() {
            }
        })
        dialog.show(supportFragmentManager, UUID.randomUUID().toString())
    }

    /**
     * There are three outcomes. A compliant flight is confirmed at once. If existComplianceFlag is
     * set, the violation list screen opens with the compliance data, cabin and booking state.
     * Otherwise the reason screen opens with the violation message, reasons and personal-pay rule.
     * Both screens use request code 103, so their results meet in onActivityResult.
     */
    private fun handleCompliance(compliance: CheckAirTicketTravelPerFlightCompliance) {
        if (compliance.complianceFlag) {
            // 符合差标
            val confirmFlightParam = ConfirmFlightParam()
            confirmFlightParam.flightRuleKey = compliance.flightRuleKey
            // Marks the choice as compliant, so no reason or personal-pay flag is sent.
            confirmFlightParam.selectComplianceFlag = true
            confirmFlightParam.selectCabinSign = selectCabinInfo.cabinSign
            onConfirmFlight(confirmFlightParam)
        } else if (compliance.existComplianceFlag) {
            val route = arrayOf(
                "flightCompliance" to compliance,
                "cabinInfo" to selectCabinInfo,
                "AirTicketUserInfoEntity" to userInfoEntity,
            )
            AnkoInternals.internalStartActivityForResult(
                this, ViolationListActivity::class.java,
                103, route
            )
        } else {
            val route = arrayOf(
                "violationMessage" to compliance.violationMessage,
                "violationReasonList" to compliance.violationReasonList,
                "personalPayRule" to compliance.personalPayRule,
            )
            AnkoInternals.internalStartActivityForResult(
                this,
                ViolationReasonActivity::class.java,
                103, route
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 103 confirms; any other result leaves the user on this
        // page with nothing sent.
        if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            // The reason and personal-pay choice come back as extras; missing values become an
            // empty string and false.
            val reason = data?.getStringExtra("reason")
            val payType = data?.getBooleanExtra("isComplementSelf", false)
            val confirmFlightParam = ConfirmFlightParam()
            // The rule key is read from the latest policy check result, since the compliance
            // object is not kept in a field.
            confirmFlightParam.flightRuleKey = viewModel.checkTravelPerResult.value?.flightCompliance?.flightRuleKey ?: ""
            confirmFlightParam.selectComplianceFlag = false
            confirmFlightParam.selectCabinSign = selectCabinInfo.cabinSign
            confirmFlightParam.selectPersonPayFlag = payType ?: false
            confirmFlightParam.selectedMessage = reason ?: ""
            onConfirmFlight(confirmFlightParam)
        }
    }

    /**
     * After the view model confirms, this rebuilds the cached travel ranges and moves on. Ranges
     * at indexes below segmentIndex are kept, later ones are dropped, and this flight is appended.
     * With segmentIndex 1 and three cached ranges, index 0 is kept and the current flight is
     * added, giving size 2. With two search trips the order screen then opens; with three,
     * pageIndex becomes 2 and the search for the third segment starts.
     */
    private fun onConfirmFlight(confirmFlightParam: ConfirmFlightParam) {
        viewModel.onConfirmFlight(confirmFlightParam) {
            val newTravelRangeList = ArrayList<TravelRange>()
            // 只取上次预订的航程信息
            userInfoEntity.travelRangeList.forEachIndexed { index, travelRange ->
                if (index < segmentIndex) {
                    newTravelRangeList.add(travelRange)
                }
            }
            // The list is cleared and refilled in place on the same entity, which is what the next
            // screen receives.
            userInfoEntity.travelRangeList.clear()
            userInfoEntity.travelRangeList.addAll(newTravelRangeList)
            // 当前航班数据加入缓存
            userInfoEntity.travelRangeList.add(
                TravelRange(
                    flightInfo?.departDateTime ?: 0,
                    flightInfo?.arrivalDateTime ?: 0,
                    flightInfo?.airlineName ?: "",
                    flightInfo?.airlineCode ?: "",
                    flightInfo?.flightNumber ?: ""
                )
            )
            if (userInfoEntity.travelRangeList.size == userInfoEntity.searchTripList.size) {
                // 下单
                val route = arrayOf(
                    "AirTicketUserInfoEntity" to userInfoEntity,
                )
                Gson().toJson(route)
                AnkoInternals.internalStartActivity(
                    this,
                    AirTicketCreateOrderActivity::class.java, route
                )
            } else {
                // pageIndex becomes the number of booked ranges, which is the index of the next
                // segment to search; the first scene supplies the passenger code and the scene.
                userInfoEntity.pageIndex = userInfoEntity.travelRangeList.size
                SearchAirTicketActivity.start(this, userInfoEntity.searchTripList, userInfoEntity.conditionList, userInfoEntity.sceneList.first().passengerCode, userInfoEntity.pageIndex, userInfoEntity.createOrderTrip.travelType, userInfoEntity.sceneList.first(), userInfoEntity.cabinList)
            }
        }
    }

    /**
     * MS numbers pages 0 to 3 and RT names pages 0 and 1; any other page index or travel type
     * gives an empty label.
     */
    private fun travelTypeLabel(travelType: String): String = when (travelType) {
        "MS" -> when (userInfoEntity.pageIndex) {
            0 -> "一"; 1 -> "二"; 2 -> "三"; 3 -> "四"
            else -> ""
        }
        "OW" -> "单"
        "RT" -> when (userInfoEntity.pageIndex) {
            0 -> "去"; 1 -> "返"
            else -> ""
        }
        else -> ""
    }

    /**
     * Returns yyyy/MM/dd, a space, the weekday from TimeUtils and a trailing space.
     */
    private fun formatDepartDate(departDateTime: Long): String {
        val dateStr = DateUtils.format(departDateTime, "yyyy/MM/dd")
        val weekDay = TimeUtils.formatWeekdayFromMillis(1, departDateTime)
        return "$dateStr $weekDay "
    }

    /**
     * The dismiss listener restores full window alpha, undoing the dimming applied when the popup
     * is shown.
     */
    private fun setupPopup() {
        cabinPopup = CabinPopupWindow(this)
        cabinPopup?.animationStyle = R.style.CustomDialogTheme
        cabinPopup?.setOnDismissListener { setWindowAlpha(1.0f) }
        cabinPopup?.isOutsideTouchable = true
    }
}
