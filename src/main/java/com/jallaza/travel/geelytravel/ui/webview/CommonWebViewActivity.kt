/*
 * Shows one web page full screen. start puts the address in the "url" extra, initData reads it
 * back and loads it into the X5WebView, and initView attaches a chrome client that tracks the load
 * in a progress bar.
 */
package com.jallaza.travel.geelytravel.ui.webview

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

class CommonWebViewActivity : BaseActivity() {

    companion object {
        /** Opens the page at url ("url" extra, as InnerWebViewActivity.launch writes it). */
        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, CommonWebViewActivity::class.java).putExtra("url", url))
        }
    }

    private lateinit var url :String
    override fun initData() {
        url = intent.getStringExtra("url")
        findViewById<X5WebView>(R.id.webview).loadUrl(url)
    }

    override fun initView() {
        findViewById<X5WebView>(R.id.webview).webChromeClient = object : WebChromeClient(){
            // p1 is the load progress in percent: at 100 the bar is hidden, and otherwise it is
            // shown and set to p1, so 40 shows a bar at 40.
            override fun onProgressChanged(p0: WebView?, p1: Int) {
                if (p1 == 100){
                    findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                }else{
                    findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                    findViewById<ProgressBar>(R.id.progress_bar).progress = p1
                }
                super.onProgressChanged(p0, p1)
            }
        }
    }

    override fun initListener() {
    }

    override fun layoutId(): Int {
        return 2131492892
    }
}
