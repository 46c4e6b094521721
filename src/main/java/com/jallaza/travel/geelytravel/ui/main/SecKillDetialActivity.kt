/*
 * Hosts a web page whose URL comes from the loadUrl intent extra and bridges it with native
 * payment. initView sets up the web view client and shows a loading dialog. initData registers a
 * JavaScript object named appSdk and loads the URL. The page calls goPay to start an Alipay
 * payment and setPageTitle to change the header. payResult sends the payment outcome back through
 * window.h5sdk. The return icon and the back key first let the page handle the back action through
 * window.h5sdk.backAction.
 */
package com.jallaza.travel.geelytravel.ui.main

import android.os.Build
import android.os.Handler
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.net.dialog.RequestDialog
import com.jallaza.travel.geelytravel.pay.AlipayData
import com.jallaza.travel.geelytravel.pay.PayManager
import com.jallaza.travel.geelytravel.utils.Connectivity
import com.jallaza.travel.geelytravel.utils.SecKillWebViewClient
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.ValueCallback
import kotlinx.android.synthetic.main.activity_seckill_detial.*
import org.json.JSONObject

class SecKillDetialActivity: BaseActivity() {
    private lateinit var mDialog: RequestDialog
    private lateinit var webUrl: String
    /**
     * Set in initView. Back handling asks the page only when this is true and the device is
     * connected.
     */
    private var isWebViewInited: Boolean = false;
    /**
     * Resource tag attached to every payment started from the page.
     */
    private val mResource = "secKill";
    companion object {

    }
    override fun layoutId(): Int {
        return R.layout.activity_seckill_detial
    }

    override fun initData() {
        // goPay defers the payment by posting it to a Handler created on the calling thread.
        // setPageTitle uses runOnUiThread because the title view must be changed on the main
        // thread.
        seckill_webview.addJavascriptInterface(object {
            @JavascriptInterface
            fun goPay(type: String, payId: String) {
                Handler().post {
                    val data = AlipayData()
                    data.setPayId(payId)
                    data.setResource(mResource)
                    PayManager(this@SecKillDetialActivity).doAliPay(data)
                }
            }
            @JavascriptInterface
            fun setPageTitle(title: String) {
                runOnUiThread {
                    titleTv.text = title
                }
            }
        },"appSdk")
        seckill_webview.loadUrl(webUrl)
    }

    override fun initIntent() {
        super.initIntent()
        // Falls back to an empty string when the extra is missing, and that string is then loaded.
        webUrl = intent?.getStringExtra("loadUrl") ?: ""

    }

    override fun initListener() {
        iv_return.setOnClickListener {
            // When offline, or before the web view is set up, the screen closes without asking the
            // page.
            if(Connectivity.isConnected() && isWebViewInited)
                doBackAction()
            else
                finish()
        }
    }

    override fun initView() {
        // On API 29 and above, if the installed core version is below the number checked here, the
        // plain system WebView is used instead.
        if (Build.VERSION.SDK_INT >= 29 && (QbSdk.getTbsVersion(this) < 45114)) {
            QbSdk.forceSysWebView()
        }
        seckill_webview.webViewClient =
            SecKillWebViewClient(this)
        isWebViewInited = true
        // Stays visible until dismissDialog is called.
        mDialog = RequestDialog(this, msg = "加载中...")
        if (!mDialog.isShowing) {
            mDialog.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        seckill_webview?.destroy()
    }
    /**
     * The back key is consumed in both branches by returning true. Other keys get the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (Connectivity.isConnected() && isWebViewInited)
                doBackAction()
            else
                finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    fun dismissDialog() {
        if (mDialog.isShowing) {
            mDialog.dismiss()
        }
    }

    // 页面返回处理--优先返回H5上一页, H5无上一页再走原生
    fun doBackAction(){
        // The script's result arrives as a string. The activity finishes only when it starts with
        // "true", so "false" or "null" keeps it open.
        seckill_webview.evaluateJavascript("javascript:window.h5sdk.backAction()",object :ValueCallback<String>{
            override fun onReceiveValue(value: String) {
                if(value.startsWith("true")){
                    finish()
                }
            }
        })
    }
    // 支付结束-将支付状态广播到H5中
    fun payResult(resultStatus:String){
        // JSONObject.quote turns the status into an escaped JavaScript string literal, so abc
        // becomes "abc" and embedded quotes cannot break the script.
        val js = "javascript:window.h5sdk.payResult(${JSONObject.quote(resultStatus)})"
        // evaluateJavascript is called on the main thread, so the call is posted there.
        runOnUiThread{
            seckill_webview.evaluateJavascript(js,EmptyValueCallback())
        }
    }
    /**
     * Discards the value returned by the script.
     */
    private class EmptyValueCallback: ValueCallback<String> {
        override fun onReceiveValue(value: String?) {

        }
    }
}
