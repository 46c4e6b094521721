/*
 * Shows a twelve-month calendar from the current month in which only days inside a departure
 * window can be picked, and returns the tapped day to the caller. initView creates the
 * MonthAdapter and registers this activity as its listener. initData reads selected_date,
 * depart_date_start and depart_date_end, builds one MonthEntity of FilterState cells per month
 * with a cell type in maxPrice, and passes the list to the adapter. onMonthClick puts the tapped
 * date, its weekday label, range_position and a last-cell flag into a result intent and finishes.
 * monthAdapter is lateinit, so initView must run before initData.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.extend.setStatusBarFullTransparent
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import kotlinx.android.synthetic.main.activity_choose_date.*
import org.jetbrains.anko.backgroundColor
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * @Description: 在出发日期区间内选择日期
 */
class ChooseOADateActivity : BaseActivity(), MonthAdapter.OnMonthChildClickListener {


    override fun layoutId() = R.layout.activity_choose_date

    private var year = 0

    private var month = 0

    /**
     * Day of month of the window's start and end; they are compared against a day only in the
     * start and end months.
     */
    private var startDay = 0

    private var endDay = 0

    /**
     * The caller's range_position extra, returned unchanged with the picked date.
     */
    private var mPos = 0

    private lateinit var monthAdapter: MonthAdapter

    // 当前年份
    private var currentYear = 0
    // 当前月份
    private var currentMonth = 0
    // 当前日期
    private var currentDay = 0

    /**
     * One entry per displayed month, index 0 being the current month; isSelectEventualDay reads
     * the last one.
     */
    private val monthList = ArrayList<MonthEntity>()

    /**
     * Stores today's year, 0-based month and day in the current* fields, then moves the calendar
     * to day 1 of this month as the loop's starting point.
     */
    private fun getMonthDate(): Calendar {
        // 日历
        val c = Calendar.getInstance()
        c.timeZone = TimeZone.getTimeZone("GMT+8:00") // 东八区
        c.time = Date(System.currentTimeMillis())
        currentYear = c.get(Calendar.YEAR)
        currentMonth = c.get(Calendar.MONTH)
        currentDay = c.get(Calendar.DAY_OF_MONTH)

        c[currentYear, currentMonth] = 1
        return c
    }

    /**
     * month is treated as 1-based, so month - 1 is passed to Calendar.set before the weekday is
     * read.
     */
    override fun onMonthClick(parentPos: Int, pos: Int, year: Int, month: Int, date: Int) {
        val isEventualDay = isSelectEventualDay(parentPos, pos)
        Intent().apply {
            putExtra("range_position", mPos)
            putExtra("year", year.toString())
            putExtra("month", month.toString())
            putExtra("date", date.toString())
            putExtra("isEventualDay", isEventualDay)
            // After subtracting 1, 0 is Sunday up to 5 for Friday, and 6 falls to the else branch
            // as Saturday; this Calendar uses the device time zone rather than GMT+8.
            when (Calendar.getInstance().apply { set(year, month - 1, date) }[Calendar.DAY_OF_WEEK] - 1) {
                0 -> putExtra("week", "周日")
                1 -> putExtra("week", "周一")
                2 -> putExtra("week", "周二")
                3 -> putExtra("week", "周三")
                4 -> putExtra("week", "周四")
                5 -> putExtra("week", "周五")
                else -> putExtra("week", "周六")
            }
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    override fun initListener() {

    }

    override fun initData() {
        val selectDateCalendar = Calendar.getInstance()

        val maxDateCalendar = Calendar.getInstance()
        val minDateCalendar = Calendar.getInstance()

        selectDateCalendar.timeZone = TimeZone.getTimeZone("GMT+8:00")

        maxDateCalendar.timeZone = TimeZone.getTimeZone("GMT+8:00")
        minDateCalendar.timeZone = TimeZone.getTimeZone("GMT+8:00")

        // Missing extras read as 0, the epoch. A missing depart_date_end gives a negative end
        // offset, so every u exceeds it and all days are disabled; a missing selected_date marks
        // no cell.
        val selectDate = intent?.getLongExtra("selected_date", 0L)
        val startDate = intent?.getLongExtra("depart_date_start", 0L)
        val endDate = intent?.getLongExtra("depart_date_end", 0L)

        selectDateCalendar.time = Date(selectDate ?: 0L)

        // maxDateCalendar holds the window's start and minDateCalendar its end, and startDay and
        // endDay below follow that.
        maxDateCalendar.time = Date(startDate ?: 0L)
        minDateCalendar.time = Date(endDate ?: 0L)

        startDay = maxDateCalendar[Calendar.DATE]
        endDay = minDateCalendar[Calendar.DATE]

        val c = getMonthDate()

        // u is the month offset from the current month, 0 to 11.
        for (u in 0..11) {

            val imgUrlBeans = ArrayList<FilterState>()
            val monthFatherEntity = MonthEntity()

            //月最大天
            val maxDayMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH)
            //获取每个月的第一天为周几
            var startW = c[Calendar.DAY_OF_WEEK] // 获取指定日期转换成星期几(1-7:代表星期日、星期一、 、、、 星期六)
            // Blank cells before day 1 in a Monday-first grid: Sunday (1) gives 6, Monday (2)
            // gives 0, Friday (6) gives 4.
            if (startW == 1) {
                startW = 6
            } else {
                startW -= 2
            }
            for (i in 0 until startW) {
                val imgUrlBean = FilterState()
                imgUrlBean.maxPrice = 1//子项的类型 1-空白 0-日历
                imgUrlBeans.add(imgUrlBean)
            }

            for (k in 1 until maxDayMonth + 1) {
                val bean = FilterState()
                // Only the first month can contain today, so only there is a cell flagged.
                if (u == 0) {
                    if (currentDay == k) {
                        bean.isDirectOnly = true
                    }
                }

                // Month offsets from the current month: current index 10 and a date in index 1 of
                // the next year give 12 + (1 - 10) = 3.
                val mSelectDateMonthOffset = (selectDateCalendar[Calendar.YEAR] - currentYear) * 12 + (selectDateCalendar[Calendar.MONTH] - currentMonth)//选择的日期

                val mMaxDateMonthOffset = (maxDateCalendar[Calendar.YEAR] - currentYear) * 12 + (maxDateCalendar[Calendar.MONTH] - currentMonth)//开始日期

                val mMinDateMonthOffset = (minDateCalendar[Calendar.YEAR] - currentYear) * 12 + (minDateCalendar[Calendar.MONTH] - currentMonth)//结束日期

                when {
                    // Months wholly outside the window are disabled.
                    u < mMaxDateMonthOffset || u > mMinDateMonthOffset -> {
                        //区间之外的日期禁用
                        bean.maxPrice = 4
                    }
                    else -> {
                        // When start and end share a month, only startDay..endDay is enabled; for
                        // example, 10 to 15 enables six days.
                        if (mMaxDateMonthOffset == mMinDateMonthOffset) {
                            //开始日期与结束日期同一个月
                            if (k in startDay..endDay) {
                                bean.maxPrice = 0
                            } else {
                                bean.maxPrice = 4
                            }
                        } else {
                            //靠近端值
                            bean.maxPrice = when {
                                u == mMaxDateMonthOffset && k < startDay -> {
                                    //开始日期
                                    4
                                }
                                u == mMinDateMonthOffset && k > endDay -> {
                                    //结束日期
                                    4
                                }
                                else -> {
                                    0
                                }
                            }
                        }
                    }
                }
                // The preselected day becomes type 5 even if the window rules disabled it.
                if (u == mSelectDateMonthOffset && k == selectDateCalendar[Calendar.DAY_OF_MONTH])
                    bean.maxPrice = 5//默认选择的日期

                // These fields hold the cell's day, month offset, 1-based month and year.
                bean.startHour = k //日期
                bean.stopCount = u
                bean.endHour = c[Calendar.MONTH] + 1 //月
                bean.minPrice = c[Calendar.YEAR] //年
                imgUrlBeans.add(bean)
            }
            year = c[Calendar.YEAR]
            month = c[Calendar.MONTH] + 1
            monthFatherEntity.title = "${year}年${month}月"
            monthFatherEntity.resetCount(year)
            monthFatherEntity.count = month
            monthFatherEntity.items = imgUrlBeans
            monthList.add(monthFatherEntity)
            // Stepping forward from day 1 keeps each pass on the first of its month, so
            // DAY_OF_WEEK stays the first weekday.
            c.add(Calendar.MONTH, +1)
        }

        monthAdapter.setNewData(monthList)
    }

    override fun initView() {
        setStatusBarFullTransparent()
        StatusBarUtils.statusBarHelper.initStatusBar(this)
        StatusBarUtils.statusBarHelper.fitTitleBar(this, title_view)

        mPos = intent.getIntExtra("range_position", 0)
        title_view.setLeftClick(View.OnClickListener { finish() })
        title_view.setTitle("选择日期")
        tv_title.backgroundColor = ContextCompat.getColor(this, R.color.gray_f2f3)
        val mListDate: MutableList<MonthEntity?> = ArrayList()
        monthAdapter = MonthAdapter(this, mListDate)
        rv_calendar.layoutManager = LinearLayoutManager(this)
        monthAdapter.setOnMonthListener(this)
        rv_calendar.adapter = monthAdapter
    }

    /**
     * 判断点击的是否为最后一个月的最后一项
     */
    private fun isSelectEventualDay(parentPos: Int, pos: Int): Boolean {
        // True only for the final day of the twelfth month; initData must have filled monthList
        // first.
        val times = monthList.size - 1
        val lastPos = monthList[times].items!!.size - 1
        return parentPos == times && pos == lastPos
    }
}
