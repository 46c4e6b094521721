package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.app.Activity
import android.content.Intent
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.common.manager.OrderBroadcastManager
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.widget.calendar.HotelCalendarListView
import kotlinx.android.synthetic.main.activity_hotel_choose_date.*
import java.util.Date

/**
 * 酒店入住/离店日期选择
 *
 * Extras: startDate/endDate (the current stay, millis; 0 or absent: none), formOA with checkInDateStart and
 * checkOutDateEnd (a travel application's range: only those days can be chosen), usedDate (days already booked on
 * the application, as "a,b,c" of millis or "yyyy-MM-dd" days, or a List<Long>: they cannot be chosen).
 * Result (RESULT_OK, also broadcast as the hotel date change): CHECK_IN_DATE, CHECK_OUT_DATE.
 */
class HotelChooseDateActivity : BaseActivity() {

    override fun layoutId(): Int = R.layout.activity_hotel_choose_date

    override fun initView() {
        val startDate = longExtra("startDate")
        val endDate = longExtra("endDate")
        val formOA = intent?.getBooleanExtra("formOA", false) ?: false
        val rangeStart = if (formOA) longExtra("checkInDateStart") else 0L
        val rangeEnd = if (formOA) maxOf(longExtra("checkOutDateEnd"), longExtra("checkInDateEnd")) else 0L
        val usedDates = usedDates()
        if (formOA || usedDates.isNotEmpty()) {
            calendarView.setupRangeSelection(
                rangeStart, rangeEnd, startDate,
                if (rangeEnd > 0) rangeEnd else Long.MAX_VALUE,
                if (rangeStart > 0) rangeStart else 0L,
                endDate, usedDates
            )
        } else {
            calendarView.setDateRange(0L, 0L)
        }
        if (startDate > 0) calendarView.scrollToDate(startDate)
    }

    override fun initListener() {
        calendarView.setOnDateSelected(object : HotelCalendarListView.DateSelectListener {
            override fun onRangeSelected(startDate: Date, endDate: Date) {
                val data = Intent()
                data.putExtra("CHECK_IN_DATE", startDate.time)
                data.putExtra("CHECK_OUT_DATE", endDate.time)
                // the trip manager asks with the row it fills (selectIndex) and reads it back
                data.putExtra("selectIndex", intent.getIntExtra("selectIndex", 0))
                OrderBroadcastManager.sendHotelChangeDate(startDate.time, endDate.time)
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        })
    }

    private fun longExtra(key: String): Long {
        return when (val value = intent?.extras?.get(key)) {
            is Long -> value
            is Number -> value.toLong()
            is String -> value.toLongOrNull() ?: 0L
            else -> 0L
        }
    }

    private fun usedDates(): List<Long> {
        return when (val value = intent?.extras?.get("usedDate")) {
            // millis, or the "yyyy-MM-dd" days the booked-time answer gives (handed on as they came)
            is String -> value.split(",").filter { it.isNotBlank() }.map { it.trim().toLongOrNull() ?: DateUtils.parseDate(it.trim()) }
            is List<*> -> value.mapNotNull { (it as? Number)?.toLong() }
            is LongArray -> value.toList()
            else -> emptyList()
        }
    }
}
