/*
 * Builds the hotel booking calls on tripService: room info, fill-order data and order submission.
 * Only getRoomInfo composes SchedulerUtil.ioToMain(). The other two return the service's
 * Observable unchanged, so any scheduling is left to the caller.
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.FillHotelOrderBean
import com.jallaza.travel.geelytravel.bean.OrderNoBean
import com.jallaza.travel.geelytravel.bean.RoomInfo
import com.jallaza.travel.geelytravel.bean.params.CreateHotelOrderParam
import com.jallaza.travel.geelytravel.bean.params.FillOrderParams
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.utils.SchedulerUtil
import io.reactivex.Observable

class HotelOrderModel {

    fun commitHotelOrder2(params: CreateHotelOrderParam): Observable<BaseResponse<OrderNoBean>> {
        return RetrofitManager.tripService.commitHotelOrder(params)
    }

    fun getRoomInfo(
        hotelId: Long, houseId: Long,
        startTime: Long, endTime: Long, supplierType: String
    )
            : Observable<BaseResponse<RoomInfo>> {
        return RetrofitManager.tripService
            .queryOvaryRoomInfo(hotelId, houseId, startTime, endTime, supplierType)
            .compose(SchedulerUtil.ioToMain())
    }

    fun getHotelFillOrder2(params: FillOrderParams): Observable<BaseResponse<FillHotelOrderBean>> {
        // Nulls are replaced before sending, so the map always holds both keys. For example, with
        // sceneId null and tripCode "T1" it becomes sceneId=0, tripCode="T1". Only these two keys
        // are sent.
        val hashMap = HashMap<String, Any>()
        hashMap["sceneId"] = params.sceneId ?: 0/*场景id*/
        hashMap["tripCode"] = params.tripCode ?: ""//行程编号
        return RetrofitManager.tripService.getHotelFillOrder(hashMap)
    }
}
