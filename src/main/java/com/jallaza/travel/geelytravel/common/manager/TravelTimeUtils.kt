/*
 * Builds arrival timestamps from a check-in date given in epoch milliseconds plus an arrival-time
 * label, and tests whether a moment falls inside a start–end window. Next-day labels are rewritten
 * to clock times and move the day forward by one. The year/month/day and time are then joined into
 * one string and parsed by DateUtils2.
 */
package com.jallaza.travel.geelytravel.common.manager

import com.jallaza.travel.geelytravel.utils.DateUtils2
import java.util.Calendar
import java.util.Date

object TravelTimeUtils {

    /**
     * 将入住日期与到达时间转换为时间戳
     */
    fun toTimestamp(arrivalTime: String, checkInData: String): Long {
        var arrivalTimes = arrivalTime
        val calendar = Calendar.getInstance()
        calendar.time = Date(checkInData.toLong())

        val year = calendar.get(Calendar.YEAR)
        // Calendar months are zero-based, so one is added to get the usual month number; January
        // gives 1.
        val month = calendar.get(Calendar.MONTH) + 1

        var arrivalDay = calendar.get(Calendar.DAY_OF_MONTH)
        if (arrivalTimes.contains("次日")) {
            arrivalTimes = convertTimeToHourText(arrivalTimes)
            arrivalDay += 1
        }
        val date = "$year/$month/$arrivalDay "
        return DateUtils2.parseSlashDateTimeToMillis(date + arrivalTimes).toLong()
    }

    /**
     * 根据转换的时间戳和开始时间、结束时间判断当前时间是否在开始时间和结束时间范围内
     */
    fun isWithinTravelPeriod(payType: String, currentTimestamp: Long, startTime: Long?, endTime: Long?): Boolean {
        // Only pay type "4" can fall within the period; any other type returns false.
        if (payType != "4") {
            return false
        }
        val now = Calendar.getInstance()
        now.time = Date(currentTimestamp)

        if (startTime == null || endTime == null || startTime <= 0 || endTime <= 0) {
            return false
        }

        val startCal = Calendar.getInstance()
        startCal.time = Date(startTime)

        val endCal = Calendar.getInstance()
        endCal.time = Date(endTime)

        // Calendars built the same way compare equal at the same millisecond, so both boundary
        // instants count as inside.
        return when {
            now.after(startCal) && now.before(endCal) -> true
            now == startCal || now == endCal -> true
            else -> false
        }
    }

    fun convertTimeToHourText(time: String): String {
        // Only next-day labels for hours one to twelve are recognized; anything else yields an
        // empty time.
        return when (time) {
            "次日1点" -> "01:00"
            "次日2点" -> "02:00"
            "次日3点" -> "03:00"
            "次日4点" -> "04:00"
            "次日5点" -> "05:00"
            "次日6点" -> "06:00"
            "次日7点" -> "07:00"
            "次日8点" -> "08:00"
            "次日9点" -> "09:00"
            "次日10点" -> "10:00"
            "次日11点" -> "11:00"
            "次日12点" -> "12:00"
            else -> ""
        }
    }
}
