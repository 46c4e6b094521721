package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView that can be inflated from layouts on every device: it is built on the application's
 * configuration context, which avoids the resource crash some ROMs (vivo, Android 5.x) have when
 * a WebView is created from an AppCompat activity context.
 */
class VivoWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(fixContext(context), attrs, defStyleAttr) {

    private companion object {
        fun fixContext(context: Context): Context =
            context.createConfigurationContext(Configuration(context.resources.configuration))
    }
}
