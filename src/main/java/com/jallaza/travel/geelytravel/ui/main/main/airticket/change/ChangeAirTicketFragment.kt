/*
 * Lets the user pick and edit flight trips carried in an AirTicketUserInfoEntity from the host
 * activity's intent, then submits the selected ones for booking or inquiry. initView reads the
 * intent extras and builds the adapter over searchTrips. initListener wires row selection, the
 * city and date pickers (request codes 104, 105 and 106, aimed at the row in selectedIndex) and
 * the submit button. Submitting copies the selected trips, builds check parameters and asks the
 * view model to check. The result then leads to the together-passenger chooser, a booking order or
 * an inquiry order. initView must run before initListener and initViewModelData, because mAdapter
 * and mAirTicketUserInfoEntity are lateinit.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.change

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jallaza.travel.geelytravel.base.BaseVBVMFragment
import com.jallaza.travel.geelytravel.bean.Airport
import com.jallaza.travel.geelytravel.bean.CityAirport
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.params.AirStartBookingParam
import com.jallaza.travel.geelytravel.bean.params.AirStartBookingPassengerParam
import com.jallaza.travel.geelytravel.bean.params.AirTicketBusinessTripInfo
import com.jallaza.travel.geelytravel.bean.params.AirTicketTravelerParam
import com.jallaza.travel.geelytravel.bean.params.AirTicketVoyageParam
import com.jallaza.travel.geelytravel.bean.params.CheckAirTicketServiceParam
import com.jallaza.travel.geelytravel.bean.params.CheckAirTicketTripParam
import com.jallaza.travel.geelytravel.bean.params.InquireOrderParam
import com.jallaza.travel.geelytravel.databinding.FragmentChangeAirtickeLayoutBinding
import com.jallaza.travel.geelytravel.extend.getBooleanArg
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as hasItems
import com.jallaza.travel.geelytravel.extend.throttleClick
import com.jallaza.travel.geelytravel.ui.main.main.AirTicketBusinessCommonChooseCityActivity
import com.jallaza.travel.geelytravel.ui.main.main.adapter.ChangeAirTicketAdapter
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketChooseDateActivity
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketTogetherChoosePassengerActivity
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketWebViewActivity
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchAirTicketActivity
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchTrip
import com.jallaza.travel.geelytravel.ui.main.main.airticket.entity.AirTicketUserInfoEntity
import com.jallaza.travel.geelytravel.ui.main.main.airticket.viewmodel.ChangeAirTicketViewModel
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.google.gson.Gson
import listener.AirTicketChangeListener
import model.TripItem
import org.jetbrains.anko.internals.AnkoInternals

/**
 * The generic arguments fix the binding type behind viewBinding and the view-model type behind
 * mViewModel, which getViewModelClass returns.
 */
class ChangeAirTicketFragment :
    BaseVBVMFragment<FragmentChangeAirtickeLayoutBinding, ChangeAirTicketViewModel>() {
    companion object {
        /**
         * The arguments Bundle stays empty; every input is read later from the host activity's
         * intent in initView and bookingMode.
         */
        fun create(): ChangeAirTicketFragment {
            val fragment = ChangeAirTicketFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * These flags and strings are filled once in initView from the activity intent and then steer
     * the adapter options, the date-picker variant and the request parameters.
     */
    private var travelCityControl = false
    private var airStartControl = false
    private var internationalAirCityControl = false
    private var togetherBusiness: Boolean = false
    /**
     * Accessing it before initView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var mAirTicketUserInfoEntity: AirTicketUserInfoEntity
    private var internationalAirStartControl = ""
    private var dockingType = ""

    /**
     * Holds the same SearchTrip objects as the entity's searchTripList. It is handed to the
     * adapter and mutated in place by the selection toggles and the picker results.
     */
    private val searchTrips: MutableList<SearchTrip> = ArrayList()

    /**
     * Read lazily from the activity intent and defaults to "1". A value of "2" switches the swipe
     * option to internationalAirCityControl, always allows date changes and can enable the range
     * date picker.
     */
    val bookingMode by lazy {
        (requireActivity().intent.getStringExtra("bookingMode")) ?: "1"
    }

    /**
     * Fills the fields shared by both paths, with mode written to both bookingMode and
     * serviceType, and passes the follow-up as a callback to checkApplicationAirBookFlag. The
     * button handler sets mode to "2" when any selected trip has journeyType "1", and to "1"
     * otherwise.
     */
    private fun checkAndBook(
        mode: String, param: CheckAirTicketServiceParam,
        voyages: MutableList<AirTicketVoyageParam>,
        tripInfos: MutableList<AirTicketBusinessTripInfo>
    ) {
        // first() throws NoSuchElementException if sceneList is empty; the same holds wherever
        // sceneList.first() is used below.
        param.businessCode = mAirTicketUserInfoEntity.sceneList.first().businessCode
        param.dockingType = dockingType
        param.bookingMode = mode
        param.serviceType = mode
        param.bookingType =
            if (isProxyMode) "2" else "1" // 1-本人预订 2-代理预订
        mViewModel.checkApplicationAirBookFlag(param) {
            // In the together-business case the mode dispatch is skipped; the entity, dockingType
            // and mode go as extras to the passenger chooser.
            if (togetherBusiness) {
                val pairs = arrayOf<Pair<String, Any?>>(
                    "AirTicketUserInfoEntity" to mAirTicketUserInfoEntity,
                    "dockingType" to dockingType,
                    "bookingMode" to mode
                )
                Gson().toJson(pairs)
                AnkoInternals.internalStartActivity(requireActivity(), AirTicketTogetherChoosePassengerActivity::class.java, pairs)
            } else {
                // Modes other than "1" and "2" reach neither branch, so nothing happens after the
                // check.
                when (mode) {
                    "1" -> {
                        // 申请订座逻辑
                        startAirBooking(
                            businessTripRes = mAirTicketUserInfoEntity.businessInfo.sourceType,
                            businessTripNo = mAirTicketUserInfoEntity.businessInfo.tripApplicationId,
                            businessTripName = mAirTicketUserInfoEntity.businessInfo.tripName,
                            businessTripResName = mAirTicketUserInfoEntity.businessInfo.source,
                            mAirTicketUserInfoEntity.searchTripList.map { it.tripId?.toString() ?: "" }
                        )
                    }

                    "2" -> {
                        // 询价下单逻辑
                        inquireOrder(voyages, tripInfos)
                    }
                }
            }
        }
    }

    /**
     * Builds a booking request whose owner comes from LoginSetting and adds one passenger per
     * sceneList entry. Each passenger carries the same business-trip fields and its own mutable
     * copy of the trip id list.
     */
    private fun startAirBooking(
        businessTripRes: String,
        businessTripNo: String,
        businessTripName: String,
        businessTripResName: String,
        businessTripIds: List<String>,
    ) {
        val param = AirStartBookingParam()
        param.bookingType =
            if (isProxyMode) "AGENT_BOOKING" else "MYSELF_BOOKING"
        //预订人
        param.apply {
            ownerCode = LoginSetting.userCode
            ownerName = LoginSetting.userName
            contactPhone = LoginSetting.phoneNumber
            mainPassengerCode = LoginSetting.userCode
            ownerType =
                if (isProxyMode) "SPECIFIC" else "PASSENGER" //预定人类型，固定值 PASSENGER-乘机人 SPECIFIC-特殊预订人
            ownerCompanyCode = LoginSetting.businessCode
            ownerSceneCode = LoginSetting.sceneId.toString()
            ownerSceneName = LoginSetting.sceneName
        }
        // The trip ids passed in come from searchTripList, with null tripIds mapped to "" so the
        // list stays the same length as the trips.
        mAirTicketUserInfoEntity.sceneList.forEach { bookingTarget ->
            param.passengerList.add(
                AirStartBookingPassengerParam().apply {
                    passengerName = bookingTarget.passengerName
                    passengerCode = bookingTarget.passengerCode
                    phoneNumber = bookingTarget.passengerPhone
                    this.businessTripRes = businessTripRes
                    this.businessTripNo = businessTripNo
                    this.businessTripName = businessTripName
                    this.businessTripResName = businessTripResName
                    this.businessTripIds = businessTripIds.toMutableList()
                    sceneCode = bookingTarget.sceneId.toString()
                    sceneName = bookingTarget.sceneName
                    companyCode = bookingTarget.businessCode
                    companyName = bookingTarget.businessName ?: ""
                }
            )
        }

        mViewModel.createAirBookingOrder(param)
    }

    /**
     * The row index recorded by the listener callbacks just before a picker opens. Results with
     * codes 104 to 106 apply only to that row, and the initial -1 matches no row.
     */
    private var selectedIndex = -1

    /**
     * Results that are not RESULT_OK are ignored, so a cancelled picker leaves the trips
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                106 -> {
                    // A null data intent or a missing extra both end up as 0 on the selected trip.
                    val startDate = data?.getLongExtra("startDate", 0)
                    searchTrips.forEachIndexed { index, trip ->
                        if (selectedIndex == index) {
                            trip.departTime = startDate ?: 0
                        }
                    }
                    // Refreshes the whole list so the adapter redraws the new date.
                    mAdapter.setNewData(searchTrips)
                }

                104,
                105,
                -> {
                    // Either extra may be absent. updateTripAirport then writes empty strings and
                    // the default zone for the missing values.
                    val airport =
                        data?.getSerializableExtra("airport") as Airport?
                    val city =
                        data?.getSerializableExtra("city") as CityAirport?
                    updateTripAirport(requestCode, city, airport)
                }

            }
        }
    }

    /**
     * Walks the adapter's data, cast to SearchTrip, and rewrites the departure side for code 104
     * or the arrival side for any other code on the row at selectedIndex.
     */
    private fun updateTripAirport(
        requestCode: Int,
        city: CityAirport?,
        airport: Airport?
    ) {
        mAdapter.data.forEachIndexed { index, any ->
            any as SearchTrip
            // The zone is captured before it is overwritten, so the departure time can be
            // converted from the old zone to the new one.
            val currentDepartTimeZone = any.departTimeZone
            if (index == selectedIndex) {
                // 104: departure city, otherwise arrival city
                if (requestCode == 104) {
                    any.departCityName = city?.cityNameCn ?: ""
                    any.departCityCode = city?.cityCode ?: ""
                    // With a null city this stores the string "null", because Kotlin's toString on
                    // a null receiver returns "null".
                    any.departCityType = city?.type.toString()
                    any.departTimeZone = city?.timeZone ?: "Asia/Shanghai"
                    any.departAirportName = airport?.airportShortName ?: ""
                    any.departAirportCode = airport?.airportCode ?: ""
                    // A departTime of 0 means no date was set and is left as 0. Any other value is
                    // re-expressed via DateUtils.toTimeZoneMillis from the previous zone into the
                    // new city's zone, falling back to Asia/Shanghai.
                    if (any.departTime != 0L) {
                        any.departTime =
                            DateUtils.toTimeZoneMillis(
                                any.departTime,
                                currentDepartTimeZone,
                                city?.timeZone ?: "Asia/Shanghai"
                            )
                    }

                } else {
                    any.arriveCityName = city?.cityNameCn ?: ""
                    any.arriveCityCode = city?.cityCode ?: ""
                    any.arriveCityType = city?.type.toString()
                    any.arriveTimeZone = city?.timeZone ?: "Asia/Shanghai"
                    any.arriveAirportName = airport?.airportShortName ?: ""
                    any.arriveAirportCode = airport?.airportCode ?: ""
                }
            }
        }
        // Only the edited row is redrawn.
        mAdapter.notifyItemChanged(selectedIndex)
    }

    /**
     * Builds the inquiry request from the voyages made by the button handler. One voyage, or none,
     * gives "OW"; two or more give "MS".
     */
    private fun inquireOrder(
        voyages: MutableList<AirTicketVoyageParam>,
        tripInfos: MutableList<AirTicketBusinessTripInfo>
    ) {
        val param = InquireOrderParam()
        if (voyages.size > 1) {
            param.journeyType = "MS"
        } else {
            //OW 单程 MS 多城市
            param.journeyType = "OW"
        }
        param.voyageList.addAll(voyages)
        val traveler = AirTicketTravelerParam()
        // The request has a single traveler, taken from the first sceneList entry.
        traveler.travelerCode = mAirTicketUserInfoEntity.sceneList.first().passengerCode
        traveler.travelerName = mAirTicketUserInfoEntity.sceneList.first().passengerName
        //UNTRIP 非因公 TRIP 因公
        traveler.businessTripTag = if (dockingType == "0") "UNTRIP" else "TRIP"
        param.travelerList.add(traveler)
        // Every traveler receives the full list of business trip infos, one per selected voyage.
        param.travelerList.forEach {
            it.businessTripIdList.addAll(tripInfos)
        }
        param.sceneCode = mAirTicketUserInfoEntity.sceneList.first().sceneId.toString()
        param.companyCode = mAirTicketUserInfoEntity.sceneList.first().businessCode
        mViewModel.setInquireOrder(param)
    }

    private lateinit var mAdapter: ChangeAirTicketAdapter
    override fun initView() {

        travelCityControl = requireActivity().intent?.getBooleanExtra("airTravelCityControl", false)
            ?: false
        airStartControl = requireActivity().intent?.getBooleanExtra("airStartControl", false)
            ?: false
        internationalAirStartControl =
            requireActivity().intent.getStringExtra("internationalAirStartControl") ?: ""
        internationalAirCityControl =
            requireActivity().getBooleanArg("internationalAirCityControl", false)
        togetherBusiness = requireActivity().intent?.getBooleanExtra("isTogetherBusiness", false)
            ?: false
        dockingType = requireActivity().intent.getStringExtra("dockingType") ?: ""
        // The cast throws if the extra is absent, because the target type is non-null.
        mAirTicketUserInfoEntity =
            requireActivity().intent.getSerializableExtra("AirTicketUserInfoEntity") as AirTicketUserInfoEntity
        val uiTripList = arrayListOf<TripItem>()
        // addAll copies references, so edits made through searchTrips also change the entity's
        // list until the submit handler replaces it.
        searchTrips.addAll(mAirTicketUserInfoEntity.searchTripList)
        searchTrips.forEach {
            // timeStamp must parse as a Long, or toLong throws NumberFormatException. The result
            // is a label such as "03/15".
            val currentTime: String =
                DateUtils.formatTime(it.timeStamp.toLong(), "MM/dd")
            uiTripList.add(
                TripItem(
                    id = it.departDateText,
                    departCityName = it.departCityName,
                    departCityCode = it.departCityCode,
                    arriveCityName = it.arriveCityName,
                    arriveCityCode = it.arriveCityCode,
                    date = "$currentTime"
                )
            )
        }
        // In mode "2" swipe delete follows internationalAirCityControl; in any other mode it
        // follows travelCityControl.
        val transferOn = if (bookingMode == "2") {
            internationalAirCityControl && true
        } else {
            travelCityControl && true
        }
        val allowSwipeDelete: Boolean = transferOn
        // Date changes are always allowed in mode "2"; otherwise they follow airStartControl.
        val allowChangeDate: Boolean = if (bookingMode == "2") {
            true
        } else {
            airStartControl && true
        }
        // The adapter gets both the display items and the live searchTrips list. The last argument
        // is true only when there is more than one trip.
        mAdapter =
            ChangeAirTicketAdapter(
                uiTripList,
                allowSwipeDelete,
                allowChangeDate,
                searchTrips,
                searchTrips.size > 1
            )


        viewBinding.recyclerView.adapter = mAdapter
    }


    override fun initListener() {
        // A child tap flips isSelected on the tapped row, redraws the list and enables the button
        // only while at least one trip is selected.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            searchTrips.forEachIndexed { index, _ ->
                if (position == index) {
                    searchTrips[index].isSelected = !searchTrips[index].isSelected
                }
            }
            mAdapter.setNewData(searchTrips)


            viewBinding.button.isEnabled =
                searchTrips.filter { it.isSelected }.hasItems()
        }
        // Each callback stores the row index in selectedIndex before starting a picker, so
        // onActivityResult knows which trip to update.
        mAdapter.listener = (object : AirTicketChangeListener {
            override fun onDepartureClick(
                index: Int,
                departureOriginalCityCode: String,
                departureCityType: String,
                departureCityCode: String
            ) {
                selectedIndex = index
                // The picker receives the row's original city code and city type; the current city
                // code parameter goes unused.
                val pairs = arrayOf<Pair<String, Any?>>(
                    "travelCityCodes" to departureOriginalCityCode,
                    "cityType" to departureCityType
                )
                Gson().toJson(pairs)
                // Request code 104 makes onActivityResult update the departure side.
                startActivityForResult(
                    AnkoInternals.createIntent(activity!!, AirTicketBusinessCommonChooseCityActivity::class.java, pairs),
                    104
                )
            }

            override fun onArrivalClick(
                index: Int,
                arrivalOriginalCityCode: String,
                arrivalCityType: String,
                arrivalCityCode: String
            ) {
                selectedIndex = index
                val pairs = arrayOf<Pair<String, Any?>>(
                    "travelCityCodes" to arrivalOriginalCityCode,
                    "cityType" to arrivalCityType
                )
                Gson().toJson(pairs)
                // Request code 105 makes onActivityResult update the arrival side.
                startActivityForResult(
                    AnkoInternals.createIntent(activity!!, AirTicketBusinessCommonChooseCityActivity::class.java, pairs),
                    105
                )
            }

            override fun onDateClick(
                index: Int,
                startDateMillSecond: Long,
                startDate: Long,
                endDate: Long,
                timeZone: String
            ) {
                selectedIndex = index
                // The bounded picker, limited by startDate and endDate, is used only when
                // bookingMode is "2" and internationalAirStartControl is "0"; every other case
                // opens a single-date picker.
                if (bookingMode == "2" && internationalAirStartControl == "0") {
                    AirTicketChooseDateActivity.launchFromFragment(
                        this@ChangeAirTicketFragment,
                        requestCode = 106,
                        isFromOA = true,
                        startDate = startDate,
                        endDate = endDate,
                        selectDate = startDateMillSecond,
                        departTimeZone = timeZone
                    )
                } else {
                    AirTicketChooseDateActivity.launchSingleDate(
                        this@ChangeAirTicketFragment,
                        requestCode = 106,
                        selectDate = startDateMillSecond,
                        departTimeZone = timeZone
                    )
                }
            }

        })
        // throttleClick wraps the submit handler, which reads the current selection and calls
        // checkAndBook.
        viewBinding.button.throttleClick {
            val trips: MutableList<SearchTrip> = ArrayList()
            val param = CheckAirTicketServiceParam()

            val voyageInfoList = arrayListOf<AirTicketVoyageParam>()
            val businessNoList = arrayListOf<AirTicketBusinessTripInfo>()
            // Keeps list order, so positions among the selected trips follow their row order.
            val origSelectedTrips = this.searchTrips.filter { it.isSelected }

            var mode = "1"
            origSelectedTrips.forEachIndexed { index, origTrip ->
                if (origTrip.journeyType == "1") {
                    mode = "2"
                }
                // Each selected trip is copied field by field into a new SearchTrip; isSelected is
                // not copied. seqNo and voyageIndex are 1-based positions among the selected
                // trips, so selecting rows 0 and 2 gives "1" and "2".
                val trip = SearchTrip()
                trip.departCityName = origTrip.departCityName
                trip.departCityCode = origTrip.departCityCode
                trip.departTimeZone = origTrip.departTimeZone
                trip.departAirportName = origTrip.departAirportName
                trip.departAirportCode = origTrip.departAirportCode
                trip.arriveCityName = origTrip.arriveCityName
                trip.arriveCityCode = origTrip.arriveCityCode
                trip.arriveTimeZone = origTrip.arriveTimeZone
                trip.arriveAirportName = origTrip.arriveAirportName
                trip.arriveAirportCode = origTrip.arriveAirportCode
                trip.departTime = origTrip.departTime
                trip.tripId = origTrip.tripId
                trip.timeStamp = DateUtils.formatDate(
                    origTrip.departTime
                )
                trip.cabinType = origTrip.cabinType
                trip.cabinCode = origTrip.cabinCode
                trip.flightNo = origTrip.flightNo
                trip.flightDate = origTrip.flightDate
                trip.voyageIndex = origTrip.voyageIndex
                trip.remark = origTrip.remark
                trip.remark2 = origTrip.remark2
                trip.orderNo = origTrip.orderNo
                trip.seqNo = (index + 1).toString()
                trips.add(trip)

                // The departure time is shifted from the trip's own zone into Asia/Shanghai before
                // it is formatted as yyyy-MM-dd for the voyage.
                val departureDate = DateUtils.toTimeZoneMillis(
                    origTrip.departTime,
                    origTrip.departTimeZone,
                    "Asia/Shanghai"
                )
                voyageInfoList.add(
                    AirTicketVoyageParam().apply {
                        departCityCode = origTrip.departCityCode
                        departCityName = origTrip.departCityName
                        departAirportName = origTrip.departAirportName
                        departAirportCode = origTrip.departAirportCode
                        arrivalCityCode = origTrip.arriveCityCode
                        arrivalCityName = origTrip.arriveCityName
                        arrivalAirportName = origTrip.arriveAirportName
                        arrivalAirportCode = origTrip.arriveAirportCode
                        this.departDate = DateUtils.formatTime(departureDate, "yyyy-MM-dd")
                        voyageIndex = (index + 1).toString()
                    }
                )

                val businessTripInfo = AirTicketBusinessTripInfo()
                // A null tripId becomes the string "null" here, while startAirBooking maps a null
                // tripId to "".
                businessTripInfo.businessTripId = origTrip.tripId.toString()
                businessTripInfo.voyageIndex = (index + 1).toString()
                businessNoList.add(businessTripInfo)
            }

            // The second pass covers the full list, so tripSeq is the row position plus one.
            // Selecting rows 0 and 2 gives tripSeq "1" and "3", while voyageIndex above gives "1"
            // and "2".
            this.searchTrips.forEachIndexed { index, trip ->
                val tripParam = CheckAirTicketTripParam()
                if (trip.isSelected) {
                    tripParam.departureCityName = trip.departCityName
                    tripParam.departureCityCode = trip.departCityCode
                    tripParam.arriveCityName = trip.arriveCityName
                    tripParam.arriveCityCode = trip.arriveCityCode
                    val departureDate = DateUtils.toTimeZoneMillis(
                        trip.departTime,
                        trip.departTimeZone,
                        "Asia/Shanghai"
                    )
                    tripParam.departureDate = DateUtils.formatTime(departureDate, "yyyy-MM-dd")
                    tripParam.tripId = trip.tripId.toString()
                    tripParam.tripSeq = (index + 1).toString()
                    param.airTripList.add(tripParam)
                }
            }
            // The entity's list is replaced with the fresh copies before checkAndBook.
            // startAirBooking and the later search screen therefore see only the selected trips.
            mAirTicketUserInfoEntity.searchTripList.clear()
            mAirTicketUserInfoEntity.searchTripList.addAll(trips)
            checkAndBook(mode, param, voyageInfoList, businessNoList)

        }
    }

    /**
     * Both observers use the fragment as lifecycle owner and react to the results of the requests
     * started in checkAndBook.
     */
    override fun initViewModelData() {
        // The returned value is appended to a relative inquiry path and opened in the web view.
        mViewModel.getInquireOrderResult().observe(this) { url ->
            AirTicketWebViewActivity.launchFromFragment(this, "m/flight/inquiry/apply/$url")
        }
        // Stores the returned orderSeq on the entity, then opens the search screen. The journey
        // type is "MS" when the entity now holds more than one trip and "OW" otherwise.
        mViewModel.getAirBookingBean().observe(this) { bookingResult ->
            mAirTicketUserInfoEntity.orderSeq = bookingResult.orderSeq
            SearchAirTicketActivity.start(requireContext(), mAirTicketUserInfoEntity.searchTripList, mAirTicketUserInfoEntity.conditionList,
                mAirTicketUserInfoEntity.sceneList.first().passengerCode, mAirTicketUserInfoEntity.pageIndex, if (mAirTicketUserInfoEntity.searchTripList.size > 1) "MS" else "OW",
                mAirTicketUserInfoEntity.sceneList.first(), mAirTicketUserInfoEntity.cabinList)
        }
    }

    override fun getViewModelClass(): Class<ChangeAirTicketViewModel> {
        return ChangeAirTicketViewModel::class.java
    }

    /**
     * Only a non-null message is shown, as an error dialog; the title is ignored.
     */
    override fun showToast(title: String?, message: String?) {
        message?.let {
            showErrorDialog(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
