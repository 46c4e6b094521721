/*
 * Groups the account calls on dataCenterService: a lookup by contact, login, three password
 * operations and an account info fetch. Calls that take a CommonRequestBody convert it through
 * RequestUtils.getRequestBody first, while the contact and account code strings are passed as they
 * are. Every method composes SchedulerUtil.ioToMain() onto its result.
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
import com.jallaza.travel.geelytravel.utils.SchedulerUtil
import io.reactivex.Observable

class UserAccountModel {

    fun findUserByContact(contact: String): Observable<BaseResponse<UserContactBean>> {
        return RetrofitManager.dataCenterService
                .findDcUserPersonByContact(contact)
                .compose(SchedulerUtil.ioToMain())
    }

    /**
     * Login returns a LoginBean, but nothing is stored here, so keeping the result for later calls
     * is up to the caller.
     */
    fun login(requestBody: CommonRequestBody): Observable<BaseResponse<LoginBean>> {
        return RetrofitManager.dataCenterService
                .loginPerson(RequestUtils.getRequestBody(requestBody))
                .compose(SchedulerUtil.ioToMain())
    }

    /**
     * reloadPassword2, resetPassword2 and changePassword2 share one shape and differ only in the
     * dataCenterService endpoint they call. Each yields a NoneResult response.
     */
    fun reloadPassword2(requestBody: CommonRequestBody): Observable<BaseResponse<NoneResult>> {
        return RetrofitManager.dataCenterService
                .reloadPassword(RequestUtils.getRequestBody(requestBody))
                .compose(SchedulerUtil.ioToMain())
    }

    fun resetPassword2(requestBody: CommonRequestBody): Observable<BaseResponse<NoneResult>> {
        return RetrofitManager.dataCenterService
                .resetPassword(RequestUtils.getRequestBody(requestBody))
                .compose(SchedulerUtil.ioToMain())
    }

    fun changePassword2(requestBody: CommonRequestBody): Observable<BaseResponse<NoneResult>> {
        return RetrofitManager.dataCenterService
                .changePassword(RequestUtils.getRequestBody(requestBody))
                .compose(SchedulerUtil.ioToMain())
    }

    /**
     * 获取用户账户信息
     */
    fun getAccountInfo(accountCode: String): Observable<BaseResponse<AccountInfo>> {
        // The accountCode string is sent unchecked, so an empty code reaches the service as given.
        return RetrofitManager.dataCenterService
                .getUserAccountInfo(accountCode)
                .compose(SchedulerUtil.ioToMain())
    }
}
