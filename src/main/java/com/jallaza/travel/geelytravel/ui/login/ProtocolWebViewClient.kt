/*
 * Keeps every link inside the same X5 WebView by reloading it in place, and abandons any page
 * whose SSL certificate check fails.
 */
package com.jallaza.travel.geelytravel.ui.login

import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class ProtocolWebViewClient : WebViewClient() {

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
        handler?.cancel()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        view?.loadUrl(url)
        // Returning true marks the URL as handled, so the loadUrl call above is the only
        // navigation that happens.
        return true
    }
}
