package com.jallaza.travel.geelytravel.utils

import android.os.SystemClock

/**
 * 防重复点击：两次确认间隔须超过 [INTERVAL_MILLIS]
 */
object DebounceUtils {

    private const val INTERVAL_MILLIS = 500L

    private var lastConfirmTime = 0L

    /** 距上次确认已超过间隔时为 true，并记下这次的时间；间隔内的重复操作得 false */
    val isConfirmTime: Boolean
        get() {
            val now = SystemClock.elapsedRealtime()
            if (lastConfirmTime != 0L && now - lastConfirmTime < INTERVAL_MILLIS) return false
            lastConfirmTime = now
            return true
        }
}
