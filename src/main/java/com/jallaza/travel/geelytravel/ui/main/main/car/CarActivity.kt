/*
 * Shows a car service page in a WebView: initView asks CarViewModel to load the page, startObserve
 * watches its URL LiveData, and each emitted URL is loaded through loadWeb with a
 * PayWebViewClient. The hardware back key and the return icon step back through the WebView
 * history first and close the screen only when no history is left.
 */
package com.jallaza.travel.geelytravel.ui.main.main.car

import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.CarViewModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.utils.PayWebViewClient
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import kotlinx.android.synthetic.main.activity_car.*

class CarActivity : BaseVMActivity<CarViewModel>() {

    override fun layoutId(): Int = R.layout.activity_car

    private fun loadWeb(webUrl: String) {
        // 设置webviewclient
        carWebview.webViewClient = PayWebViewClient(this)
        // 设置加载的url
        carWebview.loadUrl(webUrl)
    }

    override fun initView() {
        mViewModel.loadCarPage()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes back presses while the WebView has history; otherwise the default back handling
        // runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && carWebview.canGoBack()) {
            carWebview.goBack()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun initListener() {
        iv_close.setOnClickListener {
            finish()
        }
        iv_return.setOnClickListener {
            if (carWebview.canGoBack()){
                // The close icon is revealed once the user has navigated back, so the screen can
                // then be closed without unwinding the remaining history.
                iv_close.visibility = View.VISIBLE
                carWebview.goBack()
            } else {
                finish()
            }
        }
    }

    override fun initData() {
        StatusBarUtils.helper.applyTo(window)
        StatusBarUtils.helper.applyTo(this)
    }

    override fun providerVMClass(): Class<CarViewModel> = CarViewModel::class.java

    override fun startObserve() {
        mViewModel.urlLiveData().observe(this, Observer {
            loadWeb(it)
        })
    }
}
