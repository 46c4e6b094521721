package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The WebView the app's web pages use in layouts. Scrolling is handed back to the parent when
 * the page cannot scroll further, so it can sit inside scrolling containers.
 */
class VivoWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        if (clampedY) parent?.requestDisallowInterceptTouchEvent(false)
    }
}
