/*
 * Hosts a web page in a WebView and exposes native actions to the page's scripts. initIntent reads
 * the "type" extra into mType. mType picks the page URL in initData and decides in initView
 * whether location permission is requested. initView also builds the list of installed map apps
 * and registers the "appSdk" bridge, whose methods close the screen, place calls after a
 * CALL_PHONE grant, offer map navigation, route a 401 error to login, or start Alipay. The payment
 * outcome goes back to the page through payResult.
 */
package com.jallaza.travel.geelytravel.ui.main.main

import android.Manifest
import android.annotation.SuppressLint
import android.os.Handler
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.amap.api.maps.model.LatLng
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseWebviewActivity
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.MainSetting
import com.jallaza.travel.geelytravel.extend.makeCall
import com.jallaza.travel.geelytravel.extend.pxToDip
import com.jallaza.travel.geelytravel.pay.AlipayData
import com.jallaza.travel.geelytravel.pay.PayManager
import com.jallaza.travel.geelytravel.tinker.SessionRedirector
import com.jallaza.travel.geelytravel.utils.MapNavigationUtils
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.smtt.sdk.ValueCallback

class LeisureTravelWebviewActivity : BaseWebviewActivity() {

    /**
     * Set from the "type" intent extra; null or an unlisted value gives an empty page path in
     * initData and no location request in initView.
     */
    private var mType: String? = null
    private lateinit var rxPermissions: RxPermissions
    /**
     * Sent as the resource on every AlipayData built by goPay.
     */
    private val mResource = "leisureHotel"

    /**
     * Filled by initNavigationData and always ends with the cancel entry, so a size of 1 means
     * neither map app was found.
     */
    private val mapList = mutableListOf<String>()

    override fun initData() {
        val pageUrl = when (mType) {
            "order_list" -> "https://www.travel-portal.example/p/order/list"
            "hotel" -> "https://www.travel-portal.example/p/hotel/home"
            "information" -> "https://www.travel-portal.example/p/info/list"

            "message_center" -> {
                // Opening the message center sets MainSetting.refreshMessageCount to true before
                // the page loads.
                MainSetting.refreshMessageCount = true
                "https://www.travel-portal.example/p/message"
            }

            else -> ""
        }
        val statusbarHeight =
                StatusBarUtils.getStatusBarHeight(
                        this
                )

        // Appends token, user code and the status bar height converted with pxToDip as query
        // parameters, e.g. "…/p/hotel/home?apptoken=…&usercode=…&statusbar=…", so the page can pad
        // for the status bar.
        val url =
                "$pageUrl?apptoken=${LoginSetting.token}&usercode=${LoginSetting.userCode}&statusbar=${pxToDip(
                        this, statusbarHeight
                )}"
        findViewById<WebView>(R.id.webView).loadUrl(url)
    }

    @SuppressLint("CheckResult")
    fun showCallDialog(phoneNum: String) {
        // 首先check是否有call phone权限
        rxPermissions.requestEach(
                Manifest.permission.CALL_PHONE
        ).subscribe { t ->
            if (t.granted) {
                makeCall(this, phoneNum)
            }
        }
    }

    override fun initIntent() {
        super.initIntent()
        mType = intent?.getStringExtra("type")
    }

    override fun initView() {
        super.initView()

        // Must exist before the bridge is registered, because callUp and requestPermission use it.
        rxPermissions = RxPermissions(this)
        // Builds the map list before any navigation request can come from the page.
        initNavigationData()
        // Bridge callable from the page's scripts as "appSdk"
        findViewById<WebView>(R.id.webView).addJavascriptInterface(object {
            @JavascriptInterface
            fun backHome() {
                finish()
            }

            @JavascriptInterface
            fun callUp(phoneNumber: String) {
                showCallDialog(phoneNumber)
            }

            @JavascriptInterface
            fun jumpNavigation(longitude: String, latitude: String, destinationAddress: String) {
                val location = LatLng(latitude.toDouble(), longitude.toDouble())
                if (mapList.size == 1) {
                    val toast = Toast.makeText(this@LeisureTravelWebviewActivity, "您还没有安装导航软件,无法为您导航", Toast.LENGTH_SHORT)
                    toast.show()
                } else {
                    val navigationDialog = MaterialDialog(this@LeisureTravelWebviewActivity)
                    navigationDialog.title(text = "请选择导航App")
                    // The chosen label picks the navigation app; the cancel entry only dismisses
                    // the dialog.
                    navigationDialog.listItems(items = mapList) { _, _, item ->
                        if (item == "高德地图") {
                            MapNavigationUtils.navigateWithAmap(
                                    this@LeisureTravelWebviewActivity,
                                    location,
                                    destinationAddress
                            )
                        }
                        if (item == "百度地图") {
                            MapNavigationUtils.navigateWithBaidu(
                                    this@LeisureTravelWebviewActivity,
                                    location,
                                    destinationAddress
                            )
                        }
                        if (item == "取消") {
                            navigationDialog.dismiss()
                        }
                    }
                    navigationDialog.show()
                }
            }

            @JavascriptInterface
            fun logoutForError(codeStr: String) {
                // Any code string containing "401", e.g. "HTTP 401", sends the user to login with
                // tips; all other codes are ignored.
                if (codeStr.contains("401")) {
                    SessionRedirector.INSTANCE.redirectToLoginWithTips()
                }
            }

            @JavascriptInterface
            fun goPay(type: String, payId: String) {
                // The payment is started from a posted runnable rather than directly inside the
                // bridge call.
                Handler().post {
                    val data = AlipayData()
                    data.payId = payId
                    data.resource = mResource
                    PayManager(this@LeisureTravelWebviewActivity).doAliPay(data)
                }
            }
        }, "appSdk")

        // Only the hotel page asks for coarse and fine location, and the result is ignored.
        if (mType == "hotel") {
            requestPermission()
        }
    }

    fun payResult(resultStatus: String) {
        // The status is inserted as a quoted string argument to window.h5sdk.payResult on the
        // page.
        val script = "javascript:window.h5sdk.payResult('$resultStatus')"
        // evaluateJavascript is run on the UI thread, so payResult can be called from another
        // thread.
        runOnUiThread {
            findViewById<WebView>(R.id.webView).evaluateJavascript(
                    script,
                    object : ValueCallback<String?> {
                        // The script's return value is not used.
                        override fun onReceiveValue(s: String?) {}
                    }
            )
        }
    }

    private fun initNavigationData() {
        // Clearing first keeps repeated calls from adding duplicate entries.
        mapList.clear()
        val isAmapInstalled = MapNavigationUtils.isAmapInstalled(this)
        if (isAmapInstalled) {
            mapList.add("高德地图")
        }
        val isBaiduMapInstalled = MapNavigationUtils.isBaiduMapInstalled(this)
        if (isBaiduMapInstalled) {
            mapList.add("百度地图")
        }
        mapList.add("取消")
    }

    private fun requestPermission() {
        rxPermissions.request(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        )
                .subscribe { }
    }
}
