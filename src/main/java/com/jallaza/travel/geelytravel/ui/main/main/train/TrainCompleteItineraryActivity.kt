/*
 * Runs the train itinerary form: the user picks departure and arrival cities, optionally a
 * station, and a date, then searches. A SearchTicket holds the current choices. Pickers, history
 * taps and swaps write into it and also set the labels. The search button saves it to
 * DBManager.trainSearchBox, redraws the history and copies it into a TrainListRequest for
 * RailwayListActivity. The newest stored record prefills the form on start, and up to three recent
 * records show as tappable history rows. Button enablement reads the label texts, so every path
 * that changes choices must also update the labels before the check runs.
 */
package com.jallaza.travel.geelytravel.ui.main.main.train

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CityStation
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.bean.Station
import com.jallaza.travel.geelytravel.bean.TrainListRequest
import com.jallaza.travel.geelytravel.database.DBManager
import com.jallaza.travel.geelytravel.extend.formatTime
import com.jallaza.travel.geelytravel.function.BaseExtendActivity
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import kotlinx.android.synthetic.main.dialog_train_itinerary.*
import org.jetbrains.anko.startActivityForResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TrainCompleteItineraryActivity : BaseExtendActivity(){

    /**
     * Read from the "scene" extra at start and replaced in onReceive; passed to the list screen on
     * search.
     */
    private var sceneBean: SceneBean? = null
    /**
     * Starts with empty fields and is only filled from searchTicket right before launching the
     * list screen.
     */
    private var trainListRequest: TrainListRequest? = null
    /**
     * lateinit, so initView must create it before initData or any listener touches it.
     */
    private lateinit var searchTicket: SearchTicket

    override fun layoutId(): Int {
        StatusBarUtils.helper.setup(window)
        return R.layout.dialog_train_itinerary
    }
    override fun initView() {
        // Created empty here; initHistory later fills it from the newest saved record, if one
        // exists.
        searchTicket = SearchTicket()
        registerAction("com.jallaza.travel.geelytravel_ action_reset_scene")
    }

    override fun initData() {
        sceneBean = intent?.getSerializableExtra("scene") as? SceneBean
        // Placeholder request; its station, name and date fields are overwritten on every search.
        trainListRequest = TrainListRequest("", "", "", "", 0)

        // Order matters: initHistory fills searchTicket and the date labels, refreshHistoryList
        // sets the route labels, and only then can the enablement checks read non-empty texts.
        initHistory()
        refreshHistoryList()
        checkSearchBtnEnable()
        checkExchangeBtnEnable()
    }

    override fun initListener() {
        iv_return.setOnClickListener {
            finish()
        }

        tv_leave.setOnClickListener {
            //出发城市
            startActivityForResult<TrainChooseCityActivity>(REQUEST_CODE_LEAVE)
        }

        tv_arrival.setOnClickListener {
            //到达城市
            startActivityForResult<TrainChooseCityActivity>(REQUEST_CODE_ARRIVAL)
        }

        iv_reverse.setOnClickListener {
            // The departure values are kept in locals first, because the next lines overwrite them
            // with the arrival values. The date and week are not swapped.
            val leaveCode = searchTicket.departureStationCode
            val leaveName = searchTicket.departureCityName
            val leaveStationName = searchTicket.departureStationName
            searchTicket.departureStationName = searchTicket.arrivalStationName
            searchTicket.arrivalStationName = leaveStationName
            searchTicket.departureCityName = searchTicket.arrivalCityName
            searchTicket.departureStationCode = searchTicket.arrivalStationCode
            searchTicket.arrivalCityName = leaveName
            searchTicket.arrivalStationCode = leaveCode
            // Labels show only city names after a swap, even if a station suffix was shown before.
            tv_leave.text = searchTicket.departureCityName
            tv_arrival.text = searchTicket.arrivalCityName
        }

        tv_search_history_first.setOnClickListener { chooseHistory(0) }
        tv_search_history_second.setOnClickListener { chooseHistory(1) }
        tv_search_history_third.setOnClickListener { chooseHistory(2) }

        ll_leave_time.setOnClickListener { gotoTrainCalendarActivity() }
        tv_search.setOnClickListener {
            // A past date, or the 0 left when no history exists, is raised to the current time
            // before the request is built.
            if (searchTicket.departureDate < System.currentTimeMillis()) {
                searchTicket.departureDate = System.currentTimeMillis()
            }
            // The names come from the stored city names, since the labels can include a station
            // name appended to the city.
            val leave = searchTicket.departureCityName.trim()
            val arrival = searchTicket.arrivalCityName.trim()
            // The week text is taken from the label, not recomputed from departureDate.
            val week = tv_leave_week.text.toString()
            searchTicket.departureCityName = leave
            searchTicket.arrivalCityName = arrival
            searchTicket.week = week

            //保存信息
            DBManager.saveTrainSearch(searchTicket)

            refreshHistoryList()

            // Codes come from searchTicket, which always stores the city code, even when a station
            // was picked.
            trainListRequest?.departureStation = searchTicket.departureStationCode
            trainListRequest?.departureStationName = searchTicket.departureCityName
            trainListRequest?.arrivalStation = searchTicket.arrivalStationCode
            trainListRequest?.arrivalStationName = searchTicket.arrivalCityName
            trainListRequest?.departureDate = searchTicket.departureDate

            RailwayListActivity.launch(this, trainListRequest!!, sceneBean!!)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers leave the form unchanged and skip the enablement checks.
        if(resultCode == Activity.RESULT_OK){
            when(requestCode){
                REQUEST_CODE_LEAVE -> {
                    val currentStation = data?.getSerializableExtra("station") as Station?
                    val currentCity = data?.getSerializableExtra("city") as CityStation?
                    if (currentStation == null) {
                        searchTicket.departureCityName = currentCity!!.cityNameCn!!
                        // The city code is stored even when no station is picked, and the station
                        // name is cleared so an older one does not stay.
                        searchTicket.departureStationCode = currentCity.cityCode
                        searchTicket.departureStationName = ""
                        tv_leave.text = searchTicket.departureCityName
                    } else {
                        searchTicket.departureCityName = currentCity!!.cityNameCn!!
                        searchTicket.departureStationCode = currentCity.cityCode
                        searchTicket.departureStationName = currentStation.stationName
                        // The label joins city and station with no separator, for example city A
                        // and station B show as "AB". The search later sends only the city name.
                        tv_leave.text = "${searchTicket.departureCityName}${currentStation.stationName}"
                    }
                }
                REQUEST_CODE_ARRIVAL -> {
                    val currentStation = data?.getSerializableExtra("station") as Station?
                    val currentCity = data?.getSerializableExtra("city") as CityStation?
                    if (currentStation == null) {
                        searchTicket.arrivalCityName = currentCity!!.cityNameCn!!
                        searchTicket.arrivalStationCode = currentCity.cityCode
                        searchTicket.arrivalStationName = ""
                        tv_arrival.text = searchTicket.arrivalCityName
                    } else {
                        searchTicket.arrivalCityName = currentCity!!.cityNameCn!!
                        searchTicket.arrivalStationCode = currentCity.cityCode
                        searchTicket.arrivalStationName = currentStation.stationName
                        tv_arrival.text = "${searchTicket.arrivalCityName}${currentStation.stationName}"
                    }
                }
                REQUEST_CODE_DATE -> {
                    // The calendar returns year, month and day as separate strings. They are
                    // joined into the "yyyy年M月d日" form that the parser on the next line expects.
                    val data: String = data?.getStringExtra("year") + "年" + data?.getStringExtra("month") + "月" + data?.getStringExtra("date") + "日"
                    val current = SimpleDateFormat("yyyy年M月d日", Locale.CHINA).parse(data)
                    searchTicket.departureDate = current.time
                    // Sets the date label through DateUtils2 and the week label through the
                    // relative-day text for the parsed millis.
                    tv_leave_time.text = DateUtils2.toMonthDay(data)
                    val dat = SimpleDateFormat("yyyy年M月d日", Locale.CHINA).parse(data)
                    tv_leave_week.text = DateUtils2.getRelativeDayGmt8(dat.time)
                }
            }
            // Runs after any accepted result, so a new city or date can enable the search and swap
            // buttons.
            checkSearchBtnEnable()
            checkExchangeBtnEnable()
        }
    }


    /**
     * 历史记录
     */
    private fun initHistory() {
        // The last element of the box is treated as the newest record. refreshHistoryList and
        // chooseHistory rely on the same order.
        val trainHistorys = DBManager.trainSearchBox.all
        val historys = trainHistorys.toMutableList()
        if (historys.size <= 0) {
            return
        }
        val trainInfo = historys[historys.size - 1]

        resetSearchTrainInfo(trainInfo)
        // A departureDate of 0 leaves the date labels empty, so checkSearchBtnEnable keeps search
        // disabled until a date is picked.
        if (trainInfo.departureDate!! > 0) {
            // A past date shows today in the labels, but searchTicket keeps the old millis until
            // tv_search raises it to now.
            if (trainInfo.departureDate!! < DateUtils2.todayStartMillis()) {
                tv_leave_time.text = DateUtils2.todayStartMillis().formatTime("MM月dd日")
                tv_leave_week.text = DateUtils2.getRelativeDayGmt8(DateUtils2.todayStartMillis())
            } else {
                tv_leave_time.text = trainInfo.departureDate!!.formatTime("MM月dd日")
                tv_leave_week.text = DateUtils2.getRelativeDayGmt8(Date(trainInfo.departureDate!!).time)
            }
        }
    }

    /**
     * 更新历史记录数据
     */
    private fun refreshHistoryList() {
        // History slots are only shown, never hidden here; with fewer than three records the extra
        // slots keep their layout state.
        val trainHistorys = DBManager.trainSearchBox.all
        val historys = trainHistorys.toMutableList()
        // 有搜索历史时显示历史记录的title
        if (historys.size > 0) {
            ll_history.visibility = View.VISIBLE
            tv_search_history_title.visibility = View.VISIBLE
            // Rows are filled newest first. For example, with five records the rows show indices
            // 4, 3 and 2.
            val ticketInfo = historys[historys.size - 1]
            showSearchHistoryItem(tv_search_history_first, ticketInfo)
        }
        if (historys.size > 1) {
            val ticketInfo = historys[historys.size - 2]
            showSearchHistoryItem(tv_search_history_second, ticketInfo)
        }
        if (historys.size > 2) {
            val ticketInfo = historys[historys.size - 3]
            showSearchHistoryItem(tv_search_history_third, ticketInfo)
        }
    }

    /**
     * 点击历史搜索
     */
    private fun chooseHistory(index: Int) {
        val trainHistorys = DBManager.trainSearchBox.all
        val historys = trainHistorys.toMutableList()
        if (historys.size > 0) {
            // Maps a row back to its record in reverse: with three records, index 0 is element 2
            // and index 2 is element 0.
            val ticketInfo = historys[historys.size - 1 - index]
            tv_leave.text =
                if (ticketInfo.departureStationName.isNullOrEmpty()) ticketInfo.departureCity else ticketInfo.departureCity + ticketInfo.departureStationName
            tv_arrival.text =
                if (ticketInfo.arrivalStationName.isNullOrEmpty()) ticketInfo.arrivalCity else ticketInfo.arrivalCity + ticketInfo.arrivalStationName

            resetSearchTrainInfo(ticketInfo)
            val currentTime = System.currentTimeMillis()
            // A past date is replaced by now, so a reused search never targets a day already gone.
            // The shown labels use the adjusted time.
            val departureDate = ticketInfo.departureDate as Long
            val selectedTime = if (departureDate < currentTime) currentTime else departureDate
            searchTicket.selectedTimeMillis = selectedTime
            tv_leave_time.text = SimpleDateFormat("MM月dd日", Locale.CHINA).format(Date(selectedTime))
            tv_leave_week.text = DateUtils2.getRelativeDayGmt8(Date(selectedTime).time)

            checkSearchBtnEnable()
        }
    }

    /**
     * 对重置搜索信息
     */
    private fun resetSearchTrainInfo(ticketInfo: TrainSearchRecord) {
        // Null record fields become "" or 0, so later reads need no null checks. An empty name or
        // code then feeds the label checks.
        searchTicket.departureCityName = ticketInfo.departureCity ?: ""
        searchTicket.departureStationCode = ticketInfo.departureStationCode ?: ""
        searchTicket.departureStationName = ticketInfo.departureStationName ?: ""
        searchTicket.arrivalCityName = ticketInfo.arrivalCity ?: ""
        searchTicket.arrivalStationCode = ticketInfo.arrivalStationCode ?: ""
        searchTicket.arrivalStationName = ticketInfo.arrivalStationName ?: ""
        searchTicket.departureDate = ticketInfo.departureDate ?: 0
        searchTicket.week = ticketInfo.week ?: ""
    }

    /**
     * 设置历史搜索数据
     */
    private fun showSearchHistoryItem(tv_search: TextView, ticketInfo: TrainSearchRecord) {
        tv_search.visibility = View.VISIBLE
        val ticketInfoStationStart = ticketInfo.departureCity
        val ticketInfoStationEnd = ticketInfo.arrivalCity
        // Produces "from-to  MM月dd日" with two spaces. SimpleDateFormat.format accepts the Long
        // millis as a Number.
        tv_search.text = ticketInfoStationStart + "-" + ticketInfoStationEnd + "  " + SimpleDateFormat("MM月dd日", Locale.CHINA).format(
            ticketInfo.departureDate
        )

        // Only the newest row also sets the route labels, which is how the form shows the latest
        // search on start and after each search.
        if (tv_search == tv_search_history_first) {
            tv_leave.text = ticketInfoStationStart
            tv_arrival.text = ticketInfoStationEnd
        }
    }

    /**
     * 检查交换按钮是否可用
     */
    private fun checkExchangeBtnEnable() {
        // Checks the label texts, not searchTicket, so callers must set the labels first.
        iv_reverse.isEnabled = tv_leave.text.isNotEmpty() && tv_arrival.text.isNotEmpty()
    }

    /**
     * 检查搜索按钮是否可用
     */
    private fun checkSearchBtnEnable() {
        // Also requires a date label; it stays empty when no history or date has been chosen.
        tv_search.isEnabled = tv_leave.text.isNotEmpty() && tv_arrival.text.isNotEmpty() && tv_leave_time.text.isNotEmpty()
    }

    /**
     * 前往火车日历页面
     */
    private fun gotoTrainCalendarActivity() {
        // Passes the current departureDate as the preselected day and now as the lower limit. The
        // result returns through REQUEST_CODE_DATE.
        startActivityForResult<TrainCalendarActivity>(
            REQUEST_CODE_DATE
            , "selected_date" to searchTicket.departureDate
            , "limit_date" to System.currentTimeMillis()
        )
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // A received intent without a SceneBean "scene" extra sets sceneBean to null through the
        // safe cast.
        sceneBean = intent?.getSerializableExtra("scene") as? SceneBean
    }

    companion object {
        /**
         * The three request codes only need to differ from each other, so onActivityResult can
         * tell which picker answered.
         */
        private const val REQUEST_CODE_LEAVE = 104
        private const val REQUEST_CODE_ARRIVAL = 105
        private const val REQUEST_CODE_DATE = 106
    }
}
