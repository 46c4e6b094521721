/*
 * Converts dp or sp values to pixels with the display density, truncating toward zero. For
 * example, dip(3) at density 2.75 gives 8.
 */
package com.jallaza.travel.geelytravel.extend

import android.content.Context

fun Context.dip(value: Int) = (value * resources.displayMetrics.density).toInt()

fun Context.sp(value: Float) = (value * resources.displayMetrics.scaledDensity).toInt()

fun Context.sp(value: Int) = (value * resources.displayMetrics.scaledDensity).toInt()

fun Context.dip(value: Float) = (value * resources.displayMetrics.density).toInt()

/**
 * Returns a Float, so this direction is not truncated.
 */
fun Context.px2dip(value: Int) = value / resources.displayMetrics.density
