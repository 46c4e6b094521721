/*
 * Hosts a WebView page and exposes a native bridge named appSdk, which subclasses implement
 * through the abstract JsBridgeContract methods. initViews decides the bridge from the start URL,
 * configures the WebView, deletes two WebView databases and loads the page. The WebViewClient
 * re-checks the bridge on overridden navigations and hands tel: links to the dialer. The
 * WebChromeClient routes location prompts to a dialog and file picks to handleFileChooser. Native
 * code reaches the page through window.h5sdk calls.
 */
package com.jallaza.travel.geelytravel.common.webView

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.view.Window
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.jallaza.travel.geelytravel.base.geely.BaseVBActivity
import com.jallaza.travel.geelytravel.databinding.ActivityGeelyTripCommonWebBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as isNotEmptyText
import com.jallaza.travel.geelytravel.net.request.HttpConfig

import jsbridge.JsBridgeContract

abstract class GeelyTripBaseWebViewActivity<VB : ActivityGeelyTripCommonWebBinding> : BaseVBActivity<ActivityGeelyTripCommonWebBinding>(), JsBridgeContract {
    companion object {}

    protected fun configureWebView() {
        // Private app directory whose path becomes the WebView's geolocation database location
        // below.
        val geoLocationDatabasePath = applicationContext.getDir("database", MODE_PRIVATE).path
        val s = viewBinding.webView.settings
        s.apply {
            cacheMode = WebSettings.LOAD_NO_CACHE
            textZoom = 100
            setSavePassword(false)
            allowFileAccess = false
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            databaseEnabled = true
            setGeolocationEnabled(true)
            setGeolocationDatabasePath(geoLocationDatabasePath)
            domStorageEnabled = true
            //自动加载图片
            loadsImagesAutomatically = true
            //允许js弹出窗口
            javaScriptCanOpenWindowsAutomatically = true
            //不支持多窗口
            setSupportMultipleWindows(false)

            //禁止混合内容
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            //缓存模式
            cacheMode = WebSettings.LOAD_NO_CACHE
            //ua设置
            userAgentString += "/GeelyTravel/1.39.10 Android geelytrip"
        }
        viewBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                val title = view?.title
                // A null or empty page title leaves the current title in place.
                if (isNotEmptyText(title)) {
                    viewBinding.root.setTitle(title)
                }
                onPageLoadFinished()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                onPageLoadStart()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) {
                    try {
                        // A tel: link opens the dialer instead of loading. Returning true stops
                        // the WebView from handling it, and if startActivity throws, the catch
                        // falls back to default handling.
                        if (url.startsWith("tel:")) {
                            val intent: Intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                            startActivity(intent)
                            return true
                        }
                    } catch (e: Exception) {
                        return super.shouldOverrideUrlLoading(view, url)
                    }
                }
                // Non-tel URLs, including null, re-check the bridge before default handling, so
                // appSdk follows the page being navigated to.
                setBridgeFor(url)
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onReceivedSslError(web: WebView?, handler: SslErrorHandler?, er: SslError?) {
                super.onReceivedSslError(web, handler, er)
            }
        }

        viewBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback
            ) {
                // The dialog's buttons or its cancel answer the callback, so the page gets its
                // answer only after the user acts.
                askGeolocationPermission(this@GeelyTripBaseWebViewActivity, origin, callback)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri?>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // With null params, selectMultipleFile is false and the accept types are null.
                val selectMultipleFile = fileChooserParams?.mode == FileChooserParams.MODE_OPEN_MULTIPLE
                handleFileChooser(filePathCallback, selectMultipleFile, fileChooserParams?.getAcceptTypes())
                // Returning true tells the WebView that filePathCallback will be answered, so an
                // override of handleFileChooser must invoke it, even with null.
                return true
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The window progress scale runs to 10000 and WebView progress runs to 100. For
                // example, 45 becomes 4500.
                this@GeelyTripBaseWebViewActivity.window.setFeatureInt(
                    Window.FEATURE_PROGRESS,
                    newProgress * 100
                )
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }

            override fun onJsAlert(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                return super.onJsAlert(view, url, message, result)
            }

            override fun onJsConfirm(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                return super.onJsConfirm(view, url, message, result)
            }
        }
    }
    open fun loadUrl(loadUrl: String) {
        viewBinding.webView.loadUrl(loadUrl)
    }

    protected fun sendKeyboardStatus(keyboardStatus: String) {
        // keyboardStatus is spliced in unquoted, so it must already be valid JavaScript, such as
        // true or a quoted string.
        val callback = "javascript:window.h5sdk.setKeyboardStatus($keyboardStatus)"
        // evaluateJavascript must run on the UI thread, and the callers may run elsewhere, for
        // example on bridge calls.
        runOnUiThread(Runnable {
            viewBinding.webView.evaluateJavascript(callback, JsEvaluateCallback())
        })
    }

    /**
     * Discards whatever value the evaluated script returns.
     */
    internal class JsEvaluateCallback : ValueCallback<String?> {
        override fun onReceiveValue(value: String?) {}
    }

    override fun initData() {
    }

    /**
     * The order matters. The bridge is decided from the start URL before the first load, the
     * settings and clients exist before loadUrl, and the old databases are removed before the page
     * can open them.
     */
    override fun initViews() {
        val loadUrl = getParam("url")
        setBridgeFor(loadUrl)
        configureWebView()
        clearWebDatabases()
        loadUrl(loadUrl)
    }

    /** The native bridge (appSdk) is given only to pages of the app's own host, HttpConfig.httpHost; any other page loads without it. */
    @SuppressLint("JavascriptInterface")
    private fun setBridgeFor(url: String?) {
        // A null URL parses as an empty Uri with no scheme or host.
        val page = Uri.parse(url ?: "")
        val app = Uri.parse(HttpConfig.httpHost)
        // All three of scheme, host and port must match. A URL without an explicit port reports
        // -1, so the same host with and without an explicit port counts as different.
        if (page.scheme == app.scheme && page.host == app.host && page.port == app.port) {
            viewBinding.webView.addJavascriptInterface(this, "appSdk")
        } else {
            viewBinding.webView.removeJavascriptInterface("appSdk")
        }
    }

    protected fun clearWebDatabases() {
        // deleteDatabase returns false when the file does not exist, so this is harmless on a
        // first run.
        this@GeelyTripBaseWebViewActivity.deleteDatabase("webview.db")
        this@GeelyTripBaseWebViewActivity.deleteDatabase("webviewCache.db")
    }

    protected fun onPageLoadStart() {

    }

    /**
     * Default does nothing. Overrides receive the callback from onShowFileChooser and must answer
     * it.
     */
    open fun handleFileChooser(
        filePathCallback: ValueCallback<Array<Uri?>>?,
        selectMultipleFile: Boolean,
        acceptTypes: Array<String?>?
    ) {
    }

    fun onPageLoadFinished() {

    }

    /**
     * The WebView calls these bridge methods on its own background thread, not the UI thread, so
     * implementations must post UI work. The annotation is required for a method to be visible to
     * JavaScript on API 17 and later.
     */
    @JavascriptInterface
    abstract override fun setPageTitle(title: String)

    @JavascriptInterface
    abstract override fun share(type: String, data: String)

    @JavascriptInterface
    abstract override fun callUp(phone: String)

    @JavascriptInterface
    abstract override fun goHome()

    @JavascriptInterface
    abstract override fun backHome()

    @JavascriptInterface
    abstract override fun getPositionInfo()

    @JavascriptInterface
    abstract override fun openPage(url: String)

    @JavascriptInterface
    abstract override fun sendMessage(phone: String, msg: String)

    @JavascriptInterface
    abstract override fun setBuryPoint(info: String)

    @JavascriptInterface
    abstract override fun goPay(type: String, payId: String)

    @JavascriptInterface
    abstract override fun toggleShare(close: Boolean)

    @JavascriptInterface
    abstract override fun logoutForError(code: String)

    @JavascriptInterface
    abstract override fun jumpNavigation(longitude: String, latitude: String, destinationAddress: String)

    @JavascriptInterface
    abstract override fun toOrderList(orderType: String, filterType: String)

    @JavascriptInterface
    abstract override fun toOrderDetail(orderType: String, id: String, extra: String)
}

/** Asks the user before a page gets the device location; a dismissed dialog refuses it. */
fun askGeolocationPermission(context: Context, origin: String, callback: GeolocationPermissions.Callback) {
    // The origin is the dialog's only text. The final false means the decision is not remembered,
    // so the page is asked again next time.
    AlertDialog.Builder(context)
        .setMessage(origin)
        .setPositiveButton(android.R.string.ok) { _, _ -> callback.invoke(origin, true, false) }
        .setNegativeButton(android.R.string.cancel) { _, _ -> callback.invoke(origin, false, false) }
        .setOnCancelListener { callback.invoke(origin, false, false) }
        .show()
}
