/*
 * Converts and formats time spans and weekdays for display. convertDuration is the base for
 * elapsedDays, which counts days to a future moment using GMT+8 midnight as the day boundary. The
 * three duration formatters split milliseconds into hours and leftover minutes, and the weekday
 * formatters all route through formatWeekdayFromTime.
 */
package com.jallaza.travel.geelytravel.common.manager

import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.TextFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * 时间相关的工具类
 */
object TimeUtils {
    /**
     * 转换时长（目前转换成所需的时间单位的数字，小数部分进行了截断）
     *
     * @param startTime 起始时间
     * @param endTime 结束时间
     * @param targetUnit 原始单位
     * @param resultUnit 目标单位
     * @return 目标时间值
     */
    fun convertDuration(
        startTime: Long,
        endTime: Long,
        targetUnit: TimeUnit,
        resultUnit: TimeUnit
    ): Long {
        // The order of the two times doesn't matter since the gap is made absolute. Conversion
        // truncates, so 90 minutes in HOURS gives 1, and TimeUnit saturates at Long.MAX_VALUE
        // instead of wrapping.
        val duration = targetUnit.toMillis(Math.abs(startTime - endTime))
        return resultUnit.convert(duration, TimeUnit.MILLISECONDS)
    }

    /**
     * 格式化时长->转换为时分的格式
     *
     * @param duration 毫秒级时长
     * @return 形如XhYm的格式化结果，为0的部分不显示
     */
    fun formatDuration(duration: Long): String {
        var hours: Long = 0
        var minutes: Long = 0
        // Zero or negative durations leave both parts 0 and give an empty string, as does anything
        // under a minute.
        if (duration > 0) {
            hours = TimeUnit.MILLISECONDS.toHours(duration)
            val durationMinus = duration - TimeUnit.HOURS.toMillis(hours)
            minutes = TimeUnit.MILLISECONDS.toMinutes(durationMinus)
        }

        // Hours are not wrapped at 24; for example, 3,900,000 ms is 1 h plus 5 min, giving "1h"
        // followed by the padZero form of 5 and "m".
        return "${if (hours > 0) "${hours}h" else ""}${if (minutes > 0) "${
            TextFormatter.padZero(minutes)
        }m" else ""}"
    }

    /**
     * 格式化时长->转换为时分的格式
     *
     * @param duration 毫秒级时长
     * @return 形如XhYm的格式化结果，为0的部分不显示
     */
    fun formatDurationHm(duration: Long): String {
        var hours: Long = 0
        var minutes: Long = 0
        if (duration > 0) {
            hours = TimeUnit.MILLISECONDS.toHours(duration)
            val durationMinus = duration - TimeUnit.HOURS.toMillis(hours)
            minutes = TimeUnit.MILLISECONDS.toMinutes(durationMinus)
        }

        // Output matches formatDuration for every input.
        return "${if (hours > 0) "${hours}h" else ""}${if (minutes > 0) "${
            TextFormatter.padZero(minutes)
        }m" else ""}"
    }

    /**
     * <p>计算离出发时间相差的天数，如果已经出发过了返回0
     * <p>不足一天的部分若跨过了次日零点（GMT+8），则多计一天
     * @param currentTime 当前时间
     * @param futureTime 未来的时间
     */
    fun elapsedDays(currentTime: Long, futureTime: Long): Long {
        if (currentTime >= futureTime) {
            return 0
        } else {
            // days holds the whole gap in milliseconds; day below holds it truncated to whole
            // days.
            val days = convertDuration(
                currentTime,
                futureTime,
                TimeUnit.MILLISECONDS,
                TimeUnit.MILLISECONDS
            )
            val day = convertDuration(
                currentTime,
                futureTime,
                TimeUnit.MILLISECONDS,
                TimeUnit.DAYS
            )
            val timeDay = TimeUnit.DAYS.toMillis(day)
            val temp = Calendar.getInstance()
            // The next midnight is taken in GMT+8, whatever the device zone is.
            temp.timeZone = TimeZone.getTimeZone("GMT+8:00")
            temp.time = Date(currentTime)
            temp.add(Calendar.DAY_OF_MONTH, 1)
            temp.set(Calendar.HOUR_OF_DAY, 0)
            temp.set(Calendar.MINUTE, 0)
            temp.set(Calendar.SECOND, 0)
            temp.set(Calendar.MILLISECOND, 0)
            val time = temp.time
            // The leftover after whole days earns one more day when it reaches the next GMT+8
            // midnight. From 22:00 to 10:00 the next day, the 12 h leftover passes midnight 2 h
            // away, giving 1. From 01:00 to 13:00 the same day, it falls short of 23 h, giving 0.
            return if (days - timeDay >= time.time - currentTime) {
                day + 1
            } else day
        }
    }

    /**
     * 格式化今天是星期几
     *
     * @param mark 可以传输1（表示周），2（表示星期），其他值只显示XX
     * @param date 毫秒级的时间
     */
    fun formatWeekdayFromMillis(mark: Int, date: Long): String {
        return formatWeekdayFromTime(mark, date, TimeUnit.MILLISECONDS)
    }

    /**
     * 格式化今天是星期几
     *
     * @param mark 可以传输1（表示周），2（表示星期），其他值只显示XX
     * @param time 日期的格式为yyyy-MM-dd HH:mm:ss
     */
    fun formatWeekdayFromString(mark: Int, time: String): String {
        // Parsed with the device's default time zone and locale; text not matching the pattern
        // throws ParseException.
        val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val curTime = timeFormat.parse(time)
        return formatWeekdayFromTime(mark, curTime.time, TimeUnit.MILLISECONDS)
    }

    /**
     * 格式化今天是星期几
     *
     * @param mark 可以传输1（表示周），2（表示星期），其他值只显示XX
     * @param date 时间值
     * @param unit date的时间单位
     */
    fun formatWeekdayFromTime(mark: Int, date: Long, unit: TimeUnit): String {
        var weekDay = ""
        // 如果是1就显示周XX，如果是2就显示星期XX，其他的就只显示XX
        weekDay = when (mark) {
            1 -> "周"
            2 -> "星期"
            else -> ""
        }

        val dayOfWeek = DateUtils2.getDayOfWeekInt(date, unit)

        // Values 1 to 7 map with 1 as Sunday; anything else adds no day name, leaving only the
        // prefix. Example: mark 2 with 4 gives 星期三.
        weekDay += when (dayOfWeek) {
            1 -> "日"
            2 -> "一"
            3 -> "二"
            4 -> "三"
            5 -> "四"
            6 -> "五"
            7 -> "六"
            else -> ""
        }
        return weekDay
    }

    /**
     * 格式化时长->转换为时分的格式
     *
     * @param duration 毫秒级时长
     * @return 形如XhYmin的格式化结果，为0的部分不显示
     */
    fun formatDurationMinutesLong(duration: Long): String {
        var hours: Long = 0
        var minutes: Long = 0
        if (duration > 0) {
            hours = TimeUnit.MILLISECONDS.toHours(duration)
            val durationMinus = duration - TimeUnit.HOURS.toMillis(hours)
            minutes = TimeUnit.MILLISECONDS.toMinutes(durationMinus)
        }
        // Same split as formatDuration, but the minutes end with "min" instead of "m".
        return "${if (hours > 0) "${hours}h" else ""}${if (minutes > 0) "${
            TextFormatter.padZero(minutes)
        }min" else ""}"
    }
}
