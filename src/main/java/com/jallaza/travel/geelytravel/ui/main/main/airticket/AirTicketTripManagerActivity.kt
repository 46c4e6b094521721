/*
 * Shows the trip segments of a business-trip application, lets the user edit each segment's cities
 * and departure date, add or delete segments, and then submit the checked ones for booking.
 * buildTripItems fills the adapter with pairs of items: a city-info header (item type 0) followed
 * by its SearchTrip (item type 1). The adapter callbacks store selectedPosition and open pickers
 * with request codes 104, 105 and 106. onActivityResult writes each picker's result back into the
 * item at that position. validateAndSearch checks the segments, picks a booking mode and calls
 * checkAirBookFlag, which branches to passenger choice, direct booking or an inquiry order; the
 * view-model observers in startObserve then open the next screen.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.widget.Toast

import com.jallaza.travel.geelytravel.architecture.viewmodel.TripManagerViewModel
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMActivity
import com.jallaza.travel.geelytravel.bean.Airport
import com.jallaza.travel.geelytravel.bean.CityAirport
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.ModeSetting
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.bean.UnTripApplication
import com.jallaza.travel.geelytravel.bean.params.AirStartBookingParam
import com.jallaza.travel.geelytravel.bean.params.AirStartBookingPassengerParam
import com.jallaza.travel.geelytravel.bean.params.AirTicketBusinessTripInfo
import com.jallaza.travel.geelytravel.bean.params.AirTicketTravelerParam
import com.jallaza.travel.geelytravel.bean.params.AirTicketVoyageParam
import com.jallaza.travel.geelytravel.bean.params.CheckAirTicketServiceParam
import com.jallaza.travel.geelytravel.bean.params.CheckAirTicketTripParam
import com.jallaza.travel.geelytravel.bean.params.InquireOrderParam
import com.jallaza.travel.geelytravel.databinding.ActivityAirticketTripManagerBinding
import com.jallaza.travel.geelytravel.extend.throttleClick as clickWithTrigger
import com.jallaza.travel.geelytravel.ui.main.main.AirTicketBusinessCommonChooseCityActivity
import com.jallaza.travel.geelytravel.ui.main.main.airticket.adapter.AirTicketManagerAdapter
import com.jallaza.travel.geelytravel.ui.main.main.airticket.entity.AirTicketUserInfoEntity
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.google.gson.Gson

import org.jetbrains.anko.internals.AnkoInternals

/**
 * 行程管理模板
 */
class AirTicketTripManagerActivity : BaseVBVMActivity<ActivityAirticketTripManagerBinding, TripManagerViewModel>() {

    /**
     * Packs every argument as a named extra; the keys must match the ones read by the lazy getters
     * below, or those casts fail on first access.
     */
    companion object {
        fun launch(
            airTicketUserInfoEntity: AirTicketUserInfoEntity,
            context: Context,
            tripApplication: UnTripApplication,
            airStartControl: String,
            internationalAirStartControl: String,
            dockingType: String
        ) {
            val params = arrayOf<Pair<String, Any?>>(
                "AirTicketUserInfoEntity" to airTicketUserInfoEntity,
                "tripApplication" to tripApplication,
                "airStartControl" to airStartControl,
                "internationalAirStartControl" to internationalAirStartControl,
                "dockingType" to dockingType
            )
            Gson().toJson(params)
            AnkoInternals.internalStartActivity(context, AirTicketTripManagerActivity::class.java, params)
        }
    }

    /**
     * Lazy, so the extra is read on first use rather than at construction, when the intent is not
     * yet available; the cast throws if the extra is missing or of another type.
     */
    private val mAirTicketUserInfoEntity by lazy {
        getSerializableExtra2("AirTicketUserInfoEntity") as AirTicketUserInfoEntity
    }
    private val mAirTicketManagerAdapter = AirTicketManagerAdapter()
    private val airStartControl by lazy {
        this.getStringExtra("airStartControl")
    }
    private val mInternationalAirStartControl by lazy {
        this.getStringExtra("internationalAirStartControl")
    }
    private val dockingType by lazy {
        this.getStringExtra("dockingType")
    }
    /**
     * This and the next three properties all read the first scene entry; first() throws
     * NoSuchElementException if sceneList is empty.
     */
    private val passengerCode: String by lazy {
        mAirTicketUserInfoEntity.sceneList.first().passengerCode
    }
    private val passengerName: String by lazy {
        mAirTicketUserInfoEntity.sceneList.first().passengerName
    }
    private val phoneNumber: String by lazy {
        mAirTicketUserInfoEntity.sceneList.first().passengerPhone
    }
    private val tripApplication: UnTripApplication by lazy {
        getSerializableExtra2("tripApplication") as UnTripApplication
    }
    private val sceneBean: SceneBean by lazy {
        mAirTicketUserInfoEntity.sceneList.first()
    }

    /**
     * Adapter position of the row whose picker is open, set by each adapter callback and read in
     * onActivityResult and updateTripAirport; while it is -1 no row matches, so a result changes
     * no data.
     */
    private var selectedPosition = -1

    /**
     * Header row placed before each segment, holding the city name, airport title, start/end
     * window and departure/arrival time zones copied from the SearchTrip that follows it.
     */
    class AirTicketTripCityInfo : BaseAirTicketMultiItemEntity() {
        private var startTime: Long = 0L
        private var endTime: Long = 0L
        private var cityName: String = ""
        private var cityCode: String = ""
        private var departureTimeZone: String = "Asia/Shanghai"  //  出发城市时区ID
        private var arrivalTimeZone: String = "Asia/Shanghai"  // 抵达城市时区ID
        private var airportName: String = ""

        fun setArrivalTimeZone(timeZone: String) {
            arrivalTimeZone = timeZone
        }

        fun setDepartureTimeZone(timeZone: String) {
            departureTimeZone = timeZone
        }

        fun setCityName(name: String) {
            cityName = name
        }

        fun setAirportName(name: String) {
            airportName = name
        }

        fun getArrivalTimeZone() = arrivalTimeZone

        fun getDepartureTimeZone() = departureTimeZone

        fun getEndTime() = endTime

        /**
         * Type 0 marks a header; the rest of the activity selects segments with itemType == 1 and
         * casts them to SearchTrip.
         */
        override fun getItemType() = 0
        fun getStartTime() = startTime
        fun getCityName() = cityName
        fun getAirportName() = airportName
        fun setEndTime(time: Long) {
            endTime = time
        }

        fun setStartTime(time: Long) {
            startTime = time
        }
    }


    override fun getViewModelClass(): Class<TripManagerViewModel> = TripManagerViewModel::class.java

    override fun initObservers() {
        viewBinding.recyclerView.adapter = mAirTicketManagerAdapter
    }

    override fun initViews() {
        // The header view shows the application ID title, then the ID followed by its source in
        // parentheses.
        viewBinding.orderItemView.setLeftText(tripApplication.tripApplicationIdTitle)
        viewBinding.orderItemView.setContextValue("${tripApplication.tripApplicationId} (${tripApplication.source})")
        buildTripItems()
    }

    override fun startObserve() {
        viewModel.apply {
            // Stores the new orderSeq on the shared entity before opening the search screen.
            // searchTripList has already been replaced with the checked segments in
            // validateAndSearch, so two or more checked segments give "MS" and a single one gives
            // "OW".
            airBookingResult.observe(this@AirTicketTripManagerActivity) {
                mAirTicketUserInfoEntity.orderSeq = it.orderSeq
                SearchAirTicketActivity.start(this@AirTicketTripManagerActivity, mAirTicketUserInfoEntity.searchTripList, mAirTicketUserInfoEntity.conditionList,
                    passengerCode, mAirTicketUserInfoEntity.pageIndex, if (mAirTicketUserInfoEntity.searchTripList.size > 1) "MS" else "OW",
                    sceneBean, mAirTicketUserInfoEntity.cabinList)
            }
            // The inquiry result is appended to a relative web path and opened in the web view
            // screen.
            inquireOrderResult.observe(this@AirTicketTripManagerActivity) {
                AirTicketWebViewActivity.launch(
                    this@AirTicketTripManagerActivity,
                    "m/flight/inquiry/apply/${it}"
                )
            }
        }
    }

    override fun initData() {}

    override fun initListeners() {
        // region adapter
        mAirTicketManagerAdapter.setOnChooseDepartureCity { position, travelCityCodes, departureCityType ->
            selectedPosition = position;
            // Sends the segment's allowed city codes and the departure city type to the picker;
            // request code 104 makes onActivityResult write the choice into the departure fields.
            val params = arrayOf<Pair<String, Any?>>(
                "travelCityCodes" to travelCityCodes,
                "cityType" to departureCityType
            )
            Gson().toJson(params)
            AnkoInternals.internalStartActivityForResult(
                this,
                AirTicketBusinessCommonChooseCityActivity::class.java,
                104,
                params
            )
        }

        mAirTicketManagerAdapter.setOnChooseArrivalCity { position, travelCityCodes, arrivalCityType ->
            selectedPosition = position;
            // Same picker as above, but request code 105 routes the result into the arrival
            // fields.
            val params = arrayOf<Pair<String, Any?>>(
                "travelCityCodes" to travelCityCodes,
                "cityType" to arrivalCityType
            )
            Gson().toJson(params)
            AnkoInternals.internalStartActivityForResult(
                this,
                AirTicketBusinessCommonChooseCityActivity::class.java,
                105,
                params
            )
        }

        mAirTicketManagerAdapter.setOnChooseDepartureDate { bookingMode, timeZone, position, mindate, maxDate, date ->
            selectedPosition = position
            // Free date choice needs at least one nonzero bound and the control flag for that mode
            // not equal to "1". bookingMode "1" checks airStartControl, any other mode checks the
            // international flag. Example: mindate = 0 and maxDate = 0 give false whatever the
            // flags are.
            val isCanSelectDate =
                if (bookingMode == "1") {
                    (mindate != 0L || maxDate != 0L) && airStartControl != "1"
                } else {
                    (mindate != 0L || maxDate != 0L) && mInternationalAirStartControl != "1"
                }
            // Request code 106; the chosen date returns as the "startDate" extra.
            AirTicketChooseDateActivity.launchFromActivity(
                this@AirTicketTripManagerActivity,
                106,
                isCanSelectDate,
                mindate,
                maxDate,
                date,
                timeZone
            )
        }

        mAirTicketManagerAdapter.setOnDeleteSegment { position ->
            val tripList: ArrayList<BaseAirTicketMultiItemEntity> = arrayListOf()
            // The filtered list is built only inside the confirm callback, so cancelling the
            // dialog leaves the adapter unchanged.
            this.showConfirmDialog("确认删除改行程", "温馨提示", "确认") {
                mAirTicketManagerAdapter.data.forEachIndexed { index, baseAirTicketMultiItemEntity ->
                    if (index != position) {
                        // Every item except the deleted position is kept, so its header row stays
                        // in the list.
                        tripList.add(baseAirTicketMultiItemEntity)
                    }
                }
                // 每个城市信息项之前的行程恢复可添加
                tripList.forEachIndexed { index, baseAirTicketMultiItemEntity ->
                    if (index > 0 && baseAirTicketMultiItemEntity.itemType == 0) {
                        (tripList[index - 1] as? SearchTrip)?.canAddSegment = true
                    }
                }
                (tripList.last() as? SearchTrip)?.canAddSegment = true
                // Example: deleting T0b (index 2) from [H0, T0a, T0b, H1, T1] leaves [H0, T0a, H1,
                // T1]. Index 2 is now header H1, so T0a becomes addable again, and so does T1 as
                // the last item.
                mAirTicketManagerAdapter.setNewData(tripList)
            }
        }

        mAirTicketManagerAdapter.setOnAddSegment { index,
                                                   startDate,
                                                   endDate,
                                                   travelCityCodes,
                                                   tripId,
                                                   travelPosition,
                                                   travelRequestCode,
                                                   travelPositionTitle,
                                                   allowDepartureChange,
                                                   allowArrivalChange ->
            // 起飞日期小于最低起飞时间调整为当前日期
            val departDate: Long = if (startDate < DateUtils.getTodayMillis()) {
                // Clamps to today only for minDate below; the trip's own startDate keeps the
                // original value.
                DateUtils.getTodayMillis()
            } else {
                startDate
            }
            // Works on a copy and hands it to setNewData, so the adapter's list changes only once.
            val tripListTemp = mAirTicketManagerAdapter.data.toMutableList()
            // The new segment joins the group of the clicked trip through the shared index. It
            // starts checked and with departureDate 0, so validateAndSearch keeps asking for a
            // date until one is chosen.
            val trip = SearchTrip().apply {
                this.index = index
                isChecked = true
                this.travelCityCodes = travelCityCodes
                this.allowDepartureChange = allowDepartureChange
                this.allowArrivalChange = allowArrivalChange
                this.travelRequestCode = travelRequestCode
                this.startDate = startDate
                this.endDate = endDate
                departureDate = 0L
                minDate = departDate
                maxDate = endDate
                // Counts segments before the new one is added. Example: 3 existing segments give 3
                // < 4, so the new segment can itself add another.
                canAddSegment = tripListTemp.filter { it.itemType == 1 }.size < 4
                this.tripId = tripId.toLongOrNull()
                this.travelPosition = travelPosition
                this.travelPositionTitle = travelPositionTitle
            }
            // Removes the add option from the existing segments in this group, so only the new
            // segment, which sorts last in the group, keeps it.
            tripListTemp.filter { it.index == index }.forEach {
                (it as? SearchTrip)?.canAddSegment = false
            }
            tripListTemp.add(trip)
            // sortBy is stable, so the header, which was added earlier, stays first. The appended
            // segment moves to the end of its group: [H0, T0, H1, T1, T0new] becomes [H0, T0,
            // T0new, H1, T1].
            tripListTemp.sortBy { it.index }
            // Once there are four or more segments, every segment loses the add option, including
            // the new one.
            if (tripListTemp.filter { it.itemType == 1 }.size >= 4) {
                tripListTemp.forEach {
                    (it as? SearchTrip)?.canAddSegment = false
                }
            }
            mAirTicketManagerAdapter.setNewData(tripListTemp)
        }
        // endregion adapter
        // region listener
        viewBinding.button.clickWithTrigger {
            // Throttled, so rapid taps do not start validation and the service check more than
            // once.
            validateAndSearch()
        }
        // endregion listener

    }

    /**
     * Each trip from the entity is added after its header, which has the same index, so that later
     * index sorts keep the header first. Trips start unchecked, and they are addable only when the
     * entity holds fewer than 4 trips.
     */
    private fun buildTripItems() {
        val tripList = arrayListOf<BaseAirTicketMultiItemEntity>()
        mAirTicketUserInfoEntity.searchTripList.forEach {
            tripList.add(
                AirTicketTripCityInfo().apply {
                    this.setCityName(it.travelCityNames)
                    this.setDepartureTimeZone(it.departureTimeZone)
                    this.setArrivalTimeZone(it.arrivalTimeZone)
                    this.setStartTime(it.startDate)
                    this.setEndTime(it.endDate)
                    this.index = it.index
                    this.setAirportName(it.travelPositionTitle)
                }
            )
            it.isChecked = false
            it.canAddSegment = mAirTicketUserInfoEntity.searchTripList.size < 4
            tripList.add(it)
        }
        mAirTicketManagerAdapter.setNewData(tripList)
    }

    /**
     * 点击搜索
     */
    private fun validateAndSearch() {
        // Only segments are validated; the headers are dropped.
        val tripList = mAirTicketManagerAdapter.data.filter {
            it.itemType == 1
        }.toMutableList()
        // 校验城市
        val validateCityList: ArrayList<BaseAirTicketMultiItemEntity> = arrayListOf()
        // Checks every segment, checked or not, in list order. The first failing check shows a
        // dialog and returns from validateAndSearch itself, because forEach is inline. The checks
        // run in this order: departure city, arrival city, identical cities, departure date.
        tripList.forEach {
            (it as SearchTrip).let { trip ->
                trip.departureCityCode.also { departCityCode ->
                    if (departCityCode.isNullOrEmpty()) {
                        showErrorDialog("请选择行程${trip.travelPositionTitle}的出发城市", "行程${trip.travelPositionTitle}")
                        return
                    }
                }
                trip.arrivalCityCode.also { arrivalCityCode ->
                    if (arrivalCityCode.isNullOrEmpty()) {
                        showErrorDialog("请选择行程${trip.travelPositionTitle}的到达城市", "行程${trip.travelPositionTitle}")
                        return
                    }
                }
                if (trip.departureCityCode == trip.arrivalCityCode) {
                    showErrorDialog(
                        "请选择行程${trip.travelPositionTitle}的到达城市和出发城市相同,请重新选择",
                        "行程${trip.travelPositionTitle}"
                    )
                    return
                }
                if (trip.departureDate == 0L) {
                    showErrorDialog("请选择行程${trip.travelPositionTitle}的出发日期", "行程${trip.travelPositionTitle}")
                    return
                }
                validateCityList.add(it)
            }
        }
        // 校验是否选择行程
        val checkedTripList = arrayListOf<SearchTrip>()
        // Only segments that passed validation and are ticked take part in the booking.
        validateCityList.forEach {
            (it as SearchTrip)
            if (it.isChecked) {
                checkedTripList.add(it)
            }
        }

        // No checked segment stops with a toast. More than one sets journeyType to "MS"; a single
        // checked segment leaves the entity's existing journeyType unchanged.
        if (checkedTripList.isEmpty()) {
            Toast.makeText(this, "请勾选行程", Toast.LENGTH_SHORT).apply { setGravity(Gravity.CENTER, 0, 0) }.show()
            return
        } else if (checkedTripList.size > 1) {
            mAirTicketUserInfoEntity.journeyType = "MS"
        }
        if (checkedTripList.size > 4) {
            Toast.makeText(this, "最多支持四程", Toast.LENGTH_SHORT).apply { setGravity(Gravity.CENTER, 0, 0) }.show()
            return
        }
        // Each checked segment gets a sequence of its group index + 1, so index 0 becomes "1". Two
        // segments in the same group get the same sequence.
        val checkAirTicketServiceParam = CheckAirTicketServiceParam().apply {
            checkedTripList.forEachIndexed { svIndex, searchTrip ->
                searchTrip.sequence = (searchTrip.index + 1).toString()
            }
        }
        val voyageList: ArrayList<AirTicketVoyageParam> = arrayListOf()
        val businessTripInfo: ArrayList<AirTicketBusinessTripInfo> = arrayListOf()
        // Starts as "1" (immediate booking). Any checked segment whose departure or arrival city
        // type is not "1" switches it to "2" (inquiry order), and it never switches back.
        var bookingMode: String = "1"
        validateCityList.forEachIndexed { index, searchTrip ->
            (searchTrip as SearchTrip)

            if (searchTrip.isChecked) {
                // Converts the chosen departure date from the departure city's zone to
                // Asia/Shanghai before it is formatted as yyyy-MM-dd for both request lists.
                val departTime = DateUtils.convertTimeZone(
                    searchTrip.departureDate, searchTrip.departureTimeZone,
                    "Asia/Shanghai"
                )
                val param = CheckAirTicketTripParam().apply {
                    departureCityName = searchTrip.departureCityName
                    departureCityCode = searchTrip.departureCityCode
                    arriveCityName = searchTrip.arrivalCityName
                    arriveCityCode = searchTrip.arrivalCityCode
                    departureDate = DateUtils.formatDate(departTime, "yyyy-MM-dd")
                    tripId = searchTrip.tripId.toString()
                    tripSeq = searchTrip.travelPositionTitle
                    if (searchTrip.departureCityType != "1" || searchTrip.arrivalCityType != "1") {
                        bookingMode = "2"
                    }
                }
                // One service-check entry, one voyage and one business-trip info are added for
                // each checked segment, in list order, so the three lists line up.
                checkAirTicketServiceParam.airTripList.add(param)

                voyageList.add(
                    AirTicketVoyageParam().apply {
                        departCityCode = searchTrip.departureCityCode
                        departCityName = searchTrip.departureCityName
                        // 出发地机场
                        departAirportName = searchTrip.departureAirportName
                        departAirportCode = searchTrip.departureAirportCode
                        arrivalCityCode = searchTrip.arrivalCityCode
                        arrivalCityName = searchTrip.arrivalCityName
                        // 抵达地机场
                        arrivalAirportName = searchTrip.arrivalAirportName
                        arrivalAirportCode = searchTrip.arrivalAirportCode
                        departDate = DateUtils.formatDate(departTime, "yyyy-MM-dd")
                        voyageIndex = ("${searchTrip.index + 1}")
                    }
                )
                businessTripInfo.add(
                    AirTicketBusinessTripInfo().apply {
                        businessTripId = searchTrip.tripId.toString()
                        voyageIndex = ("${searchTrip.index + 1}")
                    }
                )
            }
        }

        /** bookingMode 1-立即预定  2-询价下单 */
        this.mAirTicketUserInfoEntity.searchTripList.clear()
        // Replaces the entity's trips with only the checked ones. The airBookingResult observer
        // and the passenger-choice screen read this list later.
        this.mAirTicketUserInfoEntity.searchTripList.addAll(checkedTripList)
        checkAirBookFlag(bookingMode, checkAirTicketServiceParam, voyageList, businessTripInfo)
    }

    /**
     * 点击搜索，根据 bookingMode 判断是立即预定还是询价下单
     * bookingMode 1-立即预定  2-询价下单
     */
    private fun checkAirBookFlag(
        bookingMode: String,
        param: CheckAirTicketServiceParam,
        voyageList: ArrayList<AirTicketVoyageParam>,
        businessTripInfo: ArrayList<AirTicketBusinessTripInfo>
    ) {
        // Copies scene, docking, mode and proxy data onto the check request; serviceType reuses
        // the bookingMode value, and bookingType is "2" when isProxyMode() returns true.
        param.businessCode = mAirTicketUserInfoEntity.sceneList.first().businessCode
        param.dockingType = dockingType
        param.bookingMode = bookingMode
        param.serviceType = bookingMode
        param.bookingType = if (isProxyMode()) "2" else "1"
        // Inside the callback, a joint-business application always goes to passenger choice with
        // bookingMode passed on, whatever the mode. Otherwise mode "1" creates an order and mode
        // "2" sends an inquiry.
        viewModel.checkApplicationAirBookFlag(param) {
            // 行程跳转
            if (tripApplication.isTogetherBusiness) {
                val params = arrayOf<Pair<String, Any?>>(
                    "AirTicketUserInfoEntity" to mAirTicketUserInfoEntity,
                    "dockingType" to dockingType,
                    "bookingMode" to bookingMode
                )
                Gson().toJson(params)
                AnkoInternals.internalStartActivity(
                    this,
                    AirTicketTogetherChoosePassengerActivity::class.java,
                    params
                )
            } else if (bookingMode == "1") {
                startAirBooking()
            } else if (bookingMode == "2") {
                inquireOrder(voyageList, businessTripInfo)
            }
        }
    }

    /**
     * 立即预订，创建订单，返回 orderSeq
     */
    private fun startAirBooking() {
        // This takes the tripId of every checked segment in the list. The !! throws if any
        // tripId is null.
        val tripList = (mAirTicketManagerAdapter.data.filter {
            (it as BaseAirTicketMultiItemEntity).itemType == 1
        } as List<SearchTrip>).filter { it.isChecked }.map {
            it.tripId!!.toString()
        }.toMutableList()
        viewModel.createAirBookingOrder(
            AirStartBookingParam().apply {
                // Proxy mode decides both the booking type and the owner type. The owner and
                // contact come from the logged-in user, while the single passenger comes from the
                // first scene.
                bookingType = if (ModeSetting.isProxy) "AGENT_BOOKING" else "MYSELF_BOOKING"
                val passengerParam = AirStartBookingPassengerParam()
                ownerCode = LoginSetting.userCode
                ownerName = LoginSetting.userName
                this.contactPhone = LoginSetting.phoneNumber
                mainPassengerCode = LoginSetting.userCode
                ownerType = if (ModeSetting.isProxy) {
                    "SPECIFIC"
                } else {
                    "PASSENGER"
                }
                ownerCompanyCode = sceneBean.businessCode ?: ""
                passengerParam.apply {
                    this.passengerName = this@AirTicketTripManagerActivity.passengerName
                    this.passengerCode = this@AirTicketTripManagerActivity.passengerCode
                    this.phoneNumber = this@AirTicketTripManagerActivity.phoneNumber
                    // Uses the tripIds of the checked segments gathered above; business-trip
                    // source, number and name come from the entity's businessInfo.
                    businessTripIds = tripList
                    businessTripRes = mAirTicketUserInfoEntity.businessInfo.sourceType
                    businessTripNo = mAirTicketUserInfoEntity.businessInfo.tripApplicationId
                    businessTripName = mAirTicketUserInfoEntity.businessInfo.applicationName
                    businessTripResName = mAirTicketUserInfoEntity.businessInfo.source
                    businessTripTag = "UNTRIP"
                    sceneCode = sceneBean.sceneId.toString()
                    sceneName = sceneBean.sceneName
                    companyCode = sceneBean.businessCode
                }
                passengerList.add(passengerParam)
            }
        )
    }

    /**
     * 询价下单
     */
    private fun inquireOrder(
        voyageList: ArrayList<AirTicketVoyageParam>,
        businessTripInfo: ArrayList<AirTicketBusinessTripInfo>
    ) {
        val inquireOrderParam = InquireOrderParam().apply {
            // More than one voyage gives journeyType "MS", otherwise "OW", matching the rule used
            // in the airBookingResult observer.
            if (voyageList.size > 1) {
                journeyType = "MS"
            } else {
                journeyType = "OW"
            }
            this.voyageList.addAll(voyageList)
        }
        inquireOrderParam.travelerList.add(
            AirTicketTravelerParam().apply {
                travelerCode = mAirTicketUserInfoEntity.sceneList.first().passengerCode
                travelerName = mAirTicketUserInfoEntity.sceneList.first().passengerName
                // dockingType "0" gives "UNTRIP"; any other value, null included, gives "TRIP".
                businessTripTag = if (dockingType == "0") {
                    "UNTRIP"
                } else {
                    "TRIP"
                }
            }
        )
        // Every traveler gets the full business-trip info list; only one traveler is added here.
        inquireOrderParam.travelerList.forEach {
            it.businessTripIdList.addAll(businessTripInfo)
        }
        inquireOrderParam.sceneCode = mAirTicketUserInfoEntity.sceneList.first().sceneId.toString()
        inquireOrderParam.companyCode = mAirTicketUserInfoEntity.sceneList.first().businessCode
        viewModel.setInquireOrder(inquireOrderParam)
    }

    /**
     * 更新城市/机场
     */
    private fun updateTripAirport(requestCode: Int, city: CityAirport?, airport: Airport?) {
        // Only the row at selectedPosition changes. The cast to SearchTrip expects that position
        // to hold a segment rather than a header.
        mAirTicketManagerAdapter.data.forEachIndexed { index, entity ->
            (entity as BaseAirTicketMultiItemEntity)
            if (index == selectedPosition) {
                (entity as SearchTrip).let {
                    // Holds the previous departure zone, read before it is overwritten, so the
                    // date conversion below starts from the old zone.
                    val date = it.departureTimeZone
                    // Code 104 fills the departure fields; every other code, which here means 105,
                    // fills the arrival fields.
                    if (requestCode == 104) {
                        it.departureCityName = city?.cityNameCn ?: ""
                        it.departureCityCode = city?.cityCode ?: ""
                        // With a null city this stores the string "null", because Kotlin's
                        // toString on a null receiver returns "null".
                        it.departureCityType = city?.type.toString()
                        it.departureTimeZone = city?.timeZone ?: "Asia/Shanghai"
                        it.departureAirportName = airport?.airportShortName ?: ""
                        it.departureAirportCode = airport?.airportCode ?: ""
                        // 出发城市时区变化后换算出发日期
                        if (it.departureDate != 0L) {
                            val departDateTemp = it.departureDate
                            it.departureDate = DateUtils.convertTimeZone(
                                departDateTemp,
                                date,
                                city?.timeZone ?: "Asia/Shanghai"
                            )
                        }
                    } else {
                        // The arrival branch changes no date, because only the departure date
                        // depends on a zone.
                        it.arrivalCityName = city?.cityNameCn ?: ""
                        it.arrivalCityCode = city?.cityCode ?: ""
                        it.arrivalCityType = city?.type.toString()
                        it.arrivalTimeZone = city?.timeZone ?: "Asia/Shanghai"
                        it.arrivalAirportName = airport?.airportShortName ?: ""
                        it.arrivalAirportCode = airport?.airportCode ?: ""
                    }
                }
            }
        }
        // Redraws only the edited row, not the whole list.
        mAirTicketManagerAdapter.notifyItemChanged(selectedPosition)
    }

    override fun showToast(failDes: String?, code: String?) {
        // Shows a tip only when a code is present; failDes is never shown, and a null code shows
        // nothing.
        code?.also {
            this.showTip(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers return another result code and change nothing.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                104,
                105 -> {
                    // Both extras may be absent; updateTripAirport then stores empty names and
                    // codes and the Asia/Shanghai zone.
                    val airport = data?.getSerializableExtra("airport") as Airport?
                    updateTripAirport(
                        requestCode, data?.getSerializableExtra("city") as CityAirport?,
                        airport
                    )
                }
                106 -> {
                    // A missing intent gives null, which becomes 0L below; validateAndSearch
                    // treats 0 as no date chosen.
                    val departDate = data?.getLongExtra("startDate", 0L)
                    mAirTicketManagerAdapter.data.forEachIndexed { index, entity ->
                        (entity as BaseAirTicketMultiItemEntity)
                        if (index == selectedPosition) {
                            (entity as SearchTrip).departureDate = departDate ?: 0L
                        }
                    }
                    // Redraws the row so the new date is shown.
                    mAirTicketManagerAdapter.notifyItemChanged(selectedPosition)
                }
            }
        }
    }

}
