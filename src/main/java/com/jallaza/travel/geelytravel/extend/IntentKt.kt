/*
 * Context extensions that start an implicit activity for a URL or a phone number and report with a
 * Boolean whether it started, rather than throwing.
 */
package com.jallaza.travel.geelytravel.extend

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 浏览网页
 */
fun Context.browse(url: String, newTask: Boolean = false): Boolean {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // A Context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity, so
        // such callers pass newTask = true.
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        return true
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
    return false
}

/**
 * Make a call to an arbitrary number
 *
 */
@SuppressLint("MissingPermission")
fun Context.makeCall(number: String): Boolean {
    try {
        startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)))
        return true
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

/**
 * Renamed for Java because this and the extension above would both compile to a static
 * makeCall(Context, String).
 */
@JvmName("makeCallTo")
fun makeCall(context: Context, number: String): Boolean = context.makeCall(number)
