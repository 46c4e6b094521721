/*
 * Binds the login screens' view to one presenter. The presenter requests verify codes, logs in by
 * mobile number with a code or by employee id with a password, and saves a registration id. Every
 * input except the registration id may be null.
 */
package com.jallaza.travel.geelytravel.architecture.contract

import com.jallaza.travel.geelytravel.base.BasePresenter2
import com.jallaza.travel.geelytravel.base.BaseView
import com.jallaza.travel.geelytravel.bean.LoginBean

/**
 * 登录：账号密码、短信验证码、指纹、手势登录共用的 View 与 Presenter
 */
interface LoginContract {

    /**
     * Each callback declared here has an empty default body, so a screen implementing View
     * overrides only the ones it needs.
     */
    interface View : BaseView {
        /** 登录成功 */
        fun loginSuccess(loginBean: LoginBean) {}

        /** 验证码已发送 */
        fun getVerifySuccess() {}

        /** 首次登录，需先修改密码 */
        fun firstLoginChangePassword(loginBean: LoginBean) {}

        fun showLoading() {}

        fun dismissLoading() {}

        /** BaseView's callback: a request has ended, so the loading state goes. */
        override fun refresh2() = dismissLoading()
    }

    interface Presenter : BasePresenter2<View> {
        fun getVerifyCode(contact: String?, type: String?)

        fun mobileLogin(mobileNum: String?, verifyCode: String?)

        fun employeeIdLogin(employeeId: String?, password: String?)

        fun saveRegistrationId(registrationId: String)
    }
}
