/*
 * Hosts an order detail page in a WebView and handles the loading dialog and the phone-call
 * permission around it. initView runs the setup in order. It creates the permission helper, shows
 * the loading dialog, configures the WebView and deletes two WebView database files. The
 * WebViewClient's onPageFinished then closes the dialog. rxPermissions and mDialog are lateinit,
 * so showCallDialog and dismissDialog must only run after initView.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.extend.makeCall
import com.jallaza.travel.geelytravel.net.dialog.RequestDialog
import com.tbruyelle.rxpermissions2.RxPermissions

open class BaseWebViewOrderDetailFragment : BaseFragment() {
    /**
     * Created in initView; calling showCallDialog before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rxPermissions: RxPermissions
    /**
     * Set by showLoadingDialog and read by dismissDialog, which runs when the WebViewClient sees a
     * page finish.
     */
    private lateinit var mDialog: RequestDialog

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_detail
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        rxPermissions = RxPermissions(this)

        // Runs before the WebView is configured, so mDialog exists by the time onPageFinished
        // calls dismissDialog.
        showLoadingDialog()

        initWebViewSettings()

        clearWebviewCache()

    }

    /**
     * 清除WebView缓存
     */
    private fun clearWebviewCache() {
        //清除网页访问留下的缓存

        activity?.deleteDatabase("webview.db")
        activity?.deleteDatabase("webviewCache.db")
    }

    private fun initWebViewSettings() {
        val dir = activity?.applicationContext?.getDir("database", Context.MODE_PRIVATE)
                ?.path

        // requireView throws IllegalStateException if the fragment's view has not been created
        // yet.
        val webView = requireView().findViewById<WebView>(R.id.order_webView)

        //获得WebView的配置类
        val settings = webView.settings

        //设置JS可用
        settings.javaScriptEnabled = true

        //开启数据库支持
        settings.databaseEnabled = true

        //开启地理定位支持
        settings.setGeolocationEnabled(true)
        // dir is null when the fragment has no activity, because the ?. chain stops at the first
        // null.
        settings.setGeolocationDatabasePath(dir)

        //开启Dom存储API支持
        settings.domStorageEnabled = true

        //支持加载图片
        settings.loadsImagesAutomatically = true

        //允许执行window.open
        settings.javaScriptCanOpenWindowsAutomatically = true

        //不允许多窗口
        settings.setSupportMultipleWindows(false)

        //设置缩放
        settings.builtInZoomControls = false

        //使用宽视口
        settings.useWideViewPort = true

        //setLoadWithOverviewMode 让它本身具有自适应屏幕的功能
        settings.loadWithOverviewMode = true

        //设置Mixed content，官方在Lollipop中开始不支持Mixed Content
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // mixedContentMode exists only from API 21 on; with NEVER_ALLOW an HTTPS page does not
            // load HTTP subresources.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        // Appends a fixed suffix to the default user agent, so the loaded page can tell that
        // requests come from this app.
        settings.userAgentString = settings.userAgentString + "/GeelyTravel/1.31.2 Android geelytrip"

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // onPageFinished can fire more than once for one load, for example after a
                // redirect; the isShowing check in dismissDialog makes the repeat calls do
                // nothing.
                dismissDialog()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }
        }

    }

    private fun showLoadingDialog() {
        // activity!! throws NullPointerException when the fragment is not attached.
        mDialog = RequestDialog(activity!!, msg = "加载中...")
        mDialog.apply {
            if (!isShowing) {
                show()
            }
        }
    }

    fun dismissDialog(){
        if(mDialog.isShowing){
            mDialog.dismiss()
        }
    }

    /**
     *  获取拨打电话权限后拨打电话
     *  @param phoneNum 电话号码
     */
    @SuppressLint("CheckResult")
    fun showCallDialog(phoneNum: String) {
        // 请求拨打电话权限
        rxPermissions.requestEach(android.Manifest.permission.CALL_PHONE)
                .subscribe {
                    // requestEach emits one Permission for each requested permission, so with one
                    // permission this runs once; a denial places no call.
                    if (it.granted) {
                        activity!!.makeCall(phoneNum)
                    }
                }
    }

    override fun onDestroy() {
        super.onDestroy()

        // view is null once the fragment's view is gone, and the ?. chain then skips destroy.
        view?.findViewById<WebView>(R.id.order_webView)?.destroy()

    }
}
