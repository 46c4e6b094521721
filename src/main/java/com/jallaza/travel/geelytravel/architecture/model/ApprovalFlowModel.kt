/*
 * Looks up the approval flow steps for one approval id through the approval service.
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.ApproveFlowBean
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import io.reactivex.Observable

class ApprovalFlowModel {
    fun getApprovalFlow2(approvalId: String): Observable<BaseResponse<List<ApproveFlowBean>>> {
        // No scheduler transformer is applied here, so the subscriber must choose the threads for
        // the request and its results.
        return RetrofitManager.approvalService.getApprovalFlow(approvalId)
    }
}
