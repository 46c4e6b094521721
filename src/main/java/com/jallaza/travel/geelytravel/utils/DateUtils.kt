/*
 * Converts between epoch milliseconds and date text with a new SimpleDateFormat per call, and zone
 * picks the time zone for every conversion. Text input to formatDate first goes through
 * anyToMillis, which accepts either digits or one of three patterns. The parse methods return 0 on
 * failure instead. The rest derive day starts, day numbers and weekday names from Calendar in the
 * chosen zone, and many short methods only forward to formatDate, parseDate, getWeekDay or
 * getTodayStartMillis.
 */
package com.jallaza.travel.geelytravel.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * 日期工具：毫秒与文字互转、时区换算、当天零点、星期、倒计时。
 * 时区参数为空或无效时用设备时区。调用处的同义名字各转到一个实现。
 */
object DateUtils {

    /**
     * A static field for Java callers that use DateUtils.instance.
     */
    @JvmField
    val instance: DateUtils = this

    private const val DEFAULT_PATTERN = "yyyy-MM-dd"
    /**
     * One day is 86,400,000 ms; the day numbers and the one-year limit use it.
     */
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, since Calendar counts Sunday as 1.
     */
    private val WEEK_DAYS = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    /**
     * A null or empty id gives the device zone. Any other text goes to TimeZone.getTimeZone, which
     * returns GMT for ids it does not know.
     */
    private fun zone(timeZone: String?): TimeZone =
        if (timeZone.isNullOrEmpty()) TimeZone.getDefault() else TimeZone.getTimeZone(timeZone)

    /**
     * Making a new formatter on each call means no SimpleDateFormat is shared between threads.
     * Locale.CHINA fixes how names and digits are written.
     */
    private fun formatter(pattern: String, timeZone: String?) =
        SimpleDateFormat(pattern, Locale.CHINA).apply { this.timeZone = zone(timeZone) }

    // ---------- 毫秒 -> 文字 ----------

    @JvmStatic
    @JvmOverloads
    fun formatDate(millis: Long, pattern: String = DEFAULT_PATTERN, timeZone: String? = null): String =
        formatter(pattern, timeZone).format(Date(millis))

    /** 文字形式的时间：全数字按毫秒，否则按 yyyy-MM-dd HH:mm:ss / yyyy-MM-dd 解析后再格式化；解析不了返回原文 */
    @JvmStatic
    @JvmOverloads
    fun formatDate(time: String?, pattern: String = DEFAULT_PATTERN, timeZone: String? = null): String {
        // Unreadable text comes back unchanged and null comes back as an empty string, so the
        // result is never null.
        val millis = anyToMillis(time, timeZone) ?: return time ?: ""
        return formatDate(millis, pattern, timeZone)
    }

    @JvmStatic
    fun format(millis: Long, pattern: String): String = formatDate(millis, pattern)

    @JvmStatic
    fun format(date: Date, pattern: String): String = formatDate(date.time, pattern)

    @JvmStatic
    fun format(time: String?, pattern: String): String = formatDate(time, pattern)

    @JvmOverloads
    fun formatMillis(millis: Long, pattern: String, timeZone: String? = null) = formatDate(millis, pattern, timeZone)
    fun formatTimestamp(millis: Long, pattern: String) = formatDate(millis, pattern)
    fun millisToDate(millis: Long, pattern: String) = formatDate(millis, pattern)
    fun formatDateTime(millis: Long, pattern: String) = formatDate(millis, pattern)
    fun formatInZone(millis: Long, pattern: String, timeZone: String?) = formatDate(millis, pattern, timeZone)
    fun formatDateWithZone(millis: Long, pattern: String, timeZone: String?) = formatDate(millis, pattern, timeZone)

    fun formatMillisWithPattern(millis: Long, pattern: String): String = formatDate(millis, pattern)

    /** 月日：MM月dd日（参数为毫秒或日期文字） */
    fun formatMonthDay(time: String?): String = formatDate(time, "MM月dd日")

    fun formatMonthDay(millis: Long): String = formatDate(millis, "MM月dd日")

    /** 年月：yyyy年MM月（参数为毫秒或日期文字） */
    fun formatMonth(time: String?): String = formatDate(time, "yyyy年MM月")

    /**
     * 时间文字；格式为 TimerObserver 的倒计时格式时，[time] 是剩余秒数，按分秒显示。
     */
    @JvmOverloads
    fun formatTime(time: Long, pattern: String = "HH:mm", timeZone: String? = null): String =
        if (pattern == TimerObserver.PATTERN_TIMER_DEFAULT || pattern == TimerObserver.PATTERN_TIMER_ONE) {
            // Countdown patterns read time as seconds left, and a negative count shows as zero.
            val seconds = if (time < 0) 0 else time
            // Example: 125 replaces mm with 02 and ss with 05. Minutes are not capped at 59, so
            // 3725 shows 62.
            pattern.replace("mm", String.format(Locale.CHINA, "%02d", seconds / 60))
                .replace("ss", String.format(Locale.CHINA, "%02d", seconds % 60))
        } else {
            // Any other pattern treats time as epoch milliseconds.
            formatDate(time, pattern, timeZone)
        }

    /**
     * unit converts time to milliseconds first, and a negative time formats the epoch instant 0.
     */
    fun formatTime(time: Long, unit: TimeUnit, pattern: String): String =
        formatDate(if (time < 0) 0 else unit.toMillis(time), pattern)

    /** 倒计时秒数拆成 [分十位, 分个位, 秒十位, 秒个位] */
    fun splitCountDown(seconds: Long): List<Long> {
        // Example: 754 seconds is 12 minutes 34 seconds, giving [1, 2, 3, 4]. From 100 minutes up,
        // only the last two minute digits remain.
        val s = if (seconds < 0) 0 else seconds
        val minutes = s / 60
        val secs = s % 60
        return listOf(minutes / 10 % 10, minutes % 10, secs / 10, secs % 10)
    }

    // ---------- 星期 ----------

    @JvmOverloads
    fun getWeekDay(millis: Long, timeZone: String? = null): String {
        val calendar = Calendar.getInstance(zone(timeZone))
        calendar.timeInMillis = millis
        return WEEK_DAYS[calendar[Calendar.DAY_OF_WEEK] - 1]
    }

    /**
     * All three names return the weekday text in the device zone, whatever their names say.
     */
    fun formatWeekDay(millis: Long) = getWeekDay(millis)
    fun formatDateDefault(millis: Long) = getWeekDay(millis)
    fun formatOrDefault(millis: Long) = getWeekDay(millis)

    // ---------- 文字 -> 毫秒 ----------

    /** 按 [pattern] 在 [timeZoneId] 中解析；解析不了返回 0 */
    @JvmOverloads
    fun parseDate(date: String, pattern: String = DEFAULT_PATTERN, timeZoneId: String? = null): Long =
        try {
            // parse reads from the start of the text and ignores anything after the pattern. A
            // failure gives 0, the same value as the epoch instant.
            formatter(pattern, timeZoneId).parse(date)?.time ?: 0L
        } catch (e: ParseException) {
            e.printStackTrace()
            0L
        }

    @JvmOverloads
    fun parseInZone(date: String, pattern: String = DEFAULT_PATTERN, timezone: String? = null) = parseDate(date, pattern, timezone)
    @JvmOverloads
    fun parseToMillis(date: String, pattern: String = DEFAULT_PATTERN, timezone: String? = null) = parseDate(date, pattern, timezone)
    /**
     * A null date becomes empty text, which fails to parse and yields 0.
     */
    @JvmOverloads
    fun parseDateTime(date: String?, pattern: String = "yyyy-MM-dd HH:mm:ss", timezone: String? = null) =
        parseDate(date ?: "", pattern, timezone)
    fun dateToMillis(date: String, pattern: String) = parseDate(date, pattern)
    fun toTimestamp(date: String, pattern: String) = parseDate(date, pattern)
    /**
     * A failed parse gives the text 0.
     */
    fun toMillisString(date: String, pattern: String): String = parseDate(date, pattern).toString()
    fun toMillis(date: Date): Long = date.time

    private fun anyToMillis(time: String?, timeZone: String?): Long? {
        if (time.isNullOrEmpty()) return null
        // All-digit text is taken as milliseconds. A number too large for Long gives null, so
        // formatDate returns the text unchanged.
        if (time.all { it.isDigit() }) return time.toLongOrNull()
        // The longest pattern comes first because parse ignores trailing text. If yyyy-MM-dd were
        // tried first, it would accept a full date-time and drop the time.
        for (pattern in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", DEFAULT_PATTERN)) {
            try {
                return formatter(pattern, timeZone).parse(time)?.time
            } catch (e: ParseException) {
            }
        }
        // Null means none of the three patterns matched.
        return null
    }

    // ---------- 时区与当天 ----------

    /** 把 [fromZone] 中的钟面时间换成 [toZone] 中同一钟面时间的毫秒 */
    fun convertTimeZone(millis: Long, fromZone: String?, toZone: String?): Long {
        // Example: an instant that reads 12:00 in GMT+8, converted from GMT+8 to GMT, becomes the
        // instant that reads 12:00 in GMT, eight hours later.
        val wall = millis + zone(fromZone).getOffset(millis)
        return wall - zone(toZone).getOffset(wall)
    }

    fun toTimeZoneMillis(millis: Long, fromZone: String?, toZone: String?) = convertTimeZone(millis, fromZone, toZone)

    /** [timeZone] 中今天零点的毫秒 */
    @JvmOverloads
    fun getTodayStartMillis(timeZone: String? = null): Long {
        // Starts from the current moment in that zone and zeroes the time fields, so today's date
        // is kept.
        val calendar = Calendar.getInstance(zone(timeZone))
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    fun startOfDayMillis(timeZone: String?) = getTodayStartMillis(timeZone)
    fun getTodayMillis() = getTodayStartMillis()

    /** 可选的最晚日期：今天起一年 */
    fun getLimitDate(): Long = getTodayStartMillis() + 365 * DAY_MILLIS

    /** [date] 在 [timeZoneId] 中的日序号（自 1970-01-01 起的天数），用于按天比较 */
    fun toDayNumber(date: Date, timeZoneId: String?): Long {
        val timeZone = zone(timeZoneId)
        // The zone offset shifts the instant to local time before dividing, and floorDiv keeps
        // instants before 1970 on the right day. Example: 20:00 UTC on day N is 04:00 on day N+1
        // in GMT+8, so it counts as N+1.
        return Math.floorDiv(date.time + timeZone.getOffset(date.time), DAY_MILLIS)
    }

    /** 两个时刻之间相隔的天数（按设备时区的日期） */
    @JvmStatic
    fun daysBetween(start: Long, end: Long): Long =
        toDayNumber(Date(end), null) - toDayNumber(Date(start), null)
}
