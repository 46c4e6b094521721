/*
 * Builds a twelve-month, Monday-first calendar in GMT+8, starting at the current month, for
 * picking a LEAVE or ARRIVE date. setType should be called before initView; without a type,
 * initData reads no arguments and no day gets a restriction code. initView reads that type's limit
 * and selected timestamps from the arguments written by newInstance. It then fills the shared
 * monthList with MonthEntity rows of DayEntity cells for MonthAdapter. Taps go back to
 * CalendarActivity through onMonthClick, and setLimitDate later recodes monthList in place and
 * refreshes the adapter.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DateFragment : BaseFragment(), MonthAdapter.OnMonthChildClickListener {

    /**
     * When null, getTitle returns an empty string and buildMonthList sets only today, the
     * selection and the padding cells.
     */
    private var type: Type? = null
    /**
     * Day of month of the limit date, used as the cutoff in buildMonthList; unlike year and month,
     * the month loop never overwrites it.
     */
    private var day: Int = 0
    /**
     * currentDay, currentYear and currentMonth are set by getMonthDate; currentMonth is 0-based,
     * as Calendar.MONTH is.
     */
    private var currentDay: Int = 0
    private var currentYear: Int = 0
    private var currentMonth: Int = 0
    /**
     * year and month first hold the limit's year and 0-based month, then are reused for the last
     * built month with a 1-based month.
     */
    private var year: Int = 0
    private var month: Int = 0
    /**
     * Epoch millis; 0 is replaced by the current time in initData, and null (no arguments) is read
     * as 0 by buildMonthList.
     */
    private var limitDate: Long? = 0L
    private var selectedDate: Long? = 0L
    private lateinit var monthAdapter: MonthAdapter
    /**
     * Shared by buildMonthList, which rebuilds it, and setLimitDate, which edits its cells in
     * place.
     */
    private val monthList = ArrayList<MonthEntity>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_date
    }

    override fun initView() {
        val list = ArrayList<MonthEntity>()
        monthAdapter = MonthAdapter(activity!!, list)
        val rv = requireView().findViewById<RecyclerView>(R.id.rv_calendar)
        rv.layoutManager = LinearLayoutManager(activity)
        monthAdapter.onMonthChildClickListener = this
        rv.adapter = monthAdapter

        // initData must run first, because buildMonthList reads the limitDate and selectedDate it
        // sets.
        initData()

        buildMonthList()
    }

    override fun initData() {
        super.initData()

        if (type == Type.LEAVE) {
            limitDate = arguments?.getLong("leaveLimitDate")
            selectedDate = arguments?.getLong("leaveSelectedDate")
        } else if (type == Type.ARRIVE) {
            limitDate = arguments?.getLong("arrivalLimitDate")
            selectedDate = arguments?.getLong("arrivalSelectedDate")
        }
        // getLong returns 0 for a missing key, so a missing limit and an explicit 0 both mean
        // "from now".
        if (limitDate == 0L) {
            limitDate = System.currentTimeMillis()
        }
    }

    /**
     * Also records today's year, month and day as a side effect; the returned calendar is moved to
     * day 1 of the current month, keeping the time of day.
     */
    private fun getMonthDate(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("GMT+8:00")
        calendar.time = Date(System.currentTimeMillis())
        currentYear = calendar.get(Calendar.YEAR)
        currentMonth = calendar.get(Calendar.MONTH)
        currentDay = calendar.get(Calendar.DATE)
        calendar.set(currentYear, currentMonth, 1)
        return calendar
    }

    private fun buildMonthList() {

        val minDate: Calendar = Calendar.getInstance()
        // This local shadows the field, so the field is read below as this.selectedDate.
        val selectedDate: Calendar = Calendar.getInstance()
        minDate.timeZone = TimeZone.getTimeZone("GMT+8:00")
        selectedDate.timeZone = TimeZone.getTimeZone("GMT+8:00")
        minDate.time = Date(limitDate ?: 0L)
        selectedDate.time = Date(this.selectedDate ?: 0L)
        year = minDate.get(Calendar.YEAR)
        month = minDate.get(Calendar.MONTH)
        day = minDate.get(Calendar.DATE)

        monthList.clear()
        val calendar = getMonthDate()
        // Each pass builds one month and then adds a month; since the calendar sits on day 1, that
        // add never overflows into the next month.
        for (i in 0..11) {
            val dateList = ArrayList<DayEntity>()
            val monthEntity = MonthEntity()

            //获取月份天数
            val monthDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

            var week = calendar.get(Calendar.DAY_OF_WEEK)
            //以周一为一周的第一天 java Calendar 周日为1 周一为2
            week = if (week == Calendar.SUNDAY)
                6
            else
                week - 2

            for (j in 0 until week) {
                val dateEntity = DayEntity()
                dateEntity.type = 1
                dateList.add(dateEntity)
            }

            for (k in 1..monthDay) {
                val dateEntity = DayEntity()
                if (i == 0 && currentDay == k) {
                    dateEntity.isToday = true
                }

                // Month offset of the selection from the current month, which matches the loop
                // index i. For example, current Calendar month 10 and selection in month 1 of the
                // next year give 12 + (1 - 10) = 3.
                val selectedTimesValue = (selectedDate[Calendar.YEAR] - currentYear) * 12 + (selectedDate[Calendar.MONTH] - currentMonth)
                val minDateTimesValue = (minDate[Calendar.YEAR] - currentYear) * 12 + (minDate[Calendar.MONTH] - currentMonth)

                if (type == Type.LEAVE) {
                    if (i == 0) {
                        // LEAVE checks only the first month against the limit's day of month,
                        // whatever month the limit falls in.
                        dateEntity.type = if (k < day) 4 else 0
                    } else {
                        dateEntity.type = 0
                    }
                } else if (type == Type.ARRIVE) {
                    // ARRIVE codes every month before the limit's month offset as 4, and only days
                    // before the limit day within that month.
                    if (i < minDateTimesValue) {
                        dateEntity.type = 4
                    } else {
                        if (i == minDateTimesValue) {
                            dateEntity.type = if (k < day) 4 else 0
                        } else {
                            dateEntity.type = 0
                        }
                    }
                }

                // Runs last, so the selected day gets code 5 even if it was just coded 4.
                if (i == selectedTimesValue && k == selectedDate[Calendar.DATE]) {
                    dateEntity.type = 5
                }
                dateEntity.day = k
                // month is the list index i, while monthCount is the 1-based calendar month.
                dateEntity.month = i
                dateEntity.monthCount = (calendar.get(Calendar.MONTH) + 1)
                dateEntity.year = calendar.get(Calendar.YEAR)
                dateList.add(dateEntity)
            }
            year = calendar.get(Calendar.YEAR)
            month = calendar.get(Calendar.MONTH) + 1

            monthEntity.title = "$year" + "年" + month + "月"
            monthEntity.year = year
            monthEntity.month = month
            monthEntity.dateList = dateList
            monthList.add(monthEntity)
            calendar.add(Calendar.MONTH, 1)
        }
        monthAdapter.setNewData(monthList)
    }

    fun getTitle(): String {
        return if (type == Type.LEAVE) {
            "去程"
        } else if (type == Type.ARRIVE) {
            "返程"
        } else {
            ""
        }
    }

    fun setType(type: Type) {
        this.type = type
    }

    enum class Type {
        LEAVE, ARRIVE
    }

    /**
     * Switches on the activity's type rather than this fragment's; parentPos and pos are ignored,
     * and a host other than CalendarActivity gets nothing.
     */
    override fun onMonthClick(parentPos: Int, pos: Int, selectYear: Int, selectMonth: Int, selectDate: Int) {
        val calendarActivity = activity as? CalendarActivity
        val type = calendarActivity?.type
        if (type == Type.LEAVE) {
            calendarActivity?.onLeaveSelected(selectYear, selectMonth, selectDate)
        } else if (type == Type.ARRIVE) {
            calendarActivity?.onArrivalSelected(selectYear, selectMonth, selectDate)
        }
    }

    /**
     * leaveMonth is compared with the 1-based MonthEntity.month. Before buildMonthList has run,
     * the list is empty and nothing happens.
     */
    fun setLimitDate(leaveYear: Int, leaveMonth: Int, leaveDate: Int) {
        val monthEntitiesSize = monthList.size
        if (monthEntitiesSize == 0) return
        var size = 1
        for (index in 0 until monthEntitiesSize) {
            val monthEntity = monthList[index]
            // Month offset of this entry from the new limit; for example, entry 2025/3 against
            // limit 2024/11 gives 12 + (3 - 11) = 4.
            val monthKey = (monthEntity.year - leaveYear) * 12 + (monthEntity.month - leaveMonth)

            // Months wholly before the limit: open days (0) become 4, and a selected day (5)
            // becomes 6.
            if (monthKey < 0) {
                val dateEntities = monthEntity.dateList!!
                val dayEntitiesSize = dateEntities.size
                for (i in 0 until dayEntitiesSize) {
                    if (dateEntities[i].type === 0) {
                        dateEntities[i].type = 4
                    }
                    if (dateEntities[i].type === 5) {
                        dateEntities[i].type = 6
                    }
                }
            }

            if (monthKey == 0) {
                val dateEntities = monthEntity.dateList!!
                val dayEntitiesSize = dateEntities.size
                // size tracks the highest month index touched, and so bounds the refresh range
                // below.
                size = index
                for (i in 0 until dayEntitiesSize) {
                    val mDay = dateEntities[i].day
                    // Clears earlier 4 codes in this month, then recodes only the days before
                    // leaveDate.
                    if (dateEntities[i].type === 4) {
                        dateEntities[i].type = 0
                    }
                    if (mDay < leaveDate) {
                        if (dateEntities[i].type === 0) {
                            dateEntities[i].type = 4
                        }
                        if (dateEntities[i].type === 5) {
                            dateEntities[i].type = 6
                        }
                    }
                }
            }

            // Later months lose every 4 code, and each month where one was cleared raises size.
            if (monthKey > 0) {
                val dateEntities = monthEntity.dateList!!
                val dayEntitiesSize = dateEntities.size
                for (i in 0 until dayEntitiesSize) {
                    if (dateEntities[i].type === 4) {
                        dateEntities[i].type = 0
                        size = index
                    }
                }
            }
        }
        // Refreshes rows 0 through size; if no month matched, size stays 1 and only the first two
        // rows are redrawn.
        monthAdapter.notifyItemRangeChanged(0, size + 1)
    }

    override fun lazyLoad() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * These keys are the ones initData reads for the chosen type.
         */
        fun newInstance(leaveLimitDate: Long, leaveSelectedDate: Long, arrivalLimitDate: Long, arrivalSelectedDate: Long): DateFragment {

            val args = Bundle()

            val fragment = DateFragment()
            args.putLong("leaveLimitDate", leaveLimitDate)
            args.putLong("leaveSelectedDate", leaveSelectedDate)
            args.putLong("arrivalLimitDate", arrivalLimitDate)
            args.putLong("arrivalSelectedDate", arrivalSelectedDate)
            fragment.arguments = args
            return fragment
        }
    }
}
