/*
 * Builds a twelve-month date picker for train booking, starting from the month of a passed-in
 * limit date, and returns the picked date to the caller. initView creates the MonthAdapter with an
 * empty list, and initData must run after it because it fills monthList and hands it to that
 * lateinit adapter. Each day cell is a FilterState whose maxPrice holds a numeric state code.
 * onMonthClick rewrites those codes, refreshes the affected month rows and finishes with the
 * chosen year, month, day and weekday as RESULT_OK extras.
 */
package com.jallaza.travel.geelytravel.ui.main.main.train

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.extend.setStatusBarFullTransparent
import com.jallaza.travel.geelytravel.ui.main.main.airticket.FilterState
import com.jallaza.travel.geelytravel.ui.main.main.airticket.MonthEntity
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import kotlinx.android.synthetic.main.activity_train_calendar.*
import org.jetbrains.anko.textSizeDimen
import java.util.Calendar
import java.util.Date

// 功能名称：日历选择页面
class TrainCalendarActivity : BaseActivity(), MonthAdapter.OnMonthChildClickListener {

    private lateinit var monthAdapter: MonthAdapter

    /**
     * One entry per month, twelve after initData; onMonthClick indexes it by the adapter's parent
     * position.
     */
    private val monthList: ArrayList<MonthEntity> = ArrayList()

    /**
     * Position of the last clicked cell within its month's items, counting the leading padding
     * cells; -1 until the first click.
     */
    private var lastDateSelect: Int = -1

    /**
     * Index in monthList of the last clicked month, paired with lastDateSelect.
     */
    private var lastMonthSelect: Int = -1

    /**
     * Read from range_position and returned under the same key in the result.
     */
    private var mPos: Int = 0

    // 有效开始时间年
    private var year: Int = 0

    // 有效开始时间月
    private var month: Int = 0

    // 有效开始时间日
    private var day: Int = 0

    override fun layoutId(): Int = R.layout.activity_train_calendar

    override fun initData() {
        val limitCalendar: Calendar = Calendar.getInstance()//*可预定的开始日历日期
        val selectedCalendar: Calendar = Calendar.getInstance()//目标日期日历时间
        val originalLimitCalendar: Calendar = Calendar.getInstance()//订票页面日期的起始月份
        // A missing or zero limit_date falls back to the current time, so the calendar starts from
        // the current month.
        var limitDate: Long? = intent?.getLongExtra("limit_date", 0)
        val selectedDate: Long? = intent?.getLongExtra("selected_date", 0)

        if (limitDate == 0L) {
            limitDate = System.currentTimeMillis()
        }
        limitCalendar.time = Date(limitDate ?: 0L)
        // A missing selected_date becomes 0, the epoch, which gives a negative month offset for
        // any later limit date, so no cell matches it.
        selectedCalendar.time = Date(selectedDate ?: 0L)
        originalLimitCalendar.time = Date(limitDate ?: 0L)

        // Set to 1 on the start day, then raised by 1 for each later day; it is declared outside
        // the month loop so the count carries into the following months.
        var diffDay = 0
        //开始的日期
        year = limitCalendar.get(Calendar.YEAR)//开始日期的年份
        month = limitCalendar.get(Calendar.MONTH)//开始日期的月份
        day = limitCalendar.get(Calendar.DAY_OF_MONTH)//开始日期多少号
        // Moves to the 1st so padding and maxDay cover the whole month, while day keeps the real
        // start day.
        limitCalendar.set(year, month, 1)//设置主目录起始日期

        for (i in 0..11) {
            // 初始化
            val childList = ArrayList<FilterState>()
            val filterState = MonthEntity()
            val maxDay =
                    limitCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            // Converts DAY_OF_WEEK (Sunday=1 to Saturday=7) to a 0-based, Sunday-first column,
            // e.g. a month starting on Wednesday (4) gets 3 padding cells; the Saturday branch
            // gives the same 6 as decrementing.
            var startIndex = limitCalendar.get(Calendar.DAY_OF_WEEK)
            if (startIndex == 7) {
                startIndex = 6
            } else {
                startIndex--
            }
            // Blank cells before the 1st get maxPrice 1; with exactly startIndex of them, a cell's
            // position modulo 7 equals its weekday.
            for (day in 0 until startIndex) {
                val dayState = FilterState()
                dayState.maxPrice = 1
                childList.add(dayState)
            }
            for (day in 1..maxDay) {
                val dayState = FilterState()
                //可订票时间
                if (i == 0) {
                    // In the first month, days before the start day get 4 and the rest 0.
                    dayState.maxPrice = if (day < this.day) 4 else 0
                } else {
                    dayState.maxPrice = 0
                }
                //设置最大的可订天数为30天
                if (i == 0 && this.day == day) {
                    dayState.isDirectOnly = true
                    dayState.startHour = day
                    diffDay = 1
                } else {
                    dayState.startHour = day
                    if (diffDay >= 1) {
                        diffDay += 1
                    }
                    // Example: start day 10 has diffDay 1 and day 11 has 2, so the day 30 days
                    // after the start reaches 31, and it and every later day get 4.
                    if (diffDay > 30) {
                        dayState.maxPrice = 4
                    }
                }
                //设置目的日期和默认日期
                if (i == (selectedCalendar.get(Calendar.YEAR) - originalLimitCalendar.get(Calendar.YEAR)) * 12 + (selectedCalendar.get(
                        Calendar.MONTH
                    ) - originalLimitCalendar.get(
                        Calendar.MONTH
                    )) && day == selectedCalendar.get(Calendar.DAY_OF_MONTH)
                ) {
                    // The month offset is the year difference times 12 plus the month difference,
                    // e.g. limit November and selected January of the next year gives 12 + (0 −
                    // 10) = 2; the matching day gets 5, overriding earlier codes.
                    dayState.maxPrice = 5
                }
                // stopCount holds the month index i, startHour the day number and minPrice the
                // year of this month.
                dayState.stopCount = i
                dayState.endHour = if (month == 12) 1 else month + 1
                dayState.minPrice = limitCalendar.get(Calendar.YEAR)
                childList.add(dayState)
            }
            year = limitCalendar.get(Calendar.YEAR)
            // month becomes 1-based here for the title, e.g. Calendar.MONTH 0 gives 1月.
            month = limitCalendar.get(Calendar.MONTH) + 1
            filterState.title = "${year}年${month}月"
            filterState.resetCount(year)
            filterState.items = childList
            monthList.add(filterState)
            // add rolls the year over, so December is followed by January of the next year.
            limitCalendar.add(Calendar.MONTH, 1)
        }
        // 设置数据源
        monthAdapter.setNewData(monthList)
    }

    override fun initView() {
        //状态栏沉浸
        setStatusBarFullTransparent()
        StatusBarUtils.helper.initStatusBar(this)
        StatusBarUtils.helper.initStatusBar(this,title_view)

        mPos = intent.getIntExtra("range_position", 0)

        title_view.setLeftClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })
        title_view.setTitle("选择日期")
        //设置标题栏的字体大小
        tv_title.textSizeDimen = R.dimen.sp_20
        val list = ArrayList<MonthEntity>()
        // Starts with an empty list that initData later replaces with monthList.
        monthAdapter = MonthAdapter(this, list)
        rv_calendar.layoutManager = LinearLayoutManager(this)
        monthAdapter.setOnMonthChildClickListener(this)
        rv_calendar.adapter = monthAdapter
    }

    /**
     * parentPos is the month index and pos the cell index, padding included.
     */
    override fun onMonthClick(parentPos: Int, pos: Int, year: Int, month: Int, date: Int) {
        // Clicking the cell that is already selected does nothing.
        if (parentPos == lastMonthSelect && date == lastDateSelect) {
            return
        }
        // Marks the new cell with 8 and redraws only its month row.
        monthList[parentPos].items!![pos].maxPrice = 8
        monthAdapter.notifyItemChanged(parentPos)
        // lastMonthSelect is -1 before the first click, so the default cell marked 5 in initData
        // is not reset here.
        if (lastDateSelect != -1) {   // 如果已选择过日期, 取消上次的选中
            monthList[lastMonthSelect].items!![lastDateSelect].maxPrice = 0
            monthAdapter.notifyItemChanged(lastMonthSelect)
        }
        lastMonthSelect = parentPos
        lastDateSelect = pos
        val e = Intent()
        e.putExtra("range_position", mPos)
        e.putExtra("year", year.toString())
        e.putExtra("month", month.toString())
        e.putExtra("date", date.toString())
        e.putExtra(
                "week", when (lastDateSelect % 7) {
            0 -> "周日"
            1 -> "周一"
            2 -> "周二"
            3 -> "周三"
            4 -> "周四"
            5 -> "周五"
            else -> "周六"
        }
        )
        // Year, month and date are sent as strings, not ints.
        setResult(Activity.RESULT_OK, e)
        finish()
    }

    override fun initListener() {
    }
}
