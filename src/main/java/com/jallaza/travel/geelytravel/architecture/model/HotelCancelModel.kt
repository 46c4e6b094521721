/*
 * Asks orderFormService for a hotel cancellation detail by order sequence and resource string. It
 * returns that Observable unchanged, without the SchedulerUtil.ioToMain() transformer the sibling
 * models apply.
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.HotelCancelDetailBean
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import io.reactivex.Observable

class HotelCancelModel {

    fun getCancelDetail2(orderSeq: String, resource: String): Observable<BaseResponse<HotelCancelDetailBean>> {
        return RetrofitManager.orderFormService.getCancelDetail(orderSeq, resource)
    }
}
