/*
 * Hosts the train-ticket web page in a WebView and exposes an "appSdk" JavaScript bridge through
 * which the page starts Alipay payments, reports 401 errors and closes the screen. initData loads
 * either the address passed by start or a home address built from the login token, user code and
 * status bar height. Payment outcomes travel back into the page through payResult, which calls
 * window.h5sdk.payResult.
 */
package com.jallaza.travel.geelytravel.ui.main.main.train

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseWebviewActivity
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.extend.pxToDip
import com.jallaza.travel.geelytravel.net.request.HttpConfig
import com.jallaza.travel.geelytravel.pay.AlipayData
import com.jallaza.travel.geelytravel.pay.PayManager
import com.jallaza.travel.geelytravel.tinker.SessionRedirector
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.tencent.smtt.sdk.ValueCallback

/**
 * 火车票Web
 */
class TrainWebViewActivity: BaseWebviewActivity() {
    // 打开支付时的资源位标识
    private val mResource = "trainTicket"

    /**
     * 将支付结果通知给H5页面
     * @param resultStatus 支付结果状态
     */
    fun payResult(resultStatus: String) {
        // The status is placed between single quotes, so a value such as success reaches the page
        // script as the string 'success'.
        val url="javascript:window.h5sdk.payResult('$resultStatus')"
        // Because evaluateJavascript runs inside runOnUiThread, payResult can be called from any
        // thread.
        runOnUiThread(object : Runnable {
            override fun run() {
                findViewById<WebView>(R.id.webView).evaluateJavascript(url, PayResultCallback())
            }
        })

    }

    internal class PayResultCallback: ValueCallback<String> {
        /**
         * The value returned by the page script is discarded.
         */
        override fun onReceiveValue(s: String) {}
    }

    override fun initData() {
        val barHeight = StatusBarUtils.getStatusBarHeight(this)
        // The status bar height is converted from pixels to dip and sent as the statusbar
        // parameter.
        val baseUrl="${HttpConfig.httpHost}th5/#/index?apptoken=" +
                "${LoginSetting.token}&usercode=${LoginSetting.userCode}&statusbar=${pxToDip(this,barHeight)}"
        // An "url" extra, as set by start, takes precedence; baseUrl is used only when that extra
        // is absent.
        findViewById<WebView>(R.id.webView).loadUrl(intent.getStringExtra("url") ?: baseUrl)
    }

    override fun initView() {
        super.initView()
        findViewById<WebView>(R.id.webView).addJavascriptInterface(object : Any() {

            /**
             * 立即支付
             * @param type 支付类型
             * @param payId 支付单号
             */
            @JavascriptInterface
            fun goPay(type: String, payId: String) {
                Handler().post {
                    val payData = AlipayData()
                    payData.updatePayId(payId)
                    // Each call builds a fresh AlipayData and PayManager, tagged with the fixed
                    // resource "trainTicket".
                    payData.resource = mResource
                    val payManager = PayManager(this@TrainWebViewActivity)
                    payManager.doAliPay(payData)
                }
            }

            /**
             * 401退出登录
             * @param codeStr 状态码信息
             */
            @JavascriptInterface
            fun logoutForError(codeStr: String) {
                // Matching is by substring, so "401" or "HTTP 401" redirects to login while "403"
                // does nothing.
                if(codeStr.contains("401")){
                    SessionRedirector.INSTANCE.redirectToLoginWithTips()
                }
            }

            /**
             * 返回首页
             */
            @JavascriptInterface
            fun backHome() {
                finish()
            }

        }, "appSdk")


    }

    companion object {
        /** Opens the train page at [url] (a full page address, as the proxy booking builds it) instead of the home page. */
        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, TrainWebViewActivity::class.java).putExtra("url", url))
        }
    }
}
