/*
 * Shows a train order's detail page in a WebView and links that page to native payment and
 * navigation. initIntent reads the order id, and initData then builds the page URL from it, the
 * login token, the user code and the status bar height. initIntent must run before initData, or
 * the URL ends in "null". The page calls the "appSdk" bridge to start an Alipay payment, close the
 * screen or go back to login. payResult sends the payment status back into the page. Views are
 * looked up through a cache that is cleared when the view is destroyed.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.JavascriptInterface
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.extend.pxToDip
import com.jallaza.travel.geelytravel.net.request.HttpConfig
import com.jallaza.travel.geelytravel.pay.AlipayData
import com.jallaza.travel.geelytravel.pay.PayManager
import com.jallaza.travel.geelytravel.tinker.SessionRedirector
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import android.webkit.WebView

class TaintOrderDetailFragment : BaseWebViewOrderDetailFragment() {

    private var orderId: String? = null

    private var viewCache: HashMap<Int, View>? = null

    /**
     * This fixed tag goes into every Alipay request made from this page.
     */
    private val resource = "trainOrderDetail"

    override fun initView() {
        super.initView()

        (getCachedView(R.id.order_webView) as WebView).addJavascriptInterface(object {
            @JavascriptInterface
            fun goPay(type: String, payId: String) {
                Handler().post {
                    val data = AlipayData().apply {
                        setPayId(payId)
                        setResource(this@TaintOrderDetailFragment.resource)
                    }
                    // This line needs the fragment to be attached when the posted block runs,
                    // because activity!! throws otherwise.
                    PayManager(activity!!).doAliPay(data)
                }
            }

            @JavascriptInterface
            fun backHome() {
                activity?.finish()
            }

            @JavascriptInterface
            fun logoutForError(codeStr: String) {
                // This is a substring test, so any code text that contains "401" leads to the
                // login redirect.
                if (codeStr.contains("401")) {
                    SessionRedirector.INSTANCE.redirectToLoginWithTips()
                }
            }

        }, "appSdk")
    }

    /**
     * A status of "done" becomes payResult('done'). The script is evaluated on the UI thread, and
     * nothing runs if the fragment is detached.
     */
    fun payResult(resultStatus: String) {
        val b = "javascript:window.h5sdk.payResult('$resultStatus')"
        activity?.runOnUiThread {
            (getCachedView(R.id.order_webView) as WebView).evaluateJavascript(b, PayResultCallback())
        }
    }

    override fun initData() {
        super.initData()
        val baseUrl = "${HttpConfig.httpHost}th5/#/orderDetail/" + orderId
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(activity!!)
        // The query follows the "#", so it is part of the page's hash route. The status bar height
        // is converted from px to dip.
        val url = baseUrl + "?" + "apptoken=" + LoginSetting.token + "&usercode=" + LoginSetting.userCode + "&statusbar=" + pxToDip(activity!!, statusBarHeight)
        (getCachedView(R.id.order_webView) as WebView).loadUrl(url)
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)

        // The value is null when the intent has no "key_order_seq" extra.
        orderId = intent.getStringExtra("key_order_seq")

    }

    /**
     * The map is created on first use. On a miss, the view is looked up in the fragment's root
     * view. If there is no root view yet, the method returns null and caches nothing, so the next
     * call tries the lookup again.
     */
    fun getCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }
        if (viewCache?.get(id) == null) {
            viewCache?.put(id, view?.findViewById<View>(id) ?: return null)
        }
        return viewCache?.get(id)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here stops a recreated view from getting views from the destroyed hierarchy.
        clearCachedViews()
    }

    fun clearCachedViews() {
        viewCache?.clear()
    }

    companion object {
        /**
         * The arguments bundle is empty because the order id comes from initIntent, not from
         * arguments.
         */
        fun newInstance(): TaintOrderDetailFragment {
            val fragment = TaintOrderDetailFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

}
