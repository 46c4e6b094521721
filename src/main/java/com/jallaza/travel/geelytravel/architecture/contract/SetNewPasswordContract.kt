/*
 * Binds the password screens' view to a presenter. The presenter sets a new password after
 * recovery, on first login or by change, logs in again by employee id, and looks up a user by
 * contact or an account by code. reloadPassword, resetPassword and changePassword each take an
 * isFirstLogin flag, and changeSuccess takes one too.
 */
package com.jallaza.travel.geelytravel.architecture.contract

import com.jallaza.travel.geelytravel.base.BasePresenter2
import com.jallaza.travel.geelytravel.base.BaseView
import com.jallaza.travel.geelytravel.bean.AccountInfo
import com.jallaza.travel.geelytravel.bean.LoginBean
import com.jallaza.travel.geelytravel.bean.UserContactBean

/**
 * 设置新密码：找回密码后重设、首次登录重设、修改密码
 */
interface SetNewPasswordContract {

    /**
     * Only changeFail and changeSuccess lack a default body, so every implementing screen must
     * handle both outcomes of a password change.
     */
    interface View : BaseView {
        /** 重新登录成功 */
        fun loginSuccess(loginBean: LoginBean) {}

        fun changeFail(message: String?)

        fun changeSuccess(isFirstLogin: Boolean)

        /** 当前账号信息 */
        fun setAccountInfo(accountInfo: AccountInfo) {}

        /** 按联系方式查到的用户 */
        fun setUserInformation(userContactBean: UserContactBean) {}

        /** BaseView's callback: these screens show no loading state. */
        override fun refresh2() {}
    }

    interface Presenter : BasePresenter2<View> {
        fun reloadPassword(password: String?, isFirstLogin: Boolean)

        fun getUserInformation(contact: String)

        fun resetPassword(contact: String?, password: String?, isFirstLogin: Boolean)

        fun employeeIdLogin(employeeId: String?, password: String?)

        fun changePassword(oldPassword: String?, newPassword: String?, isFirstLogin: Boolean)

        fun getUserAccountInfo(accountCode: String)
    }
}
