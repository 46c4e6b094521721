/*
 * Shows a placeholder screen whose heading comes from the "title" intent extra and closes itself
 * when the back icon is tapped.
 */
package com.jallaza.travel.geelytravel.ui.main

import android.widget.ImageView
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity

class EmptyActivity : BaseActivity() {
    private var mTitle: String = ""
    override fun initIntent() {
        super.initIntent()
        mTitle = intent.getStringExtra("title")
    }

    override fun initData() {
    }

    override fun initView() {
        val tvTitle = findViewById<TextView>(R.id.tv_empty_title)
        // mTitle is filled in initIntent, so the heading shows the extra only if initIntent runs
        // before initView.
        tvTitle.text = mTitle
    }

    override fun layoutId() = R.layout.activity_empty

    override fun initListener() {
        val ivTitleBack = findViewById<ImageView>(R.id.iv_title_back)
        ivTitleBack.setOnClickListener {
            finish()
        }
    }
}
