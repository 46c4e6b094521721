/*
 * Shows a twelve-month calendar that starts at the current month and returns the tapped day to the
 * caller. initView builds an empty MonthAdapter and registers this activity as its click listener.
 * initData then reads the limit_date and selected_date extras, builds one MonthEntity per month
 * whose FilterState cells carry a cell type in maxPrice, and hands the list to the adapter. A tap
 * reaches onMonthClick, which puts the date, its weekday label, the incoming range_position and a
 * last-cell flag into a result intent and finishes. monthAdapter is lateinit, so initView must run
 * before initData.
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
 * @Description:选日期
 */
class ChooseDateActivity : BaseActivity(), MonthAdapter.OnMonthChildClickListener {
    override fun layoutId() = R.layout.activity_choose_date

    /**
     * year and month start from the limit date but are overwritten on each loop pass with the year
     * and 1-based month just built, so after initData they hold the twelfth month.
     */
    private var year = 0

    private var month = 0

    /**
     * Day of month of the limit date; in the limit date's own month, days before it are disabled.
     */
    private var day = 0

    /**
     * The caller's range_position extra, read in initView and echoed back unchanged in the result.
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
     * its last entry.
     */
    private val monthList = ArrayList<MonthEntity>()

    /**
     * Stores today's year, 0-based month and day in the current* fields, then rewinds the calendar
     * to day 1 of this month so initData can read the first weekday and step forward one month at
     * a time.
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
     * parentPos and pos index the month and the cell within it; month is treated as 1-based, which
     * is why month - 1 is passed to Calendar.set.
     */
    override fun onMonthClick(parentPos: Int, pos: Int, year: Int, month: Int, date: Int) {
        val isEventualDay = isSelectEventualDay(parentPos, pos)
        Intent().apply {
            putExtra("range_position", mPos)
            putExtra("year", year.toString())
            putExtra("month", month.toString())
            putExtra("date", date.toString())
            putExtra("isEventualDay", isEventualDay)
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so after subtracting 1, 0 is
            // Sunday and 6 falls to the else branch as Saturday; this Calendar uses the device
            // time zone, not GMT+8.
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
        val limitDateCalendar = Calendar.getInstance()
        val selectDateCalendar = Calendar.getInstance()

        limitDateCalendar.timeZone = TimeZone.getTimeZone("GMT+8:00")
        selectDateCalendar.timeZone = TimeZone.getTimeZone("GMT+8:00")

        // A missing extra reads as 0. For limit_date that means now; for selected_date it means
        // the epoch, whose month offset is far below 0, so no cell gets type 5.
        val limitDate = intent?.getLongExtra("limit_date", 0L)
        val selectDate = intent?.getLongExtra("selected_date", 0L)
        val limitDateT = if (limitDate == 0L) System.currentTimeMillis() else limitDate

        limitDateCalendar.time = Date(limitDateT ?: 0L)
        selectDateCalendar.time = Date(selectDate ?: 0L)

        year = limitDateCalendar[Calendar.YEAR]
        month = limitDateCalendar[Calendar.MONTH]
        day = limitDateCalendar[Calendar.DATE]

        val c = getMonthDate()

        // u is the month offset from the current month, 0 to 11.
        for (u in 0..11) {

            val imgUrlBeans = ArrayList<FilterState>()
            val monthFatherEntity = MonthEntity()

            //月最大天
            val maxDayMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH)
            //获取每个月的第一天为周几
            var startW = c[Calendar.DAY_OF_WEEK] // 获取指定日期转换成星期几(1-7:代表星期日、星期一、 、、、 星期六)
            // Turns DAY_OF_WEEK into the number of blank cells before day 1 in a Monday-first
            // grid: Sunday (1) needs 6, Monday (2) needs 0 and Wednesday (4) needs 2.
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
                // Flags today's cell, which can only appear in the first month.
                if (u == 0) {
                    if (currentDay == k) {
                        bean.isDirectOnly = true
                    }
                }
                // Month offset from the current month: with current month index 10 and a date in
                // month index 1 of the next year, 12 + (1 - 10) = 3, so the date falls in the
                // fourth built month.
                val mm = (selectDateCalendar[Calendar.YEAR] - currentYear) * 12 + (selectDateCalendar[Calendar.MONTH] - currentMonth)//选择的日期

                val im = (limitDateCalendar[Calendar.YEAR] - currentYear) * 12 + (limitDateCalendar[Calendar.MONTH] - currentMonth)//限制的日期

                // Months before the limit month are type 4, days before the limit day in that
                // month are also type 4, and every later month is type 0; type 5 then overrides
                // even a disabled day.
                when {
                    u < im -> {
                        bean.maxPrice = 4//日期已过 之前日期禁用
                    }
                    u == im -> {
                        bean.maxPrice = if (k >= day) 0 else 4//限制日期之前禁用
                    }
                    else -> {
                        bean.maxPrice = 0//日期未到
                    }
                }
                if (u == mm && k == selectDateCalendar[Calendar.DAY_OF_MONTH])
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
            // Stepping forward from day 1 lands on the first of the next month, so the next pass
            // again reads that month's first weekday.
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

    override fun onDestroy() {
        super.onDestroy()
        // The shared listener is cleared so it no longer points at this finished activity.
        MonthAdapter.setSharedListener(null)
    }

    /**
     * 判断点击的是否为最后一个月的最后一项
     */
    private fun isSelectEventualDay(parentPos: Int, pos: Int): Boolean {
        // True only for the final day of the twelfth month; this needs monthList to be filled by
        // initData.
        val times = monthList.size - 1
        val lastPos = monthList[times].items!!.size - 1
        return parentPos == times && pos == lastPos
    }
}
