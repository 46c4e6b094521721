/*
 * Shows a month calendar of trips, marks each day that has itineraries, and lists the selected
 * day's itineraries in a RecyclerView below it. initView reads the passed month and day and builds
 * the list. initData requests the trips for the shown month, and requests them again whenever the
 * month changes. startObserve feeds each result from the view model into setCalendarData, which
 * rebuilds two maps under the same day key, one for markers and one for the day's list. Its
 * selection listener reads that list back for the chosen day.
 */
package com.jallaza.travel.geelytravel.ui.main.stroke

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.StrokeCalendarViewModel
import com.jallaza.travel.geelytravel.base.BaseVMFragment
import com.jallaza.travel.geelytravel.bean.AirItinerarys
import com.jallaza.travel.geelytravel.bean.CalendarTrip
import com.jallaza.travel.geelytravel.bean.CarItinerarys
import com.jallaza.travel.geelytravel.bean.TrainItinerarys
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import com.jallaza.travel.geelytravel.extend.isNullOrEmpty
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.widget.DividerDecoration
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.android.synthetic.main.calendar_view_fragment.*
import kotlinx.android.synthetic.main.catelog_items.*
import org.jetbrains.anko.dip

class StrokeCalenderFragment : BaseVMFragment<StrokeCalendarViewModel>() {

    /**
     * Day markers handed to the calendar view, keyed by the marker's own toString so the selection
     * handler can find a day from the selected Calendar.
     */
    private val calendarMap = HashMap<String, Calendar>()
    /**
     * Sorted itinerary list per marked day, under the same key as calendarMap; days without
     * itineraries have no entry.
     */
    private val dataMap = HashMap<String, List<MultiItemEntity>>()
    private lateinit var strokeAdapter : StrokeCalendarListAdapter

    /**
     * Both stay 0 when no day or month was passed in, and initData then leaves the calendar where
     * it starts.
     */
    internal var selectedDay = 0
    internal var selectedMonth = 0

    // 冒泡排序 根据出发时间 同一天行程顺序排好
    private fun doBubbleSort(list: MutableList<MultiItemEntity>) {
        if (list.isNotEmpty()) {
            val len = list.size
            // Each pass moves the latest departure of the unsorted front to its end, so pass i
            // compares i fewer pairs; e.g. times 300, 100, 200 become 100, 200, 300 after the
            // first pass.
            for (i in 0 until len) {
                val mayLen = len - i
                val index = mayLen - 1
                for (j in 0 until index) {
                    // Only a strictly later time swaps, so items with equal times keep their air,
                    // car, train insertion order.
                    if (getSortTime(list[j]) > getSortTime(list[j + 1])) {
                        val tmp = list[j]
                        list[j] = list[j + 1]
                        list[j + 1] = tmp
                    }
                }
            }
        }
    }

    /**
     * Both maps are rebuilt from scratch on every result, so days missing from the latest result
     * lose their marker and list.
     */
    private fun setCalendarData(calendarList: List<CalendarTrip>) {
        dataMap.clear()
        calendarMap.clear()
        for (trip in calendarList) {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            // Only the date part is used below; a string not matching this pattern makes parse
            // throw ParseException.
            val date = simpleDateFormat.parse(trip.itineraryDateStr)
            val calendar = java.util.Calendar.getInstance()
            calendar.time = Date(date.time)
            val year = calendar.get(java.util.Calendar.YEAR)
            // java.util.Calendar counts months from 0, so the +1 gives 1 to 12 for the marker.
            val month = calendar.get(java.util.Calendar.MONTH) + 1
            val day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
            // A trip with no itineraries of any kind adds nothing, so its day stays unmarked.
            if (trip.airItinerarys.isNotEmpty() || trip.hotelItinerarys.isNotEmpty() || trip.trainItinerarys.isNotEmpty() || trip.carItinerarys.isNotEmpty()) {
                // 为了排序
                val list = ArrayList<MultiItemEntity>()
                // 当天的行程 将飞机 汽车 火车 添加进来 按出发时间排序
                list.addAll(trip.airItinerarys)
                list.addAll(trip.carItinerarys)
                list.addAll(trip.trainItinerarys)
                // 排序
                doBubbleSort(list)
                // 添加完后再添加 hotel Itinerarys
                list.addAll(trip.hotelItinerarys)
                // If two trips fall on the same day, the later one in calendarList replaces the
                // earlier entry in both maps.
                calendarMap[getSchemeCalendar(year, month, day, -7177940, "有").toString()] =
                    getSchemeCalendar(year, month, day, -7177940, "有")
                dataMap[getSchemeCalendar(year, month, day, -7177940, "有").toString()] = list
            }
        }
        calendarView.setSchemeDate(calendarMap)
        // A new listener is set on each result, and it reads dataMap only when a day is picked, so
        // it sees the latest maps.
        calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                val relativeDay = DateUtils2.getRelativeDay(calendar?.timeInMillis ?: 0)
                // Month and day are padded to two digits for the header, e.g. month 3 shows as 03.
                val month = if (calendar!!.month < 10) "0${calendar.month}" else calendar.month.toString()
                val day = if (calendar.day < 10) "0${calendar.day}" else calendar.day.toString()
                tv_header_date?.text = "$month" + "月" + "$day" + "日 $relativeDay" + "行程"
                // The selected day is compared against the moment 24 hours before now: a later
                // timestamp counts as upcoming and hides the history label, anything else shows
                // it, each with its own left_line background.
                val today = Date(System.currentTimeMillis() - 86400000L)
                val select = Date(calendar.timeInMillis)
                if (today.before(select)) {
                    tv_history?.visibility = View.GONE
                    left_line?.setBackgroundResource(2131231438)
                } else {
                    tv_history?.visibility = View.VISIBLE
                    left_line?.setBackgroundResource(2131231439)
                }

                // Unmarked days have no dataMap entry, so they show the empty header and pass null
                // to setNewData.
                if (dataMap[calendar.toString()].isNullOrEmpty()) {
                    ll_header_empty?.visibility = View.VISIBLE
                } else {
                    ll_header_empty?.visibility = View.GONE
                }
                // 刷新行程列表
                strokeAdapter.setNewData(dataMap[calendar.toString()])

            }
        })
    }

    override fun initData() {
        // 回到今天
        tv_back_to_today.setOnClickListener { calendarView.scrollToCurrent() }
        val year = calendarView.curYear
        val month = calendarView.curMonth
        // Loads the range around the first shown month, before the month listener exists.
        getMonthData(year ,month)
        calendarView.setOnMonthChangeListener { year, month ->
            getMonthData(year ,month)
            // The back-to-today button shows only while a month other than the current month is
            // displayed.
            if (calendarView.curMonth == month) {
                tv_back_to_today.visibility = View.GONE
            } else {
                tv_back_to_today.visibility = View.VISIBLE
            }
            calendarView.setCurrentMonth(month)
            calendarView.postInvalidate()
        }
        // 0 means no day was passed in. The day is one of home's next seven days, so a month before
        // the current one is in the next year (a January day picked in late December).
        if (selectedDay != 0) {
            calendarView.scrollToCalendar(calendarView.curYear + if (selectedMonth < calendarView.curMonth) 1 else 0, selectedMonth, selectedDay)
        }
    }

    override fun initView() {
        // getInt returns 0 for a missing key, and a missing Bundle also gives 0, the value meaning
        // nothing was passed.
        val month = arguments?.getInt("selectedMonth")
        selectedMonth = month ?: 0
        val day = arguments?.getInt("selectedDay")
        selectedDay = day ?: 0
        strokeAdapter = StrokeCalendarListAdapter(emptyList())
        // Inflated without a parent so the adapter can add it as its header row.
        val headerView: View = LayoutInflater.from(activity!!).inflate(R.layout.catelog_items, null)
        strokeAdapter.addHeaderView(headerView)
        rv_stroke.apply {
            layoutManager = LinearLayoutManager(activity)
            val dp8 = context.dip(8)
            addItemDecoration(DividerDecoration(0,0,0,dp8))
            adapter = strokeAdapter
        }
        calendarView.setSelectSingleMode()
        // Runs on every layout pass and is never removed, keeping the calendar view's expand state
        // in step with calendarLayout.
        calendarView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                calendarView?.setIsExpand(calendarLayout.isExpand)
            }
        })
    }

    override fun providerVMClass() = StrokeCalendarViewModel::class.java

    override fun getLayoutId() = R.layout.calendar_view_fragment

    override fun startObserve() {
        super.startObserve()
        // Tied to this fragment's lifecycle; each emitted list replaces all markers and lists.
        viewModel.getCalendarTripList().observe(this, Observer { setCalendarData(it) })
    }

    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color//如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text
        return calendar
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /* 根据不同种类的行程类型 获取 出发时间 */
    fun getSortTime(item: MultiItemEntity) : Long {
        // Types 0, 2 and 3 give the departure time of a flight, train or car trip; a null train or
        // car time makes !! throw.
        return when(item.itemType){
            // 飞机
            0 -> {
                (item as AirItinerarys).originDate
            }
            // 火车
            2 -> {
                (item as TrainItinerarys).originTime!!
            }
            // 汽车
            3 -> {
                (item as CarItinerarys).originTime!!
            }
            else -> {
                // Any other type sorts as 0, ahead of all positive times.
                0L
            }
        }
    }

    /* 从上月23日到下月7日 格式化为 yyyy-MM-dd 后请求行程数据 */
    private fun getMonthData(year :Int, month: Int) {
        // The request range runs from the 23rd of the previous month to the 7th of the next month
        // in the same year, with months zero-padded; for month 5 that is year-04-23 to year-06-07.
        val firstDay = "$year-${if (month - 1 < 10) "0${month - 1}" else (month - 1).toString()}-23"
        val lastDay = "$year-${if (month + 1 < 10) "0${month + 1}" else (month + 1).toString()}-07"
        viewModel.requestCalendarTrips(
            DateUtils2.parseDayMillis(firstDay),
            DateUtils2.parseDayMillis(lastDay)
        )
        // The header shows the year and the unpadded month at the centre of the requested range.
        tv_current_month?.text = "$year" + "年" + "$month" + "月"
    }

    companion object {
        /**
         * Stores the day and month that initView reads back into selectedDay and selectedMonth.
         */
        fun newInstance(selectedMonth: Int, selectedDay: Int) = StrokeCalenderFragment().apply {
            arguments = Bundle().apply {
                putInt("selectedDay", selectedDay)
                putInt("selectedMonth", selectedMonth)
            }
        }
    }
}
