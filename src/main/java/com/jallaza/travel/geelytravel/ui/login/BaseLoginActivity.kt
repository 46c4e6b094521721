/*
 * Shows the remembered user's avatar, name and account from LoginSetting, and sets a white status
 * bar with light-mode icons. It offers two ways on: a popup to change the login mode, or
 * LoginActivity to switch user. While the popup is open, the window is dimmed to alpha 0.6. Alpha
 * is restored to 1 200 ms after the popup is dismissed.
 */
package com.jallaza.travel.geelytravel.ui.login

import android.os.Handler
import android.view.Gravity

import com.bumptech.glide.Glide
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.popup.LoginModePopupWindow
import com.jallaza.travel.geelytravel.utils.StatusBarUtils

import kotlinx.android.synthetic.main.activity_base_login.*

import org.jetbrains.anko.startActivity

open class BaseLoginActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_base_login
    }

    /**
     * Bound to the looper of the thread that builds the activity, so the delayed restore runs
     * there.
     */
    private val handler = Handler()

    /**
     * Assigned only in showPopupWindow, so reading it before the first show throws
     * UninitializedPropertyAccessException.
     */
    lateinit var popupWindow: LoginModePopupWindow

    override fun initView() {

    }

    override fun initData() {
        StatusBarUtils.setStatusBarColor(window, R.color.colorWhite)
        StatusBarUtils.setLightStatusBar(this)

        civ_user_avatar.let {
            Glide.with(it.context)
                    .load(LoginSetting.userAvatar)
                    .placeholder(R.mipmap.login_header_icon_2).into(civ_user_avatar)
        }


        tv_user_name.text = LoginSetting.userName
        tv_user_account.text = LoginSetting.userAccount
    }

    fun showPopupWindow() {
        darkenBackground(0.6f)
        // Each call builds a new popup and replaces the previous reference.
        popupWindow = LoginModePopupWindow(this)
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0)
        popupWindow.setOnDismissListener {
            handler.postDelayed({ darkenBackground(1f) }, 200)
        }
    }

    /**
     * 设置窗口的背景透明度
     */
    private fun darkenBackground(alpha: Float) {
        val lp = window.attributes
        lp.alpha = alpha
        // The attributes must be assigned back to the window for the new alpha to take effect.
        window.attributes = lp
    }

    override fun initListener() {
        tv_change_login_style.setOnClickListener {
            showPopupWindow()
        }
        tv_change_user.setOnClickListener {
            startActivity<LoginActivity>("changeLoginStyle" to "changeUser")
            // Finishing removes this screen, so Back from LoginActivity does not return here.
            finish()
        }
    }
}
