/*
 * Builds the password-related requests on the data-center service. The four methods that take a
 * CommonRequestBody convert it with RequestUtils.getRequestBody before sending, while the two
 * lookups send their string unwrapped. Every Observable gets RxSchedulers.ioToMain and is returned
 * for the caller to subscribe.
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.AccountInfo
import com.jallaza.travel.geelytravel.bean.LoginBean
import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.bean.UserContactBean
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import io.reactivex.Observable

/**
 * 设置新密码相关请求，结果在主线程回调
 */
class SetNewPasswordModel {

    //* 首次登录重置密码（新密码）
    fun reloadPassword2(requestBody: CommonRequestBody): Observable<BaseResponse<NoneResult>> {
        // Sends whatever fields the caller put in requestBody; this class adds none.
        return RetrofitManager.dataCenterService.reloadPassword(RequestUtils.getRequestBody(requestBody))
            .compose(RxSchedulers.ioToMain())
    }

    //* 找回密码后重设（联系方式 + 新密码）
    fun resetPassword2(requestBody: CommonRequestBody): Observable<BaseResponse<NoneResult>> {
        return RetrofitManager.dataCenterService.resetPassword(RequestUtils.getRequestBody(requestBody))
            .compose(RxSchedulers.ioToMain())
    }

    //* 修改密码（原密码 + 新密码）
    fun changePassword2(requestBody: CommonRequestBody): Observable<BaseResponse<NoneResult>> {
        return RetrofitManager.dataCenterService.changePassword(RequestUtils.getRequestBody(requestBody))
            .compose(RxSchedulers.ioToMain())
    }

    //* 工号登录
    fun login(requestBody: CommonRequestBody): Observable<BaseResponse<LoginBean>> {
        // Answers with a LoginBean, unlike the three password calls above, which answer with
        // NoneResult.
        return RetrofitManager.dataCenterService.loginPerson(RequestUtils.getRequestBody(requestBody))
            .compose(RxSchedulers.ioToMain())
    }

    //* 按手机号或邮箱查询用户
    fun findUserByContact(contact: String): Observable<BaseResponse<UserContactBean>> {
        // The contact goes to the service as a plain argument, not wrapped by RequestUtils.
        return RetrofitManager.dataCenterService.findDcUserPersonByContact(contact)
            .compose(RxSchedulers.ioToMain())
    }

    //* 账号信息
    fun getAccountInfo(accountCode: String): Observable<BaseResponse<AccountInfo>> {
        return RetrofitManager.dataCenterService.getUserAccountInfo(accountCode)
            .compose(RxSchedulers.ioToMain())
    }
}
