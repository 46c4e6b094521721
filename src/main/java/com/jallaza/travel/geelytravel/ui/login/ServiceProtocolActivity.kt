/*
 * Shows a titled web page in its own activity, with a back icon that only finishes it. start packs
 * the url and title into intent extras, and onCreate reads them back after configuring the
 * WebView. Navigation goes through ProtocolWebViewClient, and a fixed privacy-policy address is
 * loaded when no url extra is present.
 */
package com.jallaza.travel.geelytravel.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import com.jallaza.travel.geelytravel.R
import com.tencent.smtt.sdk.WebSettings
import kotlinx.android.synthetic.main.activity_service_protocol.*

class ServiceProtocolActivity : Activity() {

    companion object {
        /** Opens [url] under the title [title]; without them the screen shows the privacy policy. */
        fun start(context: Context, url: String, title: String) {
            // The extra keys "url" and "title" must match the keys onCreate reads, or the screen
            // falls back to its defaults.
            context.startActivity(Intent(context, ServiceProtocolActivity::class.java)
                .putExtra("url", url).putExtra("title", title))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_protocol)

        iv_left.setOnClickListener {
            finish()
        }
        webview.isHorizontalScrollBarEnabled = false
        webview.isVerticalScrollBarEnabled = false
        webview.webViewClient = ProtocolWebViewClient()
        val webSettings = webview.settings
        webSettings.setSupportZoom(true)
        webSettings.javaScriptEnabled = true
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        // Cached copies are used even when stale, and the network is used only when nothing is
        // cached.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        webSettings.allowFileAccess = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.domStorageEnabled = true
        // The app cache limit is 1024 * 1024 * 8 = 8,388,608 bytes, converted to Long for the
        // setter.
        webSettings.setAppCacheMaxSize((1024 * 1024 * 8).toLong())
        val appCachePath: String = applicationContext.getCacheDir().getAbsolutePath()
        webSettings.setAppCachePath(appCachePath)
        webSettings.setAppCacheEnabled(true)

        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        // Larger default font on high-density screens
        val dm: DisplayMetrics = DisplayMetrics()
        getWindowManager().getDefaultDisplay().getMetrics(dm)
        // Only screens denser than DENSITY_HIGH (240 dpi) get the 40 default font size, so a 320
        // dpi screen gets it and a 240 dpi one does not.
        if(dm.densityDpi > DisplayMetrics.DENSITY_HIGH) {
            webSettings.setDefaultFontSize(40)
        }

        webSettings.textSize = WebSettings.TextSize.SMALLER

        intent.getStringExtra("title")?.let { tv_protocol_title.text = it }
        // A launch that bypasses start has no url extra, so getStringExtra returns null and the
        // privacy-policy address is loaded instead.
        webview.loadUrl(intent.getStringExtra("url") ?: "https://www.company.example/m/privacy_policy")
    }
}
