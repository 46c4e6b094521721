/*
 * Small View and TextView setters. The resource-id variants resolve the color or drawable against
 * the view's own context, while the @ColorInt variants take a color that is already resolved.
 * TextColorHelper exposes the resource variant as static methods for Java.
 */
package com.jallaza.travel.geelytravel.extend

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/*
 * View setters by resource id; the other names callers use are import aliases of these
 *.
 */

fun TextView.setTextColorRes(@ColorRes colorRes: Int) = setTextColor(ContextCompat.getColor(context, colorRes))

/**
 * Takes a resolved color value; pass a resource id to setTextColorRes instead.
 */
fun TextView.setTextColorInt(@ColorInt color: Int) = setTextColor(color)

fun View.setBackgroundRes(@DrawableRes drawableRes: Int) = setBackgroundResource(drawableRes)

fun ImageView.setImageRes(@DrawableRes drawableRes: Int) = setImageResource(drawableRes)

fun TextView.setHintColor(@ColorInt color: Int) = setHintTextColor(color)

object TextColorHelper {
    @JvmStatic
    fun setTextColorRes(textView: TextView, @ColorRes colorRes: Int) = textView.setTextColorRes(colorRes)

    // Unlike TextView.setTextColor, this takes a color resource id, not a color value, and
    // resolves it with ContextCompat.getColor.
    @JvmStatic
    fun setTextColor(textView: TextView, @ColorRes colorRes: Int) = textView.setTextColorRes(colorRes)
}
