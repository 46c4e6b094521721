package com.jallaza.travel.geelytravel.ui.webview

import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * The app's page view on the Tencent X5 (TBS) web view: scripts and page storage on, links open in
 * the same view.
 */
class X5WebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    init {
        settings.apply {
            setJavaScriptEnabled(true)
            setJavaScriptCanOpenWindowsAutomatically(true)
            setDomStorageEnabled(true)
            setDatabaseEnabled(true)
            setAllowFileAccess(false)
            setUseWideViewPort(true)
            setLoadWithOverviewMode(true)
            setSupportZoom(false)
            setCacheMode(WebSettings.LOAD_NO_CACHE)
        }
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
    }
}
