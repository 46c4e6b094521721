/*
 * Builds a CommonRequestBody for each login, verification-code or registration-id call, hands it
 * to the inherited request helper and publishes successful results through LiveData that a screen
 * observes. Both login methods send the same body shape to loginPerson1 and differ only in the
 * type value. Both post the returned LoginBean to one shared loginResult, so an observer cannot
 * tell which login produced it. Only success paths post anything here.
 */
package com.jallaza.travel.geelytravel.architecture.model

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.LoginBean
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.Registration
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager

class LoginViewModel : BaseViewModel() {
    /**
     * Because postValue is used, rapid successive posts may deliver only the latest value to
     * observers.
     */
    private val loginResult = MutableLiveData<LoginBean>()
    private val verifyCodeResult = MutableLiveData<Boolean>()

    fun employeeIdLogin(account: String, password: String) {
        val requestBody = CommonRequestBody()
        requestBody.account = account
        requestBody.password = password
        // login type "1": employee id
        requestBody.type = "1"
        request(block = {
            RetrofitManager.getDataCenterService().loginPerson1(RequestUtils.getRequestBody(requestBody))
        }, onSuccess = {
            loginResult.postValue(it)
        }, showLoading = true)
    }

    /**
     * Unlike the login methods, type comes from the caller unchanged, and a successful call posts
     * only true, never the response itself.
     */
    fun getVerifyCode(contact: String, type: String) {
        val requestBody = CommonRequestBody()
        requestBody.contact = contact
        requestBody.type = type
        request(block = {
            RetrofitManager.getDataCenterService().getVerifyCode1(RequestUtils.getRequestBody(requestBody))
        }, onSuccess = {
            verifyCodeResult.postValue(true)
        }, showLoading = true)
    }

    fun mobileLogin(account: String, password: String) {
        val requestBody = CommonRequestBody()
        requestBody.account = account
        requestBody.password = password
        // login type "2": mobile
        requestBody.type = "2"
        request(block = {
            RetrofitManager.getDataCenterService().loginPerson1(RequestUtils.getRequestBody(requestBody))
        }, onSuccess = {
            loginResult.postValue(it)
        }, showLoading = true)
    }


    fun saveRegistrationId(registrationId: String) {
        val requestBody = CommonRequestBody()
        // The list always holds exactly one entry, built from the given id and the fixed value
        // "3".
        requestBody.registrationList = listOf(Registration(registrationId, "3"))
        // No showLoading flag is passed here and the success handler is empty, so callers get no
        // result back.
        request(block = {
            RetrofitManager.getMessageCenterService().saveRegistrationIdC(RequestUtils.getRequestBody(requestBody))
        }, onSuccess = {
        })
    }

    /**
     * Hands out the mutable instance itself, so callers can also post to it.
     */
    fun getLoginResult(): MutableLiveData<LoginBean> {
        return loginResult
    }

    fun getVerifyCodeResult(): MutableLiveData<Boolean> {
        return verifyCodeResult
    }
}
