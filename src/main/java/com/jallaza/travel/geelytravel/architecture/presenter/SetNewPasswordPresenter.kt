/*
 * Sends password, login and account lookups through a lazily created SetNewPasswordModel and
 * passes each result to the view returned by refresh2(). Each method either builds a
 * CommonRequestBody or passes a plain string, then subscribes a BaseObserver whose callbacks call
 * the view. Every view call goes through refresh2()?., so when no view is returned the result is
 * dropped without error. Reload, reset and change all report to the same changeSuccess/changeFail
 * pair. Login failures are split by error code between a toast and disposeErrorCode.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import android.widget.Toast
import com.jallaza.travel.geelytravel.architecture.contract.SetNewPasswordContract
import com.jallaza.travel.geelytravel.architecture.model.SetNewPasswordModel
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.AccountInfo
import com.jallaza.travel.geelytravel.bean.LoginBean
import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.bean.UserContactBean
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.tinker.SessionRedirector

class SetNewPasswordPresenter : BasePresenter<SetNewPasswordContract.View>(), SetNewPasswordContract.Presenter {
    /**
     * Built on first use and then shared by every request this presenter makes, so a presenter
     * that never sends a request never creates the model.
     */
    private val setNewPasswordModel by lazy {
        SetNewPasswordModel()
    }

    /**
     * Sends only the new password, with no contact or old password. isFirstLogin is captured by
     * the observer and handed back to changeSuccess unchanged.
     */
    override fun reloadPassword(password: String?, isFirstLogin: Boolean) {
        val requestBody = CommonRequestBody()
        requestBody.setPassword(password)
        setNewPasswordModel.reloadPassword2(requestBody).subscribe(object : BaseObserver<NoneResult>() {
            override fun onSuccess(t: NoneResult) {
                refresh2()?.changeSuccess(isFirstLogin)
            }

            override fun onFailure(message: String?, code: String?) {
                refresh2()?.changeFail(message)
            }
        })
    }

    override fun getUserInformation(contact: String) {
        // The contact string goes to the model as is, without a request body.
        setNewPasswordModel.findUserByContact(contact).subscribe(object : BaseObserver<UserContactBean>() {
            override fun onSuccess(t: UserContactBean) {
                refresh2()?.setUserInformation(t)
            }

            // Failures are silently ignored here
            override fun onFailure(message: String?, code: String?) {
            }
        })
    }

    /**
     * Same flow as reloadPassword, but the body also carries the contact, so the request names
     * whose password is reset.
     */
    override fun resetPassword(contact: String?, password: String?, isFirstLogin: Boolean) {
        val requestBody = CommonRequestBody()
        requestBody.setContact(contact)
        requestBody.setPassword(password)
        setNewPasswordModel.resetPassword2(requestBody).subscribe(object : BaseObserver<NoneResult>() {
            override fun onSuccess(t: NoneResult) {
                refresh2()?.changeSuccess(isFirstLogin)
            }

            override fun onFailure(message: String?, code: String?) {
                refresh2()?.changeFail(message)
            }
        })
    }

    override fun employeeIdLogin(employeeId: String?, password: String?) {
        val requestBody = CommonRequestBody()
        requestBody.setAccount(employeeId)
        requestBody.setPassword(password)
        // The account field carries the employee id, and type is fixed to "1" for this login.
        requestBody.setType("1")
        setNewPasswordModel.login(requestBody).subscribe(object : BaseObserver<LoginBean>() {
            override fun onSuccess(t: LoginBean) {
                refresh2()?.loginSuccess(t)
            }

            override fun onFailure(message: String?, code: String?) {
                // Only the exact string A101 takes the toast path. Any other code, including null,
                // goes with its message to disposeErrorCode.
                if (code == "A101") {
                    // The toast uses SessionRedirector.INSTANCE, so it does not depend on
                    // refresh2() returning a view.
                    val toast = Toast.makeText(
                        SessionRedirector.INSTANCE,
                        "该账号暂未开通商旅权限，请联系企业管理员开通",
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                } else {
                    disposeErrorCode(message, code)
                }
            }
        })

    }

    /**
     * Uses separate old and new password fields instead of setPassword, unlike reload and reset.
     */
    override fun changePassword(oldPassword: String?, newPassword: String?, isFirstLogin: Boolean) {
        val requestBody = CommonRequestBody()
        requestBody.setOldPassword(oldPassword)
        requestBody.setNewPassword(newPassword)
        setNewPasswordModel.changePassword2(requestBody).subscribe(object : BaseObserver<NoneResult>() {
            override fun onSuccess(t: NoneResult) {
                refresh2()?.changeSuccess(isFirstLogin)
            }

            override fun onFailure(message: String?, code: String?) {
                refresh2()?.changeFail(message)
            }
        })
    }

    /**
     * Only onSuccess is overridden, so a failure is handled by BaseObserver's own onFailure, and
     * the view hears nothing from this method.
     */
    override fun getUserAccountInfo(accountCode: String) {
        setNewPasswordModel.getAccountInfo(accountCode).subscribe(object : BaseObserver<AccountInfo>() {
            override fun onSuccess(t: AccountInfo) {
                refresh2()?.setAccountInfo(t)
            }
        })
    }

}
