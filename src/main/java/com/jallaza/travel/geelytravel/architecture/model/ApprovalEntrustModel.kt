/*
 * Lists, deletes and changes approval delegations through the data-center Retrofit service. Each
 * call returns an Observable wrapped with RxSchedulers.ioToMain().
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.ApprovalAgentBean
import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import io.reactivex.Observable

class ApprovalEntrustModel {

    /**获取审批委托人**/
    fun fetchApprovalAgents(): Observable<BaseResponse<List<ApprovalAgentBean>>> {
        // No user or id is sent, so the request carries nothing that selects whose delegations are
        // listed.
        return RetrofitManager.dataCenterService.getApprovalEntrust()
                .compose(RxSchedulers.ioToMain())
    }

    /**删除委托人*/
    fun removeEntrust(entrustId: String): Observable<BaseResponse<NoneResult>> {
        // Only the entrust id is sent, and the NoneResult payload carries no data back.
        return RetrofitManager.dataCenterService.deleteApprovalEntrust(entrustId)
                .compose(RxSchedulers.ioToMain())
    }

    /**修改审批委托**/
    fun updateEntrust(id: String, requestBody: CommonRequestBody): Observable<BaseResponse<NoneResult>> {
        // The id travels separately from the body, which RequestUtils converts; the named argument
        // body = selects that parameter.
        return RetrofitManager.dataCenterService.changeApprovalEntrust(id, RequestUtils.getRequestBody(body = requestBody))
                .compose(RxSchedulers.ioToMain())
    }
}
