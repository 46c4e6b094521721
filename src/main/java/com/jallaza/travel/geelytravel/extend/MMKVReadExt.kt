/*
 * Reads Boolean, Long and String values from one MMKV instance obtained from MmkvHolder. The
 * Activity and Fragment receivers only scope the calls, and the top-level versions behave the
 * same.
 */
package com.jallaza.travel.geelytravel.extend

import android.app.Activity
import androidx.fragment.app.Fragment
import com.jallaza.travel.geelytravel.utils.MmkvHolder

/**
 * MMKV读取字段的拓展函数
 */

private val mmkvLazy = lazy { MmkvHolder.getInstance().getMmkv() }

/**
 * Delegating to the Lazy delays the MmkvHolder lookup until the first read, so MmkvHolder must be
 * usable before any getter runs.
 */
private val mmkv by mmkvLazy

fun Activity.getBoolean(
    key: String, defaultValue: Boolean = false
) = mmkv.decodeBool(key, defaultValue)

fun getBoolean(
    key: String, defaultValue: Boolean = false
) = mmkv.decodeBool(key, defaultValue)

fun Activity.getLong(
    key: String, defaultValue: Long = 0
) = mmkv.decodeLong(key, defaultValue)


/**
 * decodeString can return null, so the elvis falls back to defaultValue and the result is a
 * non-null String.
 */
fun Activity.getString(
    key: String, defaultValue: String = ""
) = mmkv.decodeString(key, defaultValue) ?: defaultValue


fun Fragment.getString(
    key: String, defaultValue: String = ""
) = mmkv.decodeString(key, defaultValue) ?: defaultValue


fun getString(
    key: String, defaultValue: String = ""
) = mmkv.decodeString(key, defaultValue) ?: defaultValue
