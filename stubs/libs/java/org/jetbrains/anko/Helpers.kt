// A small stand-in for Anko (org.jetbrains.anko) dimension, toast and service helpers, written from the app's calls only.
package org.jetbrains.anko

import android.content.Context
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
fun Context.dip(value: Float): Int = (value * resources.displayMetrics.density).toInt()
fun Context.sp(value: Int): Int = (value * resources.displayMetrics.scaledDensity).toInt()
fun View.dip(value: Int): Int = context.dip(value)
fun View.dip(value: Float): Int = context.dip(value)

fun Context.toast(message: CharSequence): Toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }

val Context.windowManager: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

val Context.locationManager: LocationManager
    get() = getSystemService(Context.LOCATION_SERVICE) as LocationManager

inline fun ViewGroup.forEachChild(action: (view: View) -> Unit) {
    for (i in 0 until childCount) action(getChildAt(i))
}
