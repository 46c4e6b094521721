/*
 * Submits a refund through orderBillService.commitRefund. It sends the CommitRefundParams object
 * directly rather than through RequestUtils, and returns the Observable without composing
 * SchedulerUtil.ioToMain().
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.IdBean
import com.jallaza.travel.geelytravel.bean.params.CommitRefundParams
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import io.reactivex.Observable

class RefundModel {

    fun commitRefund2(params: CommitRefundParams): Observable<BaseResponse<IdBean>> {
        return RetrofitManager.orderBillService.commitRefund(params)
    }
}
