/*
 * Looks up the refund details and the change details of one ticket by its id on the order-bill
 * service. Both calls return the service observable unchanged, with no scheduler transformer, so
 * the subscriber decides the threading.
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.TicketChangeDetailBean
import com.jallaza.travel.geelytravel.bean.TicketRefundDetailBean
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import io.reactivex.Observable

class TicketDetailModel {
    fun getRefundDetail2(ticketId: String): Observable<BaseResponse<TicketRefundDetailBean>> {
        return RetrofitManager.orderBillService.getRefundDetail(ticketId)
    }

    fun getChangeDetail2(ticketId: String): Observable<BaseResponse<TicketChangeDetailBean>> {
        return RetrofitManager.orderBillService.getChangeDetail(ticketId)
    }
}
