/*
 * Wraps two order-bill service calls for air tickets. Each turns a CommonRequestBody into a
 * request body through RequestUtils.getRequestBody and returns the service's Observable with
 * SchedulerUtil.ioToMain() composed onto it. The class holds no state, so the two calls can be
 * made in any order and do not depend on each other.
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.AirTicket
import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.utils.SchedulerUtil
import io.reactivex.Observable

class AirTicketModel2 {
    fun changeTicket2(requestBody: CommonRequestBody): Observable<BaseResponse<NoneResult>> {
        return RetrofitManager.orderBillService.changeTicket(RequestUtils.getRequestBody(requestBody))
                .compose(SchedulerUtil.ioToMain())
    }

    fun getAirTicket2(requestBody: CommonRequestBody): Observable<BaseResponse<List<AirTicket>>> {
        return RetrofitManager.orderBillService.getAirTicket(RequestUtils.getRequestBody(requestBody))
                .compose(SchedulerUtil.ioToMain())
    }
}
