/*
 * Web view client for the flash-sale detail page that loads every link inside the same web view,
 * closes the hosting activity's dialog once a page finishes, and cancels pages with certificate
 * errors.
 */
package com.jallaza.travel.geelytravel.utils

import android.content.Context
import android.os.Build
import com.jallaza.travel.geelytravel.ui.main.SecKillDetialActivity
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class SecKillWebViewClient(private val context: Context) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        var url:String? = ""
        if (Build.VERSION.SDK_INT >= 21) {
            url =  request?.url.toString()
        } else {
            url =  request.toString()
        }
        // Loading the URL here and returning true keeps navigation inside this view.
        view?.loadUrl(url)
        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // The context must be a SecKillDetialActivity, since it is cast to one after the base
        // call.
        super.onPageFinished(view, url)
        (context as SecKillDetialActivity).dismissDialog()
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // 证书校验失败时不继续加载
        handler?.cancel()
    }
}
