/*
 * Formats an epoch-millisecond Long with the given pattern, using the Chinese locale and GMT+8.
 * For example, 0L with "HH:mm" gives "08:00".
 */
package com.jallaza.travel.geelytravel.extend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Long.formatTime(pattern: String): String {
    val format = SimpleDateFormat(pattern, Locale.CHINA).apply {
        timeZone = TimeZone.getTimeZone("GMT+8:00")
    }
    return format.format(Date(this))
}
