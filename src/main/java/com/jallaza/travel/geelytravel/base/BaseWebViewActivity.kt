/*
 * Hosts a page in a WebView. setupWebViewAndLocation runs from initView and turns on the immersive
 * status bar. It then starts AMap assistant location bound to the WebView, applies the WebView
 * settings and clients, deletes two legacy database files and installs a layout listener. That
 * listener measures the soft keyboard and pushes its height in dp to the page through JavaScript.
 * Page start and finish show and dismiss a shared loading dialog, and the back key walks the
 * WebView history first. onDestroy releases the location client before destroying the WebView.
 */
package com.jallaza.travel.geelytravel.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.http.SslError
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import com.amap.api.location.AMapLocationClient
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.common.webView.askGeolocationPermission
import com.jallaza.travel.geelytravel.extend.DensityUtils
import com.jallaza.travel.geelytravel.net.dialog.LoadingDialogUtil
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.jallaza.travel.geelytravel.utils.Utils

open class BaseWebViewActivity : BaseActivity() {

    /**
     * 定位类
     */
    private var locationClient: AMapLocationClient? = null

    /**
     * WebView 缓存目录
     */
    private val webCachePath = "/webcache"

    /**
     * 配置webview
     */
    fun configureWebView() {
        //数据库
        val path: String = applicationContext.getDir("database", Context.MODE_PRIVATE).path
        // The private "database" directory obtained above is passed to setGeolocationDatabasePath
        // below, so geolocation grants are stored there.
        val webSettings: WebSettings = (findViewById<View>(R.id.webView) as WebView).settings
        webSettings.let {
            // LOAD_NO_CACHE makes every load go to the network rather than the HTTP cache; the
            // same mode is set again further down.
            it.cacheMode = WebSettings.LOAD_NO_CACHE
            // A text zoom of 100 percent keeps page text size independent of the system font
            // scale.
            it.textZoom = 100
            it.savePassword = false //是否保存密码。
            it.allowFileAccess = false //禁止访问本地文件
            it.javaScriptEnabled = true           //启用js
            it.javaScriptCanOpenWindowsAutomatically = true     //支持通过JS打开新窗口
            it.databaseEnabled = true
            it.setGeolocationEnabled(true)
            it.setGeolocationDatabasePath(path)
            it.domStorageEnabled = true
            it.loadsImagesAutomatically = true                   //支持自动加载图片
            it.javaScriptCanOpenWindowsAutomatically = true
            it.setSupportMultipleWindows(false)
            // Pages loaded over HTTPS will not load any HTTP subresources.
            it.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            it.setCacheMode(WebSettings.LOAD_NO_CACHE)
            // Appends the app's marker to the platform's default user agent string rather than
            // replacing it.
            it.setUserAgentString(it.getUserAgentString() + "/GeelyTravel/1.39.10 Android geelytrip")
        }
        (findViewById<View>(R.id.webView) as WebView).webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dismissLoading()
            }

            // Shows the loading dialog whenever a navigation begins; onPageFinished dismisses it.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoading()
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
            }


        }

        (findViewById<View>(R.id.webView) as WebView).webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
                // Hands the permission decision for this origin to askGeolocationPermission, which
                // receives the callback the page is waiting on.
                askGeolocationPermission(this@BaseWebViewActivity, origin, callback)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // WebView reports progress from 0 to 100, while FEATURE_PROGRESS expects 0 to
                // 10000, so 50 percent becomes 5000.
                window.setFeatureInt(Window.FEATURE_PROGRESS, newProgress * 100)
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }

            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                return super.onJsAlert(view, url, message, result)
            }

            override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
                return super.onJsConfirm(view, url, message, result)
            }

        }

    }

    /**
     * 键盘弹出高度监听
     */
    private fun setupLayoutListener() {

        // The listener runs on every global layout pass of the root layout, so the height is sent
        // again after each relayout even when it has not changed.
        val decorView = window.decorView
        (findViewById<View>(R.id.cl) as ConstraintLayout).viewTreeObserver.addOnGlobalLayoutListener {
            val decorViewRect = Rect()
            (findViewById<View>(R.id.cl) as ConstraintLayout).getWindowVisibleDisplayFrame(decorViewRect) // 可视区域的rect(去掉状态栏等)
            val screenRealHeight = Utils.getTakeUpRealHeight(this)
            val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
            // Subtracts the status bar, the height from Utils.getTakeUpRealHeight and the visible
            // frame height from the root view height; for example 2400 - 80 - 120 - 1300 leaves
            // 900 px, which is then converted to dp.
            val keyBoardHeight = (decorView.rootView.height
                    - statusBarHeight
                    - screenRealHeight
                    - (decorViewRect.bottom - decorViewRect.top)) /// 获取键盘窗口高度(真实高度，去掉状态栏就是预期bounds)
            val heightDp = DensityUtils.px2dp(this, keyBoardHeight)
            sendKeyboardHeight(heightDp.toString())
        }
    }


    /**
     * deprecated 有安全漏洞的数据库。
     * delete database 去除漏洞
     */
    private fun clearWebDatabases() {
        // Removes the two legacy WebView database files; deleteDatabase just returns false when a
        // file does not exist.
        deleteDatabase("webview.db")
        deleteDatabase("webviewCache.db")
    }

    override fun initView() {
        setupWebViewAndLocation()
    }

    override fun initData() {
    }

    fun setupWebViewAndLocation() {
        //状态栏沉浸
        StatusBarUtils.immersiveStatusBar(window)
        //高德地图定位
        locationClient = AMapLocationClient(this.applicationContext)
        // Location assistance is attached to the WebView before its settings and clients are
        // applied.
        locationClient?.startAssistantLocation(findViewById<View>(R.id.webView) as WebView)
        configureWebView()
        clearWebDatabases()
        //获取键盘高度
        setupLayoutListener()
    }

    fun sendKeyboardHeight(height: String) {
        // The height is passed as a quoted string, so the page receives for example '300' rather
        // than a number.
        val jsMethod = "javascript:window.h5sdk.keyboardHeight('$height')"
        // evaluateJavascript must run on the UI thread, so the call is posted there.
        runOnUiThread {
            (findViewById<View>(R.id.webView) as WebView).evaluateJavascript(jsMethod, NoOpValueCallback())
        }
    }

    /**
     * Discards the JavaScript result, since the keyboard notification expects no reply.
     */
    class NoOpValueCallback : ValueCallback<String> {
        override fun onReceiveValue(value: String?) {

        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_web
    }

    /**
     * Assistant location is stopped before the client is destroyed and the field cleared, and only
     * then is the WebView itself destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationClient?.stopAssistantLocation()
        locationClient?.onDestroy()
        locationClient = null
        (findViewById<View>(R.id.webView) as WebView).destroy()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first navigates the WebView history and consumes the key; only when no history is
        // left does the activity handle it.
        return if (keyCode == KeyEvent.KEYCODE_BACK && (findViewById<View>(R.id.webView) as WebView).canGoBack()) {
            (findViewById<View>(R.id.webView) as WebView).goBack()
            true
        } else super.onKeyDown(keyCode, event)
    }

    fun dismissLoading(){
        LoadingDialogUtil.onDismiss()
    }
    fun showLoading(){
        LoadingDialogUtil.showLoadingDialog(this)
    }
}
