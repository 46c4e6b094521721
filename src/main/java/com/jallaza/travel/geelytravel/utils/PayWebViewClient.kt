/*
 * Web view client for a payment page that hands Alipay and WeChat Pay URLs to an external app
 * through an ACTION_VIEW intent on the given context, and lets the base client handle every other
 * URL. Pages with certificate errors are cancelled instead of loaded.
 */
package com.jallaza.travel.geelytravel.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class PayWebViewClient(private val context:Context) : WebViewClient(){

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // 证书校验失败时不继续加载
        handler?.cancel()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        var url: String? = null
        // From API 21 the request's url is used; below that, the request's own string form stands
        // in for the URL.
        url = if (Build.VERSION.SDK_INT >= 21) {
            request?.url.toString()
        } else {
            request.toString()
        }
        if (url.startsWith("alipays://platformapi/startApp")) // 跳转支付宝客户端
        {
            var intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(intent)
            return true
        } else if (url.startsWith("https://mclient.alipay.com/h5Continue.htm?")) {

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(intent)
            return true
        } else if (url.startsWith("weixin://wap/pay?")) {

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(intent)
            return true
        }

        // Returning true above stops the web view from loading those schemes itself; here the base
        // class decides.
        return super.shouldOverrideUrlLoading(view, request)
    }
}
