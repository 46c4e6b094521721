/*
 * Shows a full-screen focusable popup for switching the login method on the Activity that created
 * it. It reads LoginSetting.currentStyle once at construction and sets the alternate-method row
 * from that value and from the gesture and fingerprint settings. It then routes each click to
 * another login screen. Every switch starts the target activity, finishes the host activity and
 * dismisses the popup, while cancel only dismisses it.
 */
package com.jallaza.travel.geelytravel.popup

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.FingerprintSetting
import com.jallaza.travel.geelytravel.bean.GestureSetting
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.ui.login.FingerprintLoginActivity
import com.jallaza.travel.geelytravel.ui.login.GestureLoginActivity
import com.jallaza.travel.geelytravel.ui.login.LoginActivity
import org.jetbrains.anko.startActivity

/**
 * 登录模式PopupWindow
 */
class LoginModePopupWindow(context: Context)
    : PopupWindow(), View.OnClickListener {
    private val popupView: View
    private var activity: Activity
    private lateinit var loginStyle: String
    init {
        popupView = LayoutInflater.from(context).inflate(R.layout.popup_login_style, null)
        contentView = popupView
        isFocusable = true
        // The context has to be an Activity, since the popup starts and finishes screens on it.
        // Any other Context makes this cast throw.
        activity = context as Activity
        animationStyle = 2131821271
        height = WindowManager.LayoutParams.MATCH_PARENT
        width = WindowManager.LayoutParams.MATCH_PARENT
        // Captured once, so changes to LoginSetting while the popup exists are not seen.
        loginStyle = LoginSetting.currentStyle
        updateLoginStyleViews() //更新登录方式相关View
        bindClickListeners() //绑定控件监听
    }

    /**
     * 绑定控件监听
     */
    private fun bindClickListeners() {
        popupView.findViewById<TextView>(R.id.tv_pop_password).setOnClickListener(this)
        popupView.findViewById<TextView>(R.id.tv_pop_account).setOnClickListener(this)
        popupView.findViewById<TextView>(R.id.tv_pop_message).setOnClickListener(this)
        popupView.findViewById<TextView>(R.id.tv_pop_cancel).setOnClickListener(this)
    }

    /**
     * 更新登录方式相关View
     */
    private fun updateLoginStyleViews() {
        // The alternate-method row and its divider show only when both a gesture password and a
        // fingerprint exist.
        if (GestureSetting.hasGesturePassword && FingerprintSetting.hasFingerprint) {
            popupView.findViewById<TextView>(R.id.tv_pop_password).visibility = View.VISIBLE
            popupView.findViewById<View>(R.id.temp_line).visibility = View.VISIBLE
        } else {
            popupView.findViewById<TextView>(R.id.tv_pop_password).visibility = View.GONE
            popupView.findViewById<View>(R.id.temp_line).visibility = View.GONE
        }
        if (!TextUtils.isEmpty(loginStyle)) {
            // The row offers the method not in use: fingerprint users see the gesture label, and
            // gesture users see the fingerprint label.
            if (loginStyle == "fingerprint") {
                popupView.findViewById<TextView>(R.id.tv_pop_password).text = "手势密码"
            } else if (loginStyle == "gesture") {
                popupView.findViewById<TextView>(R.id.tv_pop_password).text = "指纹密码"
            }
        }
    }

    /**
     * 控件点击监听
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_pop_account -> {
                // LoginActivity receives the "changeLoginStyle" extra set to "account" here and to
                // "message" below.
                activity.startActivity<LoginActivity>("changeLoginStyle" to "account")
                activity.finish()
                dismiss()
            }
            R.id.tv_pop_message -> {
                activity.startActivity<LoginActivity>("changeLoginStyle" to "message")
                activity.finish()
                dismiss()
            }
            R.id.tv_pop_password -> {
                // With any other style, a click here does nothing and the popup stays open.
                if (loginStyle == "fingerprint") {
                    activity.startActivity<GestureLoginActivity>()
                    activity.finish()
                    dismiss()
                } else if (loginStyle == "gesture") {
                    activity.startActivity<FingerprintLoginActivity>()
                    activity.finish()
                    dismiss()
                }
            }
            R.id.tv_pop_cancel -> {
                dismiss()
            }
        }
    }
}
