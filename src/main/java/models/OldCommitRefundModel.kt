/*
 * Sends a refund request built from the given params to the order service and returns that call as
 * an Observable whose response wraps an IdBean.
 */
package models

import com.jallaza.travel.geelytravel.bean.IdBean
import com.jallaza.travel.geelytravel.bean.params.CommitRefundParams
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import io.reactivex.Observable

/** Submits a refund request. */
class OldCommitRefundModel {
    fun commitRefund(params: CommitRefundParams): Observable<BaseResponse<IdBean>> =
        RetrofitManager.orderBillService.commitRefund(params)
}
