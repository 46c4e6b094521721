/*
 * Adds payment handling to the common web activity by overriding goPay. type "1" starts Alipay
 * with payId as the order info, type "2" starts WeChat Pay from payId parsed as JSON, and any
 * other type is ignored. notifyPayResult later reports a trade state to the page through
 * window.h5sdk.payResult.
 */
package com.jallaza.travel.geelytravel.common.webView

import android.os.Handler
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback

import com.jallaza.travel.geelytravel.databinding.ActivityGeelyTripCommonWebBinding
import com.jallaza.travel.geelytravel.pay.AlipayData
import com.jallaza.travel.geelytravel.pay.PayManager
import com.jallaza.travel.geelytravel.pay.WechatData

import kotlinx.android.synthetic.main.activity_geely_trip_common_web.webView

import com.jallaza.travel.geelytravel.GsonHolder

open class GeelyTripPayCommonWebViewActivity<VB : ActivityGeelyTripCommonWebBinding> : GeelyTripCommonWebViewActivity<ActivityGeelyTripCommonWebBinding>() {
    companion object {}

    private class PayJsEvaluateCallback : ValueCallback<String> {
        override fun onReceiveValue(value: String?) {}
    }

    @JavascriptInterface
    override fun goPay(type: String, payId: String) {
        if ("1" == type) {
            val mHandler = Handler()
            // The Alipay request is posted through a Handler rather than started inline in this
            // bridge call.
            mHandler.post(Runnable {
                val data = AlipayData()
                data.orderInfo = payId
                data.setResource(getParam("Resource"))
                val manager = PayManager(this@GeelyTripPayCommonWebViewActivity)
                manager.doAliPay(data)
            })
        } else if ("2" == type) {
            // For WeChat Pay, payId must hold the JSON fields of WechatData, not a bare id.
            val data = GsonHolder.gson.fromJson(payId, WechatData::class.java)
            data.resource = getParam("Resource")
            val manager = PayManager(this@GeelyTripPayCommonWebViewActivity)
            manager.doWeChatPay(data)
        }
    }

    fun notifyPayResult(tradeState: String) {
        // The trade state is wrapped in single quotes, so a value containing a single quote would
        // end the string early.
        val callback = "javascript:window.h5sdk.payResult('$tradeState')"
        runOnUiThread(Runnable {
            webView.evaluateJavascript(callback, PayJsEvaluateCallback())
        })
    }

    @JavascriptInterface
    override fun setPageTitle(title: String) {
        Thread.currentThread().name
        // Bridge calls arrive off the UI thread, so the title change is posted to it.
        runOnUiThread { viewBinding.root.setTitle(title) }
    }
}
