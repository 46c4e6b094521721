package com.jallaza.travel.geelytravel.architecture.presenter

import com.jallaza.travel.geelytravel.architecture.contract.ResetPasswordContract
import com.jallaza.travel.geelytravel.architecture.model.VerifyCodeModel
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody

/**
 * Drives reset-password verification in two calls. getVerify asks the server to send a code to a
 * phone or email contact, then checkVerify submits the code the user typed. Each call builds its
 * own CommonRequestBody and subscribes to the verify-code model. On failure, each dismisses the
 * view's loading state and then hands message and code to disposeErrorCode.
 */
class ResetPasswordPresenter : BasePresenter<ResetPasswordContract.View>(), ResetPasswordContract.Presenter {

    /**
     * Created lazily on the first verification call and reused for both requests.
     */
    private val verifyCodeModel by lazy { VerifyCodeModel() }

    /**
     * 发送验证码到手机或邮箱
     *
     * @param contact 手机号或邮箱
     */
    override fun getVerify(contact: String, type: String) {
        // A new body per request, so fields set by checkVerify, such as password, are not carried
        // into a send request.
        val body = CommonRequestBody()
        body.contact = contact
        body.type = type
        verifyCodeModel.getVerifyCode2(body)
            .subscribe(object : BaseObserver<String>() {
                override fun onSuccess(t: String) {
                    // Only this success callback is called; getVerify itself does not touch the
                    // loading state on success.
                    refresh2()?.getVerifySuccess()
                }

                override fun onFailure(msg: String?, code: String?) {
                    refresh2()?.dismissLoading()
                    disposeErrorCode(msg, code)
                }
            })
    }

    /**
     * 校验验证码：与短信登录一样，验证码放在 password 字段
     */
    override fun checkVerify(contact: String, verifyCode: String, type: String) {
        val body = CommonRequestBody()
        body.contact = contact
        body.password = verifyCode
        body.type = type
        verifyCodeModel.checkVerifyCode2(body)
            .subscribe(object : BaseObserver<NoneResult>() {
                override fun onSuccess(t: NoneResult) {
                    refresh2()?.checkVerifySuccess()
                }

                override fun onFailure(msg: String?, code: String?) {
                    // The loading state is closed before the base presenter handles the error, in
                    // the same order as in getVerify.
                    refresh2()?.dismissLoading()
                    disposeErrorCode(msg, code)
                }
            })
    }
}
