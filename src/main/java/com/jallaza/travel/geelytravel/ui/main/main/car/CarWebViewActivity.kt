package com.jallaza.travel.geelytravel.ui.main.main.car

import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.CarViewModel
import com.jallaza.travel.geelytravel.base.BaseWebviewActivity
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.extend.pxToDip
import com.jallaza.travel.geelytravel.utils.StatusBarUtils

/**
 * 用车Web: the car service's web page. Opened with a full "url", or with a "route" of the car
 * page (default its home page) that is joined to the page address the server gives.
 */
class CarWebViewActivity : BaseWebviewActivity() {

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_ROUTE = "route"
        private const val HOME_ROUTE = "taxi/index?"

        /**
         * @param route a car page route with its query, ending in "?" or "&" ("taxi/index?backHome=1&")
         */
        fun start(context: Context, route: String) {
            val intent = Intent(context, CarWebViewActivity::class.java)
            intent.putExtra(KEY_ROUTE, route)
            context.startActivity(intent)
        }
    }

    private val viewModel by lazy { ViewModelProvider(this).get(CarViewModel::class.java) }

    override fun layoutId(): Int = R.layout.activity_car_web_view

    override fun initView() {
        super.initView()
        // The page calls backHome through the global object named appSdk.
        findViewById<WebView>(R.id.webView).addJavascriptInterface(object : Any() {

            /**
             * 返回首页
             */
            @JavascriptInterface
            fun backHome() {
                finish()
            }
        }, "appSdk")
    }

    override fun initData() {
        val url = intent.getStringExtra(KEY_URL)
        if (!url.isNullOrEmpty()) {
            findViewById<WebView>(R.id.webView).loadUrl(url)
            return
        }
        val route = intent.getStringExtra(KEY_ROUTE) ?: HOME_ROUTE
        viewModel.urlLiveData().observe(this, Observer { base ->
            val barHeight = StatusBarUtils.getStatusBarHeight(this)
            // The status bar height is sent to the page in dp, as the train page does.
            val pageUrl = "$base$route" + (if (route.endsWith("?") || route.endsWith("&")) "" else "&") +
                    "apptoken=${LoginSetting.token}&usercode=${LoginSetting.userCode}&statusbar=${pxToDip(this, barHeight)}"
            findViewById<WebView>(R.id.webView).loadUrl(pageUrl)
        })
        viewModel.loadCarPage()
    }
}
