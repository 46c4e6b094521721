/*
 * Submits an approval decision by passing ApproveHandleParams to the approval service.
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.bean.params.ApproveHandleParams
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import io.reactivex.Observable

open class ApproveHandleModel{
    //** 处理审批 */
    fun handleApprove2(params : ApproveHandleParams): Observable<BaseResponse<NoneResult>> {
        // The params object is sent as is, with no RequestUtils conversion and no ioToMain, so the
        // caller handles threading.
        return RetrofitManager.approvalService.handleApprove(params)
    }
}
