/*
 * Shows a leisure order's detail page in a web view and links the page to native actions. The
 * order id is read from the launching intent, and initData builds the page URL from it, the login
 * token, the user code and the status bar height. initView registers a JavaScript object named
 * appSdk so the page can close the activity, ask to call a number, start an Alipay payment or send
 * the user to login. Payment outcomes are pushed back to the page through payResult. Views are
 * looked up through a per-id cache that is emptied in onDestroyView.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.extend.pxToDip
import com.jallaza.travel.geelytravel.pay.AlipayData
import com.jallaza.travel.geelytravel.pay.PayManager
import com.jallaza.travel.geelytravel.tinker.SessionRedirector
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.tencent.smtt.sdk.ValueCallback

class LeisureOrderDetailFragment : BaseWebViewOrderDetailFragment() {
    private var orderId: String? = null
    private val mResource = "leisureOrderDetail"

    companion object {
        fun newInstance(): LeisureOrderDetailFragment {
            val fragment = LeisureOrderDetailFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        super.initData()

        // Uri.encode also escapes slashes and spaces, so the order id stays inside one path
        // segment.
        var url = "https://www.tripbooking.example/p/order/hotel/detail/${Uri.encode(orderId)}"
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(activity!!)
        // The status bar height is converted from pixels to dp before it is sent as the statusbar
        // query parameter.
        url = "$url?apptoken=${LoginSetting.token}&usercode=${LoginSetting.userCode}&statusbar=${pxToDip(
            activity!!, statusBarHeight)}"
        (getCachedView(R.id.order_webView) as WebView).loadUrl(url)
    }

    override fun initView() {
        super.initView()

        (getCachedView(R.id.order_webView) as WebView).addJavascriptInterface(object {
            @JavascriptInterface
            fun backHome() {
                // With the safe call, nothing happens if the fragment is no longer attached.
                activity?.finish()
            }

            @JavascriptInterface
            fun callUp(phoneNumber: String) {
                showCallDialog(phoneNumber)
            }

            @JavascriptInterface
            fun goPay(type: String, payId: String) {
                Handler().post {
                    val alipayData = AlipayData().apply {
                        setPayId(payId)
                        setResource(mResource)
                    }
                    PayManager(activity!!).doAliPay(alipayData)
                }
            }

            @JavascriptInterface
            fun logoutForError(codeStr: String) {
                // Only a code string containing 401 redirects to login, so "HTTP 401" redirects
                // while "500" is ignored.
                if (codeStr.contains("401")) SessionRedirector.INSTANCE.redirectToLoginWithTips()
            }
        }, "appSdk")
    }

    fun payResult(resultStatus: String) {
        val js = "javascript:window.h5sdk.payResult('$resultStatus')"
        // The script runs on the UI thread because WebView calls must be made from the main
        // thread.
        activity?.runOnUiThread {
            (getCachedView(R.id.order_webView) as WebView).evaluateJavascript(js, object : ValueCallback<String> {
                override fun onReceiveValue(s: String?) = Unit
            })
        }
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)

        // If the extra key_order_seq is absent, orderId is null.
        orderId = intent.getStringExtra("key_order_seq")
    }

    // Views looked up by id are cached until the view is destroyed
    private var viewCache: HashMap<Int, View?>? = null
    fun getCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A cached null counts as a miss, so a view that was not found is searched for again on
        // the next call.
        var cachedView = viewCache!![id]
        if (cachedView == null) {
            // Returns null before the fragment has a view or after it is destroyed.
            val rootView = view ?: return null
            cachedView = rootView.findViewById(id)
            viewCache!![id] = cachedView
        }
        return cachedView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache keeps a recreated view from getting views that belong to the old
        // hierarchy.
        clearCachedViews()
    }

    fun clearCachedViews() {
        viewCache?.clear()
    }
}
