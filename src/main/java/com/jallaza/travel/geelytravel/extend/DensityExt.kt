package com.jallaza.travel.geelytravel.extend

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/*
 * dp / sp / px conversions under the names callers use; dp2px, dpToPx, dip2px and toPx are import
 * aliases of dipToPx, sp2px of spToPxInt, px2dp of pxToDip.
 * They rest on DimensionKt's Context.dip / sp / px2dip.
 */

fun Context.dipToPx(value: Int): Int = dip(value)

fun Context.dipToPx(value: Float): Int = dip(value)

fun View.dipToPx(value: Int): Int = context.dip(value)

@JvmName("dipToPxOf")
fun dipToPx(context: Context, value: Int): Int = context.dip(value)

@JvmName("dipToPxOfFloat")
fun dipToPx(context: Context, value: Float): Int = context.dip(value)

/** dp to px without rounding. */
fun Context.dipToPxFloat(value: Float): Float = value * resources.displayMetrics.density

fun Context.spToPxInt(value: Int): Int = sp(value)

@JvmName("spToPxIntOf")
fun spToPxInt(context: Context, value: Int): Int = context.sp(value)

/** px to dp, rounded down. */
fun Context.pxToDip(value: Int): Int = px2dip(value).toInt()

@JvmName("pxToDipOf")
fun pxToDip(context: Context, value: Int): Int = context.pxToDip(value)

object DensityUtils {
    @JvmStatic
    fun dp2px(context: Context, dp: Number): Int = context.dip(dp.toFloat())

    @JvmStatic
    fun dpToPx(context: Context, dp: Number): Int = dp2px(context, dp)

    @JvmStatic
    fun px2dp(context: Context, px: Number): Int = context.pxToDip(px.toInt())

    @JvmStatic
    fun pxToDp(context: Context, px: Number): Int = px2dp(context, px)

    /** Hides the soft keyboard of the activity's focused view. */
    @JvmStatic
    fun hideSoftInput(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
