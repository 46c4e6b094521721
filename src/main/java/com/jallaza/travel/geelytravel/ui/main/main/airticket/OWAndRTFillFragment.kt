/*
 * Runs the flight search form for one-way ("OW") and round-trip ("RT") trips. owSearchTrip holds
 * the form's state: the city and airport pickers, the date pickers (answered through
 * onActivityResult) and the saved history records all write into it. Search history lives in
 * DBManager.tripBox, and the three newest records are shown as shortcuts. On search, searchFlight
 * saves the form as a record and builds one leg, or two legs with the return leg mirrored. It then
 * matches the legs against the host activity's OA list and either offers the matching travel
 * applications in a dialog or opens SearchAirTicketActivity directly. initView must create
 * owSearchTrip before initCabin runs, because history loading writes into it.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.AirTicketOaBean
import com.jallaza.travel.geelytravel.bean.Airport
import com.jallaza.travel.geelytravel.bean.Cabin
import com.jallaza.travel.geelytravel.bean.CityAirport
import com.jallaza.travel.geelytravel.bean.ModeSetting
import com.jallaza.travel.geelytravel.bean.OaListBean
import com.jallaza.travel.geelytravel.bean.RegularInfo
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.bean.TravelFormFlight
import com.jallaza.travel.geelytravel.database.DBManager
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as isNotEmptyList
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import com.jallaza.travel.geelytravel.receiver.ReceiverImpl
import com.jallaza.travel.geelytravel.ui.main.main.hotel.SameTravelApplyDialogFragment
import com.jallaza.travel.geelytravel.utils.DateUtils2
import kotlinx.android.synthetic.main.frg_one_way_and_round_trip_fill.*
import org.jetbrains.anko.support.v4.startActivityForResult
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Takes the cabin choice from ChooseCabinFragment, tab switches from the host
 * AirTicketCompleteItineraryActivity, and the two broadcast actions registered in initView.
 */
class OWAndRTFillFragment : BaseExtendFragment(), ChooseCabinFragment.IChooseFinishListener,
    AirTicketCompleteItineraryActivity.ISwitchFragmentListener, ReceiverImpl {

    /**
     * Only updateTimeInterval sets this, and nothing resets it. Once it is true, every new
     * departure date also runs refreshArrivalTime, which pushes the return date forward if needed.
     */
    private var isSearchEnable = false
    private lateinit var regularAdapter: BaseQuickAdapter<RegularInfo, BaseViewHolder>
    private lateinit var sceneBean: SceneBean
    /**
     * Gap in milliseconds between departure and return, captured before a date picker opens.
     * Example: departure on day 10 and return on day 13 gives 3 days; if departure then moves to
     * day 20 (past the return), refreshArrivalTime sets the return to day 23.
     */
    private var timeInterval: Long = 0
    /**
     * Either "OW" or "RT". It picks the date picker, the fields required to search, and whether
     * one or two legs are searched.
     */
    private var currentType = "OW"
    /**
     * Holds the outbound leg for both trip types. In RT mode its arriveDate is the return date.
     */
    private lateinit var owSearchTrip: SearchTrip
    /**
     * Built fresh in searchFlight, and only in RT mode.
     */
    private lateinit var rtSearchTrip: SearchTrip
    private lateinit var sameTravelApplyDialogFragment: SameTravelApplyDialogFragment
    /**
     * After initCabin this list starts with an "all cabins" placeholder, so a size of 2 means
     * exactly one real cabin class.
     */
    private lateinit var cabinList: MutableList<Cabin>
    private var passengerCode = ""

    /**
     * The order of steps matters: owSearchTrip must exist before initCabin, which runs initHistory
     * and so resetOWSearchTrip.
     */
    override fun initView() {
        (activity as AirTicketCompleteItineraryActivity).setSwitchFragmentListener(this)
        sceneBean = arguments?.getSerializable("sceneBean") as SceneBean
        passengerCode = arguments?.getString("passengerCode") ?: ""
        // The argument list is copied into a new mutable list, so inserting the placeholder in
        // initCabin does not change the list the caller passed in.
        cabinList = (arguments?.getSerializable("cabins") as List<Cabin>).toMutableList()
        owSearchTrip = SearchTrip()
        initClick()
        initProxy()

        initCabin()
        // Both actions are handled in onReceive.
        registerAction("com.jallaza.travel.geelytravel_ action_reset_scene")
        registerAction("com.jallaza.travel.geelytravel_ action_oa_control")

        // Scrolls back to the top after setup; switchTab does the same on each switch.
        parent_scroll_view.scrollTo(0, 0)
    }

    /**
     * Sets up the cabin label, then loads history and computes the enabled state of the buttons.
     * The button checks read the labels that history loading has just filled.
     */
    private fun initCabin() {
        // The placeholder has an empty code and the label "全部舱位" (all cabins). searchFlight maps
        // this label to "不限" (unrestricted).
        cabinList.add(0, Cabin("", "全部舱位"))
        // With a single real cabin there is nothing to choose, so that cabin is shown and the
        // picker row is disabled.
        if (cabinList.size == 2) {
            tv_cabin.text = cabinList[1].cabinClassName
            rl_position.isEnabled = false
        } else {
            tv_cabin.text = "全部舱位"
        }

        initHistory()
        checkExchangeBtnEnable()
        checkSearchBtnEnable()
    }

    /**
     * Restores the last record in the store into owSearchTrip and the date labels. A stored date
     * earlier than the start of today is shown as today, but owSearchTrip keeps the old value
     * until refreshLeaveAndArrivalData clamps it at search time.
     */
    private fun initHistory() {
        val searchHistory = DBManager.tripBox.all.toMutableList()

        if (searchHistory.size > 0) {
            tv_clear_history.visibility = View.VISIBLE
            val tripSearchRecord = searchHistory[searchHistory.size - 1]
            resetOWSearchTrip(tripSearchRecord)

            // The formatter is pinned to GMT+8, so the label does not change with the device's
            // time zone.
            var date =
                SimpleDateFormat("MM月dd日", Locale.CHINA)
            date.timeZone = TimeZone.getTimeZone("GMT+8:00")

            // A date of 0 means none was stored, and the label is left unchanged.
            if (tripSearchRecord.leaveDate!! > 0) {
                if (tripSearchRecord.leaveDate!! < DateUtils2.todayStartMillis()) {
                    tv_leave_time.text = date.format(DateUtils2.todayStartMillis())
                    tv_leave_week.text = DateUtils2.getRelativeDayGmt8(
                        DateUtils2.todayStartMillis()
                    )
                } else {
                    tv_leave_time.text = date.format(Date(tripSearchRecord.leaveDate!!))
                    tv_leave_week.text =
                        DateUtils2.getRelativeDayGmt8(Date(tripSearchRecord.leaveDate!!).time)
                }
            }
            if (tripSearchRecord.arriveDate!! > 0) {
                if (tripSearchRecord.arriveDate!! < DateUtils2.todayStartMillis()) {
                    tv_arrival_time.text = date.format(DateUtils2.todayStartMillis())
                    tv_arrive_week.text = DateUtils2.getRelativeDayGmt8(
                        DateUtils2.todayStartMillis()
                    )
                } else {
                    tv_arrival_time.text = date.format(Date(tripSearchRecord.arriveDate!!))
                    // The weekday text saved with the record is reused here instead of being
                    // recomputed, unlike the departure branch.
                    tv_arrive_week.text = tripSearchRecord.arriveWeek
                }
            }
        } else {
            tv_clear_history.visibility = View.GONE
        }

        refreshHistoryList()
    }

    /**
     * Fills up to three shortcut slots, newest first, reading from the end of the stored list.
     * Example: with 5 records, the slots show indices 4, 3 and 2. Slots beyond the record count
     * are not hidden or cleared here.
     */
    private fun refreshHistoryList() {
        val historyList = DBManager.tripBox.all.toMutableList()
        if (historyList.size > 0) {
            ll_history.visibility = View.VISIBLE
            val first = historyList[historyList.size - 1]
            showSearchHistoryItem(tv_search_history_first, first)
        }
        if (historyList.size > 1) {
            val second = historyList[historyList.size - 2]
            showSearchHistoryItem(tv_search_history_second, second)
        }
        if (historyList.size > 2) {
            val third = historyList[historyList.size - 3]
            showSearchHistoryItem(tv_search_history_third, third)
        }
    }

    /**
     * Shows the trip-regulation list only when both mode flags are set. A "角色" (role) row valued
     * "企业代订人" is put in front of the scene's regulation entries.
     */
    private fun initProxy() {
        if (ModeSetting.isProxy && ModeSetting.isBookAuth) {
            val regularInfos = mutableListOf<RegularInfo>()
            regularInfos.addAll(sceneBean.regularInfos)
            regularInfos.add(0, RegularInfo(regularName = "角色", regularValue = "企业代订人"))
            regularAdapter = object : BaseQuickAdapter<RegularInfo, BaseViewHolder>(
                R.layout.item_textview, regularInfos
            ) {
                override fun convert(helper: BaseViewHolder, item: RegularInfo?) {
                }
            }
            val horizontalLayoutManager = LinearLayoutManager(activity)

            rv_trip_regulation.layoutManager = horizontalLayoutManager
            rv_trip_regulation.adapter = regularAdapter
        } else {
            ll_trip_regulation.visibility = View.GONE
        }
    }

    /**
     * Builds "departure-arrival" labels, where each side is the city name followed by the airport
     * short name if there is one (city "A" and airport "B" give "AB"). Only the first slot also
     * overwrites the departure and arrival labels of the form. It does not touch owSearchTrip;
     * initHistory loads that from the same record.
     */
    private fun showSearchHistoryItem(tv: TextView, first: TripSearchRecord) {
        tv.visibility = View.VISIBLE
        var departureText = if (first.fromAirport.isNullOrEmpty()) {
            "${first.fromCityName}"
        } else {
            "${first.fromCityName}${first.fromAirport}"
        }

        var arrivalText = if (first.toAirport.isNullOrEmpty()) {
            "${first.toCityName}"
        } else {
            "${first.toCityName}${first.toAirport}"
        }

        if (first.tripType == "OW") {
            tv.text = "${departureText}-${arrivalText}"
        } else {
            tv.text = "${departureText}-${arrivalText}"
        }

        if (tv == tv_search_history_first) {
            tv_leave.text = departureText
            tv_arrival.text = arrivalText
        }
    }

    private fun initClick() {
        tv_leave.setOnClickListener {
            startActivityForResult<ChooseCityActivity>(REQUEST_CHOOSE_LEAVE_ADD)
        }

        tv_arrival.setOnClickListener {
            startActivityForResult<ChooseCityActivity>(REQUEST_CHOOSE_ARRIVAL_ADD)
        }


        // The gap is captured before the picker opens, so refreshArrivalTime can shift the return
        // date after the new departure date comes back. One-way uses the single-date picker; round
        // trip opens the calendar on page 0 (departure).
        ll_leave_time.setOnClickListener {
            updateTimeInterval()
            if (currentType == "OW") {
                gotoChooseDateActivity(REQUEST_CHOOSE_LEAVE_DATE_ADD)
            } else if (currentType == "RT") {
                gotoCalendarActivity(REQUEST_CHOOSE_LEAVE_DATE_ADD, 0)
            }
        }

        // Page 1 of the calendar is the return date.
        ll_arrive_time.setOnClickListener {
            gotoCalendarActivity(REQUEST_CHOOSE_ARRIVAL_DATE_ADD, 1)
        }

        // The picker opens only when there is at least one real cabin besides the placeholder.
        rl_position.setOnClickListener {
            if (cabinList.size > 1) {
                val chooseCabinFragment = ChooseCabinFragment.newInstance(passengerCode, sceneBean.sceneId)
                chooseCabinFragment.setOnChooseFinishListener(this)
                chooseCabinFragment.show(childFragmentManager, "ChooseCabinFragment")
            }
        }

        // Swaps all three origin and destination fields of owSearchTrip. The labels then show only
        // the city names, even when an airport is set.
        iv_reverse.setOnClickListener {
            val fromCityCode = owSearchTrip.fromCityCode
            val fromCityName = owSearchTrip.fromCityName
            val fromAirport = owSearchTrip.fromAirport
            owSearchTrip.fromCityName = owSearchTrip.toCityName
            owSearchTrip.fromAirport = owSearchTrip.toAirport
            owSearchTrip.fromCityCode = owSearchTrip.toCityCode

            owSearchTrip.toCityName = fromCityName
            owSearchTrip.toCityCode = fromCityCode
            owSearchTrip.toAirport = fromAirport
            tv_leave.text = owSearchTrip.fromCityName
            tv_arrival.text = owSearchTrip.toCityName
        }

        tv_search_history_first.setOnClickListener {
            chooseHistory(0)
        }

        tv_search_history_second.setOnClickListener {
            chooseHistory(1)
        }

        tv_search_history_third.setOnClickListener {
            chooseHistory(2)
        }

        tv_clear_history.setOnClickListener {
            deleteHistory()
        }

        // Only city names are compared, so two airports in the same city count as the same place.
        tv_search.setOnClickListener {
            //判断出发地与到达地是否相同
            if (owSearchTrip.fromCityName == owSearchTrip.toCityName) {
                Toast.makeText(activity!!, "出发地与到达地相同，请重新选择", Toast.LENGTH_SHORT).show()
            } else {
                searchFlight()
            }
        }
    }

    /**
     * Empties the whole store and blanks the three shortcut texts. The history container itself
     * stays visible.
     */
    private fun deleteHistory() {
        DBManager.tripBox.removeAll()

        tv_search_history_first.text = ""
        tv_search_history_second.text = ""
        tv_search_history_third.text = ""
        tv_clear_history.visibility = View.GONE
    }

    /**
     * index 0 is the newest record, which matches the order used by refreshHistoryList. The host
     * activity switches to the record's trip type first, then the form is refilled from the
     * record.
     */
    private fun chooseHistory(index: Int) {
        val searchHistory = DBManager.tripBox.all.toMutableList()
        if (searchHistory.size > index) {
            val tripSearchRecord = searchHistory[searchHistory.size - 1 - index]
            var departureText = if (tripSearchRecord.fromAirport.isNullOrEmpty()) {
                "${tripSearchRecord.fromCityName}"
            } else {
                "${tripSearchRecord.fromCityName}${tripSearchRecord.fromAirport}"
            }
            var arrivalText = if (tripSearchRecord.toAirport.isNullOrEmpty()) {
                "${tripSearchRecord.toCityName}"
            } else {
                "${tripSearchRecord.toCityName}${tripSearchRecord.toAirport}"
            }
            // Any trip type other than "OW" is treated as a round trip.
            val type = if (tripSearchRecord.tripType == "OW") {
                "OW"
            } else {
                "RT"
            }
            (activity as AirTicketCompleteItineraryActivity).switchFragment(type, passengerCode, cabinList)
            resetOWSearchTrip(tripSearchRecord)
            tv_leave.text = departureText
            tv_arrival.text = arrivalText

            // A past departure date becomes the start of today, and owSearchTrip.leaveDate takes
            // this clamped value.
            val today = DateUtils2.todayStartMillis()
            val leaveTime = tripSearchRecord.leaveDate as Long
            var leaveDateStr: Long
            if (leaveTime < today) {
                leaveDateStr = today
            } else {
                leaveDateStr = tripSearchRecord.leaveDate as Long
            }

            val date =
                SimpleDateFormat("MM月dd日", Locale.CHINA)
            tv_leave_time.text = date.format(Date(leaveDateStr))
            owSearchTrip.leaveDate = leaveDateStr
            // An arrival date of 0 marks a one-way record, so the arrival labels are cleared
            // instead.
            if (tripSearchRecord.arriveDate == null || tripSearchRecord.arriveDate != 0L) {
                val arriveTime = tripSearchRecord.arriveDate as Long
                // A past return date keeps its original distance from departure, but counted from
                // today. Example: departure stored 3 days ago and return 1 day ago give a return
                // of today plus 2 days.
                val arriveDate = if (arriveTime < today) {
                    today + (arriveTime - leaveTime)
                } else {
                    tripSearchRecord.arriveDate!!
                }
                date.timeZone = TimeZone.getTimeZone("GMT+8:00")
                tv_arrival_time.text = date.format(Date(arriveDate))
                tv_arrive_week.text = DateUtils2.getRelativeDayGmt8(Date(arriveDate).time)
                owSearchTrip.arriveDate = arriveDate
            } else { //单程
                tv_arrival_time.text = ""
                tv_arrive_week.text = ""
            }
            tv_leave_week.text = DateUtils2.getRelativeDayGmt8(Date(leaveDateStr).time)
            // Sets currentType and row visibility to match the record. In RT mode it also
            // recomputes the day count.
            switchTab(tripSearchRecord.tripType!!)
        }
    }

    /**
     * Null record fields become "" or 0L. Trip type and weekday text are not copied.
     */
    private fun resetOWSearchTrip(tripSearchRecord: TripSearchRecord) {
        owSearchTrip.fromCityName = tripSearchRecord.fromCityName ?: ""
        owSearchTrip.fromCityCode = tripSearchRecord.fromCityCode ?: ""
        owSearchTrip.fromAirport = tripSearchRecord.fromAirport ?: ""
        owSearchTrip.leaveDate = tripSearchRecord.leaveDate ?: 0L

        owSearchTrip.arriveDate = tripSearchRecord.arriveDate ?: 0L

        owSearchTrip.toCityName = tripSearchRecord.toCityName ?: ""
        owSearchTrip.toCityCode = tripSearchRecord.toCityCode ?: ""
        owSearchTrip.toAirport = tripSearchRecord.toAirport ?: ""
    }

    /**
     * Runs at search time: it clamps past dates to today (the return date only in RT mode), copies
     * the weekday labels and trip type into owSearchTrip, saves it as a history record and redraws
     * the shortcuts.
     */
    private fun refreshLeaveAndArrivalData() {
        if (owSearchTrip.leaveDate < DateUtils2.todayStartMillis()) {
            owSearchTrip.leaveDate = DateUtils2.todayStartMillis()
        }
        if (currentType == "RT") {
            if (owSearchTrip.arriveDate < DateUtils2.todayStartMillis()) {
                owSearchTrip.arriveDate = DateUtils2.todayStartMillis()
            }
        }
        owSearchTrip.leaveWeek = tv_leave_week.text.toString()
        owSearchTrip.arriveWeek = tv_arrive_week.text.toString()
        owSearchTrip.tripType = currentType
        // store the current search as a history record
        DBManager.saveTripRecord(owSearchTrip)
        refreshHistoryList()
    }

    /**
     * Saves the search, builds the legs and filter conditions, then either opens the result screen
     * directly or first offers matching travel applications from the OA list.
     */
    private fun searchFlight() {
        refreshLeaveAndArrivalData()
        // Reloads the last stored record into owSearchTrip and the labels before the legs are
        // built from owSearchTrip.
        initHistory()
        val owRTTrips = arrayListOf<SearchTrip>()
        if (currentType == "OW") {
            owRTTrips.add(owSearchTrip)
        } else {
            // The return leg swaps the cities and airports of the outbound leg. Both dates and
            // weekday texts are copied unchanged, so the two legs carry the same leaveDate and
            // arriveDate values.
            rtSearchTrip = SearchTrip()
            rtSearchTrip.toAirport = owSearchTrip.fromAirport
            rtSearchTrip.toCityCode = owSearchTrip.fromCityCode
            rtSearchTrip.toCityName = owSearchTrip.fromCityName
            rtSearchTrip.arriveDate = owSearchTrip.arriveDate
            rtSearchTrip.arriveWeek = owSearchTrip.arriveWeek
            rtSearchTrip.fromAirport = owSearchTrip.toAirport
            rtSearchTrip.fromCityCode = owSearchTrip.toCityCode
            rtSearchTrip.fromCityName = owSearchTrip.toCityName
            rtSearchTrip.leaveDate = owSearchTrip.leaveDate
            rtSearchTrip.leaveWeek = owSearchTrip.leaveWeek

            owRTTrips.add(owSearchTrip) //去程
            owRTTrips.add(rtSearchTrip) //返程
        }

        // The cabin condition is always added. An airport condition is added for each side that
        // has a non-empty airport.
        var currentCabin = tv_cabin.text.toString()
        if (currentCabin == "全部舱位") {
            currentCabin = "不限"
        }
        val conditions = arrayListOf<ConditionEntity>()
        conditions.add(ConditionEntity("舱位", currentCabin, false))
        val leaveName = owSearchTrip.fromAirport
        if (!leaveName.isNullOrEmpty()) {
            conditions.add(ConditionEntity("机场", leaveName, true))
        }
        val airport = owSearchTrip.toAirport
        if (!airport.isNullOrEmpty()) {
            conditions.add(ConditionEntity("机场", airport, true))
        }
        // The OA list comes from the host activity and may be null, in which case no dialog is
        // shown.
        val oaList = (activity as AirTicketCompleteItineraryActivity).getOaList()
        // The branch follows the first leg's tripType, which refreshLeaveAndArrivalData has just
        // set from currentType.
        when (owRTTrips[0].tripType) {
            "RT" -> {
                // A round-trip application qualifies when its fightType is "2" and it has exactly
                // as many flights as there are legs. Inside that check, a leg is kept only if its
                // cities match the flight at the same index and, in every case, the outbound
                // leaveDate equals the first flight's startDatetime and the return arriveDate
                // equals the second flight's startDatetime. The application passes if at least one
                // leg is kept.
                var polymerizationList: List<OaListBean>? = null
                if (oaList != null) {
                    polymerizationList = oaList.filter {
                        it.fightType == "2"
                    }
                        .filter {
                            if (it.travelFormFlights.size == owRTTrips.size) {
                                //去程和返程的机票信息需要与差旅申请匹配
                                val polymerizationSearchTrips = owRTTrips.filterIndexed { j, trip ->
                                    trip.fromCityName == it.travelFormFlights[j].fromCityName
                                            && trip.toCityName == it.travelFormFlights[j].toCityName
                                            && owRTTrips[0].leaveDate == it.travelFormFlights[0].startDatetime.toLong()
                                            && owRTTrips[1].arriveDate == it.travelFormFlights[1].startDatetime.toLong()
                                }
                                isNotEmptyList(polymerizationSearchTrips)
                            } else {
                                false
                            }
                        }
                }

                // With no matching application, the search starts without a travel request code.
                if (polymerizationList == null || polymerizationList.isEmpty()) {
                    SearchAirTicketActivity.start(
                        activity!!,
                        owRTTrips,
                        conditions,
                        passengerCode,
                        0,
                        currentType,
                        sceneBean,
                        cabinList
                    )
                } else {
                    // Choosing an application copies its travelRequestCode onto the first leg;
                    // passing clears it. Both listeners close the dialog and start the same search
                    // with otherwise identical arguments.
                    sameTravelApplyDialogFragment =
                        SameTravelApplyDialogFragment.newInstance(polymerizationList.toMutableList())
                    sameTravelApplyDialogFragment.show(childFragmentManager, SameTravelApplyDialogFragment::class.java.simpleName)
                    sameTravelApplyDialogFragment.setOnReserveListener { travelFormFlight ->
                        sameTravelApplyDialogFragment.dismiss()
                        owRTTrips[0].travelRequestCode = travelFormFlight.travelRequestCode

                        SearchAirTicketActivity.start(
                            activity!!,
                            owRTTrips,
                            conditions,
                            passengerCode,
                            0,
                            currentType,
                            sceneBean,
                            cabinList
                        )
                    }
                    sameTravelApplyDialogFragment.setOnPassListener {
                        sameTravelApplyDialogFragment.dismiss()
                        owRTTrips[0].travelRequestCode = null

                        SearchAirTicketActivity.start(
                            activity!!,
                            owRTTrips,
                            conditions,
                            passengerCode,
                            0,
                            currentType,
                            sceneBean,
                            cabinList
                        )
                    }
                }
            }
            "OW" -> {
                // A one-way application qualifies when its fightType is "1", its flight count
                // equals the leg count, and every flight matches the leg at the same index on both
                // city names and exact millisecond departure time.
                var polymerizationList: List<OaListBean>? = null
                if (oaList != null) {
                    polymerizationList = oaList.filter {
                        it.fightType == "1"
                    }
                        .filter {
                            it.travelFormFlights.size == owRTTrips.size
                        }.filter {
                            val polymerizationSearchTrips = arrayListOf<TravelFormFlight>()
                            for (i in it.travelFormFlights.indices) { //单程机票信息需要与差旅申请匹配
                                if ((it.travelFormFlights[i].fromCityName == owRTTrips[i].fromCityName
                                            && it.travelFormFlights[i].toCityName == owRTTrips[i].toCityName)
                                    && it.travelFormFlights[i].startDatetime.toLong() == owRTTrips[i].leaveDate
                                ) {
                                    polymerizationSearchTrips.add(it.travelFormFlights[i])
                                }
                            }
                            polymerizationSearchTrips.size == owRTTrips.size
                        }
                }
                if (polymerizationList == null || polymerizationList.isEmpty()) {
                    SearchAirTicketActivity.start(
                        activity!!,
                        owRTTrips,
                        conditions,
                        passengerCode,
                        0,
                        currentType,
                        sceneBean,
                        cabinList
                    )
                } else {
                    sameTravelApplyDialogFragment =
                        SameTravelApplyDialogFragment.newInstance(polymerizationList.toMutableList())
                    sameTravelApplyDialogFragment.show(childFragmentManager, SameTravelApplyDialogFragment::class.java.simpleName)
                    sameTravelApplyDialogFragment.setOnReserveListener { travelFormFlight ->
                        sameTravelApplyDialogFragment.dismiss()
                        owRTTrips[0].travelRequestCode = travelFormFlight.travelRequestCode

                        SearchAirTicketActivity.start(
                            activity!!,
                            owRTTrips,
                            conditions,
                            passengerCode,
                            0,
                            currentType,
                            sceneBean,
                            cabinList
                        )
                    }
                    sameTravelApplyDialogFragment.setOnPassListener {
                        sameTravelApplyDialogFragment.dismiss()
                        owRTTrips[0].travelRequestCode = null

                        SearchAirTicketActivity.start(
                            activity!!,
                            owRTTrips,
                            conditions,
                            passengerCode,
                            0,
                            currentType,
                            sceneBean,
                            cabinList
                        )
                    }
                }
            }
        }
    }

    /**
     * Swapping is possible only when both the origin and destination labels have text.
     */
    private fun checkExchangeBtnEnable() {
        val iv = iv_reverse
        val exchangeable = tv_leave.text.isNotEmpty() && tv_arrival.text.isNotEmpty()
        iv.isEnabled = exchangeable
    }

    /**
     * Round trip also needs a return date label. The cabin label always has text after initCabin
     * because of the placeholder.
     */
    private fun checkSearchBtnEnable() {
        val tv = tv_search

        val searchable = if (currentType == "OW") {
            tv_leave.text.isNotEmpty() && tv_arrival.text.isNotEmpty() && tv_leave_time.text.isNotEmpty() && tv_cabin.text.isNotEmpty()
        } else {
            tv_leave.text.isNotEmpty() && tv_arrival.text.isNotEmpty() && tv_leave_time.text.isNotEmpty() && tv_arrival_time.text.isNotEmpty() && tv_cabin.text.isNotEmpty()
        }
        tv.isEnabled = searchable
    }

    /**
     * The gap is taken only in RT mode and only when both dates are set (non-zero). A zero date
     * leaves the previous timeInterval and flag unchanged.
     */
    private fun updateTimeInterval() {
        if (currentType == "RT") {
            val leave = owSearchTrip.leaveDate
            val arrive = owSearchTrip.arriveDate

            if (leave != 0L && arrive != 0L) {
                timeInterval = arrive - leave
                isSearchEnable = true
            }
        }
    }

    /**
     * Opens the single-date picker at the current departure date, with today as the earliest
     * allowed day.
     */
    private fun gotoChooseDateActivity(requestCode: Int) {
        startActivityForResult<ChooseDateActivity>(
            requestCode,
            "selected_date" to owSearchTrip.leaveDate,
            "limit_date" to DateUtils2.todayStartMillis()
        )
    }

    /**
     * Both dates are passed to the calendar. The return date's lower limit is the current
     * departure date, and currentPage chooses which date is being edited.
     */
    private fun gotoCalendarActivity(requestCode: Int, currentPage: Int) {
        startActivityForResult<CalendarActivity>(
            requestCode,
            "selected_date_leave" to owSearchTrip.leaveDate,
            "limit_date_leave" to DateUtils2.todayStartMillis(),
            "selected_date_arrival" to owSearchTrip.arriveDate,
            "limit_date_arrival" to owSearchTrip.leaveDate,
            "calendarPage" to currentPage
        )
    }

    /**
     * Only the label changes. searchFlight reads the cabin from this label at search time.
     */
    override fun chooseFinish(cabin: Cabin) {
        val cabinType = cabin.cabinClassName
        tv_cabin.text = cabinType
        checkSearchBtnEnable()
    }

    /**
     * Parses a "yyyy年M月d日" string as midnight GMT+8 and stores it as the departure date. The
     * return date is then adjusted, if a gap was captured, before the labels are updated.
     */
    private fun fillLeaveData(date: String) {
        var leaveData =
            SimpleDateFormat("yyyy年M月d日", Locale.CHINA)
        leaveData.timeZone = TimeZone.getTimeZone("GMT+8:00")
        val parse = leaveData.parse(date)
        owSearchTrip.leaveDate = parse.time

        if (isSearchEnable) {
            refreshArrivalTime()
        }
        tv_leave_time.text = DateUtils2.toMonthDay(date)
        tv_leave_week.text = DateUtils2.getRelativeDayGmt8(parse.time)
    }

    /**
     * Whole days = diff / 3,600,000 / 24, with integer division. Example: a diff of 36 hours gives
     * 1, shown as "1天"; 0 or a negative value shows "当天" (same day).
     */
    private fun refreshArrivalTime() {
        val leaveDate = owSearchTrip.leaveDate
        val arriveDate = owSearchTrip.arriveDate

        val diff = arriveDate - leaveDate
        val days = diff / (1000 * 60 * 60) / 24

        tv_total_day.visibility = View.VISIBLE
        if (days <= 0) {
            tv_total_day.text = "当天"
        } else {
            tv_total_day.text = "${days}天"
        }
        // When the new departure is later than the return, the return moves to departure plus the
        // captured gap, and the label shows the weekday for that date.
        if (leaveDate > arriveDate) {
            owSearchTrip.arriveDate = leaveDate + timeInterval
            val date =
                SimpleDateFormat("MM月dd日", Locale.CHINA)
            date.timeZone = TimeZone.getTimeZone("GMT+8:00")

            tv_arrival_time.text = date.format(Date(owSearchTrip.arriveDate))
            tv_arrive_week.text = DateUtils2.getWeekdayGmt8(owSearchTrip.arriveDate)
        }
    }

    /**
     * Uses the same GMT+8 parse as fillLeaveData but applies no gap logic; the chosen return date
     * is stored as it is.
     */
    private fun fillArrivalDate(date: String) {
        val arrivalDate =
            SimpleDateFormat("yyyy年M月d日", Locale.CHINA)
        arrivalDate.timeZone = TimeZone.getTimeZone("GMT+8:00")
        val parse = arrivalDate.parse(date)
        owSearchTrip.arriveDate = parse.time
        tv_arrival_time.text = DateUtils2.toMonthDay(date)

        tv_arrive_week.text = DateUtils2.getRelativeDayGmt8(parse.time)
    }

    /**
     * Called by the host activity. RT shows the return row and recomputes the day count; OW hides
     * both. Either way the search button is rechecked and the view scrolls to the top.
     */
    override fun switchTab(type: String) {
        if (type == "RT") {
            ll_arrive_time.visibility = View.VISIBLE
            tv_total_day.visibility = View.VISIBLE
            currentType = "RT"
            refreshArrivalTime()
        } else if (type == "OW") {
            ll_arrive_time.visibility = View.GONE
            tv_total_day.visibility = View.GONE
            currentType = "OW"
        }
        checkSearchBtnEnable()

        parent_scroll_view.scrollTo(0, 0)
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_one_way_and_round_trip_fill
    }

    /**
     * Request codes for the two place pickers and the two date pickers, matched in
     * onActivityResult.
     */
    companion object {
        const val REQUEST_CHOOSE_LEAVE_ADD = 104

        const val REQUEST_CHOOSE_ARRIVAL_ADD = 105

        const val REQUEST_CHOOSE_LEAVE_DATE_ADD = 106

        const val REQUEST_CHOOSE_ARRIVAL_DATE_ADD = 107

        /**
         * A null sceneBean is left out of the bundle. The cabins list is stored as a Serializable.
         */
        fun newInstance(
            sceneBean: SceneBean?,
            passengerCode: String,
            cabins: List<Cabin>
        ): OWAndRTFillFragment {
            val accidentInsuranceBuyFragment =
                OWAndRTFillFragment()
            val bundle = Bundle()
            if (sceneBean != null) {
                bundle.putSerializable("sceneBean", sceneBean)
            }
            bundle.putString("passengerCode", passengerCode)
            bundle.putSerializable("cabins", cabins as Serializable)
            accidentInsuranceBuyFragment.arguments = bundle
            return accidentInsuranceBuyFragment
        }
    }

    /**
     * Only RESULT_OK changes the form, but both button checks run after every result, including a
     * cancelled one.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // A city is always expected. Choosing only a city clears any previous airport.
                // With an airport, the label joins the city name and the airport short name.
                REQUEST_CHOOSE_LEAVE_ADD -> {
                    val airport =
                        data?.getSerializableExtra("airport") as Airport?
                    val city =
                        data?.getSerializableExtra("city") as CityAirport?
                    if (airport == null) {
                        owSearchTrip.fromCityName = city?.cityNameCn!!
                        owSearchTrip.fromCityCode = city.cityCode ?: ""
                        owSearchTrip.fromAirport = ""
                        tv_leave.text = owSearchTrip.fromCityName
                    } else {
                        owSearchTrip.fromCityName = city?.cityNameCn!!
                        owSearchTrip.fromCityCode = city.cityCode ?: ""
                        owSearchTrip.fromAirport = airport.airportShortName ?: ""
                        tv_leave.text = "${city.cityNameCn}${airport.airportShortName}"
                    }
                }
                REQUEST_CHOOSE_ARRIVAL_ADD -> {
                    val airport =
                        data?.getSerializableExtra("airport") as Airport?
                    val city =
                        data?.getSerializableExtra("city") as CityAirport?
                    if (airport == null) {
                        owSearchTrip.toCityName = city?.cityNameCn!!
                        owSearchTrip.toCityCode = city.cityCode ?: ""
                        owSearchTrip.toAirport = ""
                        tv_arrival.text = owSearchTrip.toCityName
                    } else {
                        owSearchTrip.toCityName = city?.cityNameCn!!
                        owSearchTrip.toCityCode = city.cityCode ?: ""
                        owSearchTrip.toAirport = airport.airportShortName ?: ""
                        tv_arrival.text = "${city.cityNameCn}${airport.airportShortName}"
                    }
                }
                // The one-way picker returns separate year, month and date extras, which are
                // rebuilt into the "yyyy年M月d日" form that fillLeaveData parses.
                REQUEST_CHOOSE_LEAVE_DATE_ADD -> {
                    if (currentType == "OW") {
                        val leaveDate = "${data?.getStringExtra("year")}年" +
                                "${data?.getStringExtra("month")}月" +
                                "${data?.getStringExtra("date")}日"
                        fillLeaveData(leaveDate)
                    } else if (currentType == "RT") {
                        chooseCalendarDateResult(data)

                        // Recomputes the day count and, if the departure passed the return, shifts
                        // the return date.
                        refreshArrivalTime()
                    }
                }
                REQUEST_CHOOSE_ARRIVAL_DATE_ADD -> {
                    chooseCalendarDateResult(data)

                    refreshArrivalTime()
                }
            }
        }
        checkSearchBtnEnable()
        checkExchangeBtnEnable()
    }

    /**
     * The departure date is filled first, so any gap shift it triggers is then overwritten by the
     * return date the calendar sent back.
     */
    private fun chooseCalendarDateResult(data: Intent?) {
        val leaveYear = data?.getStringExtra("leaveYear")
        val leaveMonth = data?.getStringExtra("leaveMonth")
        val leaveDate = data?.getStringExtra("leaveDate")
        if (isNotEmpty(leaveDate)) {
            fillDateByType("LEAVE", "${leaveYear}年${leaveMonth}月${leaveDate}日")
        }

        val date = "${data?.getStringExtra("year")}年" +
                "${data?.getStringExtra("month")}月" +
                "${data?.getStringExtra("date")}日"
        if (isNotEmpty(date)) {
            fillDateByType("ARRIVE", date)
        }
    }

    /**
     * Routes the date to the departure or return filler. Any other type string is ignored.
     */
    private fun fillDateByType(type: String, date: String) {
        if ("LEAVE" == type) {
            fillLeaveData(date)
        } else if ("ARRIVE" == type) {
            fillArrivalDate(date)
        }
    }

    override fun lazyLoad() {

    }

    /**
     * A scene reset replaces sceneBean, which later searches pass on. The OA-control broadcast
     * leads to a recheck of the search button.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (intent?.action == "com.jallaza.travel.geelytravel_ action_reset_scene") {
            sceneBean = intent?.getSerializableExtra("scene") as SceneBean
        } else if (intent?.action == "com.jallaza.travel.geelytravel_ action_oa_control") {
            val airTicketOaBean =
                intent?.getSerializableExtra("airTicketOaBean") as AirTicketOaBean?
            if (airTicketOaBean != null) {
                val serviceControl = airTicketOaBean.serviceControl
            }
            checkSearchBtnEnable()
        }
    }

    /**
     * Only the cabin row's enabled state changes, on when there is more than one cabin; cabinList
     * is not replaced. A null list changes nothing.
     */
    fun refreshCabinList(cabins: List<Cabin>?) {
        if (cabins != null) {
            rl_position.isEnabled = cabins.size > 1
        }
    }
}
