/*
 * Carries the login flow's network calls: requesting a verification code, logging in, and saving a
 * push registration id. Each returns an observable composed with RxSchedulers.ioToMain. The first
 * two convert a caller-built CommonRequestBody with RequestUtils.getRequestBody, while the third
 * builds its own body.
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.LoginBean
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.Registration
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import io.reactivex.Observable

class LoginModel {

    fun getVerifyCode3(requestBody: CommonRequestBody): Observable<BaseResponse<String>> {
        return RetrofitManager.dataCenterService.getVerifyCode(RequestUtils.getRequestBody(requestBody))
                .compose(RxSchedulers.ioToMain())
    }

    fun loginPerson2(requestBody: CommonRequestBody):Observable<BaseResponse<LoginBean>> {
        return RetrofitManager.dataCenterService.loginPerson(RequestUtils.getRequestBody(requestBody))
                .compose(RxSchedulers.ioToMain())
    }

    @Suppress("UNCHECKED_CAST")
    fun saveRegistrationId2(registrationId: String):Observable<BaseResponse<Any>> {
        val body = CommonRequestBody().apply {
            // The body carries a one-element registration list that pairs the given id with the
            // fixed string "3".
            registrationList = listOf(Registration(registrationId, "3"))
        }
        // The service result is cast to Observable<BaseResponse<Any>> without a type check, which
        // is why the unchecked-cast warning is suppressed above.
        return (RetrofitManager.messageCenterService.saveRegistrationId(RequestUtils.getRequestBody(body)) as Observable<BaseResponse<Any>>)
                .compose(RxSchedulers.ioToMain())

    }


}
