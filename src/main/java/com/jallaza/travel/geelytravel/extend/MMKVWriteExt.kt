/*
 * Writes Long, Boolean and String values into the MMKV instance from MmkvHolder. The receivers
 * only scope the calls.
 */
package com.jallaza.travel.geelytravel.extend

import android.app.Activity
import androidx.fragment.app.Fragment
import com.jallaza.travel.geelytravel.utils.MmkvHolder

/**
 * This file keeps its own private lazy instance, separate from the one the read helpers use.
 */
private val mmkvLazy = lazy { MmkvHolder.getInstance().getMmkv() }

private val mmkv by mmkvLazy

fun Activity.putLong(
    key: String, value: Long
) {
    mmkv.encode(key, value)
}

fun putBoolean(
    key: String, value: Boolean
) {
    mmkv.encode(key, value)
}


fun Fragment.putString(
    key: String, value: String
) {
    mmkv.encode(key, value)
}

fun Activity.putString(
    key: String, value: String
) {
    mmkv.encode(key, value)
}
