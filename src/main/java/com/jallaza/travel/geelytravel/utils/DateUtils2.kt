/*
 * Converts between epoch millis, TimeUnit values, pattern strings and Chinese day labels. Some
 * functions pin the zone to GMT+8 and others use the device default, so the same instant can land
 * on different days near midnight depending on which one is called. Functions taking a TimeUnit go
 * through convertToMillis, and each relative-day helper falls back to its matching weekday helper.
 * String parsers either catch ParseException and return an empty string or let it reach the
 * caller. Formatters and calendars are created per call and never kept in fields.
 */
package com.jallaza.travel.geelytravel.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils2 {
    /**
     * Reduces a yyyy年MM月dd日 string to MM月dd日 using the default locale. A string that fails to
     * parse yields an empty string after the stack trace is printed.
     */
    private fun formatChineseMonthDay(s: String): String {
        val inputFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
        var ans = ""
        try {
            val date = inputFormat.parse(s)
            val outputFormat = SimpleDateFormat("MM月dd日", Locale.getDefault())
            ans = outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ans
    }

    /**
     * A negative time and a null unit both map to 0, so callers format such input as the epoch
     * instant instead of failing.
     */
    fun convertToMillis(time: Long, unit: TimeUnit?): Long {
        if (time < 0 || unit == null) {
            return 0
        }
        return unit.toMillis(time)
    }

    /**
     * Always formats in GMT+8 whatever the device zone is, using Locale.CHINA for any
     * locale-dependent pattern letters.
     */
    fun formatInGmt8(time: Long, unit: TimeUnit, pattern: String): String {
        val convertTime = convertToMillis(time, unit)
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.CHINA)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+8:00")
        return simpleDateFormat.format(Date(convertTime))
    }

    /**
     * Parses in the device default zone. Input that does not match the pattern throws
     * ParseException, which is not caught here.
     */
    fun parseDateToMillis(date: String, pattern: String): Long {
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.CHINA)
        return simpleDateFormat.parse(date).time
    }

    /**
     * Behaves like formatWithUnit with milliseconds, in the default zone.
     */
    fun formatDateWithPattern(millis: Long, type: String): String {
        val simpleDateFormat = SimpleDateFormat(type, Locale.CHINA)
        return simpleDateFormat.format(Date(millis))
    }

    /**
     * Delegates unchanged to DateUtils, as does formatDate below.
     */
    fun formatMillisWithPattern(millis: Long, pattern: String): String = DateUtils.formatMillisWithPattern(millis, pattern)

    fun formatDate(millis: Long, pattern: String): String = DateUtils.formatDate(millis, pattern)

    /**
     * 通过unit转化毫秒数
     * 使用指定pattern转换成字符串
     * @param time 时间值
     * @param unit 单位,如天,时,分,秒 [TimeUnit]
     * @param pattern 转换时使用的format格式
     * @return 返回 指定[pattern]格式的字符串
     */
    fun formatWithUnit(time: Long, unit: TimeUnit, pattern: String): String {
        // Uses the default zone, unlike formatInGmt8. A negative time formats as the epoch because
        // of convertToMillis.
        val convertTime = convertToMillis(time, unit)
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.CHINA)
        return simpleDateFormat.format(Date(convertTime))
    }

    fun getDayOfWeekInt(time: Long, unit: TimeUnit): Int {
        val convertTime = convertToMillis(time, unit)
        val calendar = Calendar.getInstance()
        calendar.time = Date(convertTime)
        // Returns the Calendar constant, 1 for Sunday through 7 for Saturday, evaluated in the
        // default zone.
        return calendar[Calendar.DAY_OF_WEEK]
    }

    fun convertDateFormat(time: String, type: String): String {
        // Input must be yyyy-MM-dd HH:mm:ss. On parse failure the function returns an empty string
        // instead of throwing.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        try {
            val date = simpleDateFormat.parse(time)
            val outputFormat = SimpleDateFormat(type, Locale.CHINA)
            return outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    fun toMonthDay(time: String): String {
        // Single-letter M and d accept unpadded input, while the MM月dd日 output pads both fields,
        // so 3月5日 in the input becomes 03月05日.
        val inputFormat = SimpleDateFormat("yyyy年M月d日", Locale.CHINA)
        val ans: String
        try {
            val date = inputFormat.parse(time)
            val outputFormat = SimpleDateFormat("MM月dd日", Locale.CHINA)
            ans = outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }
        return ans
    }

    /**
     * 返回日期字符串对应的星期,如周一
     *
     * @param time 格式为yyyy-MM-dd HH:mm:ss的日期
     * @return
     */
    fun getWeekdayOfDateString(time: String): String {
        // No locale or zone is set, so parsing uses the defaults, and a string in the wrong format
        // throws ParseException.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = simpleDateFormat.parse(time)
        val calendar = Calendar.getInstance()
        calendar.time = Date(date.time)
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        // Maps Calendar's 1..7, with Sunday first, to Chinese weekday labels.
        if (dayOfWeek == 1) {
            return "周日"
        } else if (dayOfWeek == 2) {
            return "周一"
        } else if (dayOfWeek == 3) {
            return "周二"
        } else if (dayOfWeek == 4) {
            return "周三"
        } else if (dayOfWeek == 5) {
            return "周四"
        } else if (dayOfWeek == 6) {
            return "周五"
        } else if (dayOfWeek == 7) {
            return "周六"
        }
        return ""
    }

    fun formatMonthSlashDay(time: String): String {
        // Output is two-digit month/day. A parse failure returns an empty string.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        val ans: String
        try {
            val date = formatter.parse(time)
            val outputFormat = SimpleDateFormat("MM/dd", Locale.CHINA)
            ans = outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }
        return ans
    }

    fun getRelativeDayGmt8(millis: Long): String {

        var today = Calendar.getInstance()
        // Both calendars switch to GMT+8 after the target time is set, so YEAR and DAY_OF_YEAR are
        // read in that zone.
        var target = Calendar.getInstance()
        target.timeInMillis = millis
        today.timeZone = TimeZone.getTimeZone("GMT+8:00")
        target.timeZone = TimeZone.getTimeZone("GMT+8:00")
        var ans = ""
        if (today.get(Calendar.YEAR) == target.get(Calendar.YEAR)) {
            // The difference is today's day-of-year minus the target's: -1 gives tomorrow, 0 gives
            // today, and anything else, yesterday included, falls back to the weekday name. A
            // target in another year returns an empty string, for example checking 1 January from
            // 31 December.
            val dayCompare = today.get(Calendar.DAY_OF_YEAR) - target.get(Calendar.DAY_OF_YEAR)
            ans = when (dayCompare) {
                -1 -> "明天"
                0 -> "今天"
                else -> {
                    // This return leaves the function directly with the GMT+8 weekday, skipping
                    // the assignment to ans.
                    return getWeekdayGmt8(millis)

                }
            }
        }
        return ans
    }

    fun getWeekdayGmt8(millis: Long): String {

        val calendar = Calendar.getInstance()

        calendar.time = Date(millis)

        // Setting the zone after the time keeps the instant and recomputes the fields, so
        // DAY_OF_WEEK reflects GMT+8.
        calendar.timeZone = TimeZone.getTimeZone("GMT+8:00")

        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]

        if (dayOfWeek == 1) {

            return "周日"

        } else if (dayOfWeek == 2) {

            return "周一"

        } else if (dayOfWeek == 3) {

            return "周二"

        } else if (dayOfWeek == 4) {

            return "周三"

        } else if (dayOfWeek == 5) {

            return "周四"

        } else if (dayOfWeek == 6) {

            return "周五"

        } else if (dayOfWeek == 7) {

            return "周六"

        }

        return ""

    }

    fun formatRelativeDateString(dateStr: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Parses in the default zone, throws ParseException on bad input, then hands the millis to
        // getRelativeDay.
        val date = inputFormat.parse(dateStr)
        return getRelativeDay(date.time)
    }

    fun getRelativeDay(millis: Long): String {
        // Follows the same rules as getRelativeDayGmt8, but everything is in the device default
        // zone.
        var today = Calendar.getInstance()
        var target = Calendar.getInstance()
        target.timeInMillis = millis
        var ans = ""
        if (today.get(Calendar.YEAR) == target.get(Calendar.YEAR)) {
            val dayCompare = today.get(Calendar.DAY_OF_YEAR) - target.get(Calendar.DAY_OF_YEAR)
            ans = when (dayCompare) {
                -1 -> "明天"
                0 -> "今天"
                else -> {
                    return getWeekdayDefaultZone(millis)
                }
            }
        }
        return ans
    }

    fun getWeekdayDefaultZone(millis: Long): String {
        // Default-zone counterpart of getWeekdayGmt8.
        val calendar = Calendar.getInstance()
        calendar.time = Date(millis)
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        if (dayOfWeek == 1) {
            return "周日"
        } else if (dayOfWeek == 2) {
            return "周一"
        } else if (dayOfWeek == 3) {
            return "周二"
        } else if (dayOfWeek == 4) {
            return "周三"
        } else if (dayOfWeek == 5) {
            return "周四"
        } else if (dayOfWeek == 6) {
            return "周五"
        } else if (dayOfWeek == 7) {
            return "周六"
        }
        return ""
    }


    fun parseDayMillis(date: String): Long {
        // Returns the millis at midnight of the given yyyy-MM-dd in the default zone.
        // ParseException propagates to the caller.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        return simpleDateFormat.parse(date).time
    }

    @Throws(ParseException::class)
    fun parseSlashDateTimeToMillis(s: String): String {
        // Returns epoch millis as a decimal string, parsed in the default zone.
        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm")
        val parse = simpleDateFormat.parse(s)
        return parse.time.toString();
    }

    fun formatMillisAsChineseDate(s: String): String {
        // s must hold decimal epoch millis, because toLong throws NumberFormatException otherwise.
        // The full date is formatted, then trimmed to MM月dd日 by formatChineseMonthDay.
        val parseLong = s.toLong()
        val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
        return formatChineseMonthDay(simpleDateFormat.format(Date(parseLong)))
    }

    @Throws(ParseException::class)
    fun parseToMillis(dateStr: String, pattern: String): String {
        // Works like parseSlashDateTimeToMillis, but with a pattern supplied by the caller.
        val inputFormat = SimpleDateFormat(pattern)
        val date = inputFormat.parse(dateStr)
        //return millis
        return date.time.toString()
    }

    fun startOfDayMillis(selectDate: Date): Long {
        // Truncates the given instant to 00:00:00.000 of its day as seen in GMT+8 and returns
        // those millis.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
        calendar.time = selectDate
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time.time
    }

    fun todayStartMillis(): Long {
        // Applies the same GMT+8 midnight truncation to the current time.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
        calendar.time = Date()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time.time
    }

    fun isSameDay(day1: Date, day2: Date): Boolean {
        // Compares calendar dates in the default zone by formatting both, so time of day is
        // ignored.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(day1) == sdf.format(day2)
    }

    fun formatDurationMinutes(duration: Int): String {
        // Input is in seconds, and the result is a whole number of minutes as a string. Above 3600
        // s, the remainder adds minutes only when it exceeds 60: 7380 s is 2 h plus 180 s, giving
        // 123, while 3650 s gives 60. At or below 3600 s the minutes are seconds/60, and a result
        // of 0 becomes 1, so 59 s gives "1".
        var min = 0
        val second = duration
        val yushu = second % 3600
        var hours = 0
        if (second > 3600) {
            hours = (second / 3600)
            if (yushu != 0 && yushu > 60) {
                min = (yushu / 60)
                yushu % 60
            }
        } else {
            min = ((second / 60))
            val sec: Int = (second % 60)
        }
        var duration = ""
        if (hours > 0) {
            min += hours * 60
        } else if (hours <= 0 && min <= 0) {
            min = 1
        }
        duration = min.toString()
        return duration
    }

    fun toHourMinuteSecondDigits(seconds: Long): Array<Int?> {
        var seconds = seconds.toInt()
        // Hours are computed but not returned. The four entries are minute tens, minute ones,
        // second tens and second ones: 3725 s drops 1 h, leaving 125 s, which is 2 min 5 s, giving
        // [0, 2, 0, 5]. Negative input yields all zeros.
        val digits = arrayOfNulls<Int>(4)
        var hours = 0
        var minutes = 0
        if (3600 <= seconds) {
            hours = (seconds / 3600)
            seconds -= 3600 * hours
        }
        if (60 <= seconds) {
            minutes = (seconds / 60)
            seconds -= 60 * minutes
        }
        if (seconds < 0) {
            seconds = 0
        }

        if (minutes < 10) {
            digits[0] = 0
            digits[1] = minutes
        } else {
            digits[0] = (minutes / 10).toInt()
            digits[1] =
                ((minutes % 10).toInt())
        }
        if (seconds < 10) {
            digits[2] = 0
            digits[3] = (seconds).toInt()
        } else {
            digits[2] =
                ((seconds / 10).toInt())
            digits[3] =
                ((seconds % 10).toInt())
        }
        return digits
    }

    fun formatMillisInGmt8(millis: Long, pattern: String): String {
        // Treats the argument as milliseconds and formats it in GMT+8.
        return formatInGmt8(millis, TimeUnit.MILLISECONDS, pattern)
    }

    fun toDurationParts(seconds: Long): Array<String?> {
        // Splits seconds into days, hours, minutes and seconds, zero-padding the last three to two
        // digits. 90061 s gives ["1", "01", "01", "01"].
        val result = arrayOfNulls<String>(4)
        val sec = seconds
        val min = sec / 60
        val hour = min / 60
        val day = hour / 24
        val hourInDay = hour % 24
        val minInHour = min % 60
        val secInMinute = sec % 60
        result[0] = day.toString()
        result[1] = if (hourInDay < 10) "0$hourInDay" else hourInDay.toString()
        result[2] = if (minInHour < 10) "0$minInHour" else minInHour.toString()
        result[3] = if (secInMinute < 10) "0$secInMinute" else secInMinute.toString()
        return result
    }


    fun getTimeZoneShortName(): String {
        // Returns the short standard-time name of the default zone in the default locale.
        // Daylight-saving names are not used.
        val timeZone = TimeZone.getDefault()
        return timeZone.getDisplayName(false, TimeZone.SHORT)
    }
}
