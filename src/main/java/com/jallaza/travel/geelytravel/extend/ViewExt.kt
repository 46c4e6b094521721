/*
 * Small View and EditText helpers: drawable and string lookup through the view's context and
 * resources, an input length limit, throttled clicks and debounced text-change callbacks.
 */
package com.jallaza.travel.geelytravel.extend

import com.jakewharton.rxbinding2.view.RxView
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.utils.YqTextChangeCoroutineDebounceListener
import java.util.concurrent.TimeUnit

/**
 * View拓展，设置最大长度、设置单击等
 *
 */

fun View.loadDrawable(@DrawableRes drawableId: Int): Drawable? =
    ContextCompat.getDrawable(context, drawableId)

fun EditText.setMaxLength(maxLength: Int) {
    // A maxLength of 0 leaves the filters untouched. Any other value replaces every existing input
    // filter with this single length filter.
    if (maxLength != 0) {
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }
}

@SuppressLint("CheckResult")
fun View.throttleClick(
    duration: Long = 1, timeUnit: TimeUnit = TimeUnit.SECONDS, singleCallback: () -> Unit
) {
    // throttleFirst passes the first click and drops the others inside the window. With the
    // defaults, a second tap 0.5 s after the first is ignored.
    RxView.clicks(this).throttleFirst(duration, timeUnit).subscribe { singleCallback() }
}

fun View.getStringById(@StringRes stringId: Int) = resources.getString(stringId)


/**
 * 设置监听输入：停止输入一段时间后回调
 */
fun EditText?.addTextChangedCoroutineDebounceListener(delayMillis: Long, callback: ((String) -> Unit)?) {
    // A null EditText does nothing. A null callback still attaches the listener but ignores the
    // text, and null text reaches the callback as "".
    this?.let {
        it.addTextChangedListener(
            YqTextChangeCoroutineDebounceListener(
                it,
                delayMillis
            ) { text -> callback?.invoke(text.orEmpty()) }
        )
    }
}
