/*
 * Forwards date text and weekday requests to DateUtils, adding only a same-day check on the device
 * calendar.
 */
package com.jallaza.travel.geelytravel.utils

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * 日期显示（酒店、机票搜索）：转到 DateUtils；星期按 GMT+8 计算。
 */
object DateUtil {

    /**
     * Both names format in the device time zone through DateUtils.
     */
    fun formatMillisWithPattern(millis: Long, pattern: String) = DateUtils.formatMillisWithPattern(millis, pattern)

    fun format(millis: Long, pattern: String) = DateUtils.formatMillisWithPattern(millis, pattern)

    /** MM月dd日 */
    fun formatDate(millis: Long) = DateUtils.formatMillisWithPattern(millis, "MM月dd日")

    /** 两个时刻是否同一天（设备时区） */
    fun isSameDay(a: Date, b: Date): Boolean {
        // Both calendars use the device time zone, so whether two instants share a day depends on
        // where the device is set.
        val ca = Calendar.getInstance().apply { time = a }
        val cb = Calendar.getInstance().apply { time = b }
        return ca[Calendar.YEAR] == cb[Calendar.YEAR] && ca[Calendar.DAY_OF_YEAR] == cb[Calendar.DAY_OF_YEAR]
    }

    /** GMT+8 的星期文字，如 周一 */
    fun getWeekdayGmt8(millis: Long): String =
        DateUtils.getWeekDay(millis, TimeZone.getTimeZone("GMT+8").id)
}
