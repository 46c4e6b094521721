/*
 * Requests and checks SMS verification codes through the data-center service. Both calls convert a
 * CommonRequestBody with RequestUtils and compose RxSchedulers.ioToMain().
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import io.reactivex.Observable

class VerifyCodeModel {

    //* 校验短信验证码
    fun checkVerifyCode2(requestBody : CommonRequestBody): Observable<BaseResponse<NoneResult>> {
        // The NoneResult payload carries no data, so the caller reads the outcome from the
        // BaseResponse wrapper.
        return RetrofitManager.dataCenterService.checkVerifyCode(requestBody = RequestUtils.getRequestBody(requestBody))
            .compose(RxSchedulers.ioToMain())
    }

    //* 获取短信验证码
    fun getVerifyCode2(requestBody : CommonRequestBody): Observable<BaseResponse<String>> {
        // Here the payload is a plain String, not NoneResult, and the caller fills the body fields
        // before calling.
        return RetrofitManager.dataCenterService.getVerifyCode(requestBody = RequestUtils.getRequestBody(requestBody))
            .compose(RxSchedulers.ioToMain())
    }

}
