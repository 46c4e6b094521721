/*
 * Shows a web page inside the app with a title bar that closes it. launch passes the address as
 * the "url" extra, initData reads it and loads it into the X5WebView, initView shows the loading
 * progress in a progress bar, and initListener makes the title view finish the activity.
 */
package com.jallaza.travel.geelytravel.ui.webview

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.widget.BaseTitleView
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

class InnerWebViewActivity : BaseActivity() {

    companion object Launcher {
        fun launch(context: Context, url: String) {
            Intent(context, InnerWebViewActivity::class.java).apply {
                // This key must match the one initData reads back.
                putExtra("url", url)
                context.startActivity(this)
            }
        }
    }

    private lateinit var url :String
    override fun initData() {
        url = intent.getStringExtra("url")
        findViewById<X5WebView>(R.id.webview).loadUrl(url)
    }

    override fun initListener() {
        // A click anywhere on the title view closes the page.
        findViewById<BaseTitleView>(R.id.title_view).setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        findViewById<X5WebView>(R.id.webview).webChromeClient = object : WebChromeClient(){
            // p1 is the percent loaded: at 100 the bar hides, and below that it shows with p1 as
            // its value.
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

    override fun layoutId(): Int {
        return 2131492893
    }
}
