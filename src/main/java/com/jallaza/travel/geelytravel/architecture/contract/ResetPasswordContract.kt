package com.jallaza.travel.geelytravel.architecture.contract

import com.jallaza.travel.geelytravel.base.BasePresenter2
import com.jallaza.travel.geelytravel.base.BaseView

/**
 * 忘记密码：发送并校验手机或邮箱验证码
 */
interface ResetPasswordContract {

    interface View : BaseView {
        /** 验证码已发送 */
        fun getVerifySuccess()

        /** 验证码校验通过 */
        fun checkVerifySuccess()

        fun dismissLoading()

        /** BaseView's callback: a request has ended, so the loading state goes. */
        override fun refresh2() = dismissLoading()
    }

    interface Presenter : BasePresenter2<View> {
        fun getVerify(contact: String, type: String)

        fun checkVerify(contact: String, verifyCode: String, type: String)
    }
}
