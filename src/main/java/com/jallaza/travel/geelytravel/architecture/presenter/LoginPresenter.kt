/*
 * Drives the login screen. Each action builds a CommonRequestBody, sends it through LoginModel and
 * reports the outcome to the object returned by refresh2(). Mobile login and employee-ID login
 * both call loginPerson2; they differ only in the type field and in which inputs fill account and
 * password. A failed login first dismisses loading, then shows a fixed toast for code A101 or
 * passes everything else to disposeErrorCode. A failed verification-code request goes straight to
 * disposeErrorCode. Saving the registration ID ignores its outcome.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import android.widget.Toast
import com.jallaza.travel.geelytravel.architecture.contract.LoginContract
import com.jallaza.travel.geelytravel.architecture.model.LoginModel
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.LoginBean
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.tinker.SessionRedirector

class LoginPresenter : BasePresenter<LoginContract.View>(), LoginContract.Presenter {

    /**
     * Created lazily on the first call and reused by all four request methods.
     */
    private val loginModel: LoginModel by lazy { LoginModel() }

    /**
     * 获取手机验证码
     *
     * @param contact     手机号
     */
    override fun getVerifyCode(contact: String?,type: String?) {
        // contact and type are nullable and are copied into the body as given, with no checks.
        val body = CommonRequestBody()
        body.contact = contact
        body.type = type
        loginModel.getVerifyCode3(body)
            .subscribe(object : BaseObserver<String>() {
                override fun onSuccess(t: String) {
                    // The response string is not read; only the fact that the request succeeded is
                    // reported.
                    refresh2()?.getVerifySuccess()
                }

                override fun onFailure(message: String?, code: String?) {
                    disposeErrorCode(message, code)
                }
            })
    }

    /**
     * 手机号登录
     *
     * @param mobileNum  手机号
     * @param verifyCode 验证码
     */
    override fun mobileLogin(mobileNum: String?, verifyCode: String?) {
        // For mobile login the verification code goes in the password field. Type "2" separates
        // this call from employee-ID login, which sends "1" through the same loginPerson2 call.
        val body = CommonRequestBody()
        body.account = mobileNum
        body.password = verifyCode
        body.type = "2"
        loginModel.loginPerson2(body)
                .subscribe(object : BaseObserver<LoginBean>() {
                    override fun onSuccess(t: LoginBean) {
                        refresh2()?.loginSuccess(t)
                    }

                    override fun onFailure(message: String?, code: String?) {
                        // dismissLoading runs on every failure, before the error is shown.
                        refresh2()?.dismissLoading()
                        // A101 means the account has no business-travel permission. It gets a
                        // fixed toast instead of disposeErrorCode. The toast uses
                        // SessionRedirector.INSTANCE, so it does not depend on the view.
                        if (code=="A101"){
                            Toast.makeText(SessionRedirector.INSTANCE,"该账号暂未开通商旅权限，请联系企业管理员开通",Toast.LENGTH_SHORT).show()
                        }else{
                            disposeErrorCode(message, code)
                        }
                    }

                })
    }

    /**
     * 工号登录
     *
     * @param employeeId 工号
     * @param password   密码
     */
    override fun employeeIdLogin(employeeId: String?, password: String?) {
        val body = CommonRequestBody()
        body.account = employeeId
        body.password = password
        body.type="1"
        loginModel.loginPerson2(body)
                .subscribe(object : BaseObserver<LoginBean>() {
                    override fun onSuccess(t: LoginBean) {
                        refresh2()?.loginSuccess(t)
                    }

                    override fun onFailure(message: String?, code: String?) {
                        // Same failure handling as mobileLogin: loading is dismissed before the
                        // A101 check, so both branches run it.
                        refresh2()?.dismissLoading()
                        if (code=="A101"){
                            Toast.makeText(SessionRedirector.INSTANCE,"该账号暂未开通商旅权限，请联系企业管理员开通",Toast.LENGTH_SHORT).show()
                        }else{
                            disposeErrorCode(message, code)
                        }                    }

                })
    }

    override fun saveRegistrationId(registrationId: String) {
        // RegistrationIdObserver has empty callbacks, so neither success nor failure reaches the
        // view or the caller.
        loginModel.saveRegistrationId2(registrationId).subscribe(RegistrationIdObserver())
    }

    /**
     * A nested class, not an inner one, so it holds no reference to the presenter. Its two
     * callbacks are empty.
     */
    class RegistrationIdObserver : BaseObserver<Any>(){
        override fun onSuccess(t: Any) {
        }

        override fun onFailure(message: String?, code: String?) {
        }

    }
}
