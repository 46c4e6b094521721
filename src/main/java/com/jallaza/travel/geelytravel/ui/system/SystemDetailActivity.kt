/*
 * Shows a title and body passed in through intent extras and hands the same pair on to
 * SystemShareActivity. initData caches both extras in the fields, and the share click handler
 * reads those fields, so they must be filled before share is tapped.
 */
package com.jallaza.travel.geelytravel.ui.system

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import kotlinx.android.synthetic.main.activity_system_detail.*
import org.jetbrains.anko.startActivity

class SystemDetailActivity : BaseActivity() {

    private lateinit var systemTitle: String
    private lateinit var systemContent: String

    override fun layoutId(): Int {
        return R.layout.activity_system_detail
    }

    override fun initView() {
        StatusBarUtils.statusBarHelper.setStatusBar(window)
    }

    override fun initData() {
        systemTitle = intent.getStringExtra("key_system_title")
        systemContent = intent.getStringExtra("key_system_content")
        // The title gets a trailing colon, so a title of "Notice" is shown as "Notice:".
        tv_wish_leader.text = StringBuilder().append(systemTitle).append(":").toString()
        tv_wish_content.text = systemContent
    }

    override fun initListener() {
        iv_back.setOnClickListener { finish() }
        ll_share.setOnClickListener {
            startActivity<SystemShareActivity>(
                "key_system_content" to systemContent,
                "key_system_title" to systemTitle
            )
        }
    }
}
