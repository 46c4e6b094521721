/*
 * Entry screen. When ProtocolSetting.agreeProtocol is already set, it goes straight to login
 * through SessionRedirector and finishes. Otherwise it shows PrivacyProtocolDialogFragment, and
 * login waits until onAgreeProtocol is called.
 */
package com.jallaza.travel.geelytravel.ui.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ProtocolSetting
import com.jallaza.travel.geelytravel.common.dialogfragment.PrivacyProtocolDialogFragment
import com.jallaza.travel.geelytravel.tinker.SessionRedirector

/**
 * 启动页：首次启动先同意隐私协议，再按指纹、手势、密码的顺序打开登录页
 */
class WelcomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        if (ProtocolSetting.agreeProtocol) {
            onAgreeProtocol()
        } else if (savedInstanceState == null) {
            PrivacyProtocolDialogFragment.newInstance().show(supportFragmentManager, "privacy_protocol")
        }
    }

    fun onAgreeProtocol() {
        SessionRedirector.INSTANCE.redirectToLogin()
        finish()
    }
}
