/*
 * Gathers the travel-order network calls: hotel order detail, cancel-apply info, closing and
 * cancelling an order, room info, bookable cabins, the default scene and urging an approval. Each
 * call picks one RetrofitManager service (order form, trip, regulation or approval), composes the
 * ioToMain transformer and returns the observable. The class holds no state, so the calls can be
 * made in any order.
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.Cabin
import com.jallaza.travel.geelytravel.bean.DefaultScene
import com.jallaza.travel.geelytravel.bean.HotelCancelApplyBean
import com.jallaza.travel.geelytravel.bean.HotelOrderDetailBean
import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.bean.RoomInfo
import com.jallaza.travel.geelytravel.bean.params.CancelOrderParam
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import io.reactivex.Observable
import java.util.HashMap

class TravelOrderModel {

    fun getHotelOrderDetail2(orderSeq:String,resource:String): Observable<BaseResponse<HotelOrderDetailBean>>{
        return RetrofitManager.orderFormService.getHotelOrderDetail(orderSeq, resource)
                .compose(RxSchedulers.ComposeTransformers.ioToMain())
    }

    /**
     * Like the order detail, this is keyed by the same pair of order sequence and resource.
     */
    fun getCancelApplyInfo2(orderSeq: String, resource: String): Observable<BaseResponse<HotelCancelApplyBean>> {
        return RetrofitManager.orderFormService.getCancelApplyInfo(orderSeq, resource)
                .compose(RxSchedulers.ComposeTransformers.ioToMain())
    }

    fun commitCloseOrder2(orderSeq: String, resource: String): Observable<BaseResponse<Boolean>> {
        // Unlike commitCancelAction2, which sends a CancelOrderParam, closing an order builds a
        // two-entry map with the keys "resource" and "orderSeq" from the arguments.
        val map = HashMap<String, String>()
        map["resource"] = resource
        map["orderSeq"] = orderSeq
        return RetrofitManager.orderFormService.commitCloseOrder(map)
                .compose(RxSchedulers.ComposeTransformers.ioToMain())
    }


    fun commitCancelAction2(param: CancelOrderParam): Observable<BaseResponse<Boolean>> {
        return RetrofitManager.orderFormService.commitCancelAction(param)
                .compose(RxSchedulers.ComposeTransformers.ioToMain())
    }


    fun queryOvaryRoomInfo2(hotelId: Long,
                            cityId: Long,
                            startDate: Long,
                            endDate: Long,
                            supplierType: String): Observable<BaseResponse<RoomInfo>> {
        // The three Long values and the supplier type are forwarded in this order. startDate and
        // endDate pass unchanged, with no check that the range is ordered.
        return RetrofitManager.tripService.queryOvaryRoomInfo(hotelId, cityId, startDate, endDate, supplierType)
                .compose(RxSchedulers.ComposeTransformers.ioToMain())
    }


    fun getAircraftCabins2(passengerCode: String, id: Long): Observable<BaseResponse<List<Cabin>>> {
        // This is the same regulation-service call as getAircraftCabins3 in BookAgentModel, with
        // the city id named id here.
        return RetrofitManager.regulationService.getAircraftCabins(passengerCode, id)
                .compose(RxSchedulers.ComposeTransformers.ioToMain())
    }

    fun getDefaultScene(passengerCode: String): Observable<BaseResponse<DefaultScene>> {
        return RetrofitManager.regulationService.getUserDefaultScene(passengerCode)
                .compose(RxSchedulers.ComposeTransformers.ioToMain())
    }

    fun urgeApproval2(approvalId: String): Observable<BaseResponse<NoneResult>> {
        return RetrofitManager.approvalService.urgeApproval(approvalId)
                .compose(RxSchedulers.ComposeTransformers.ioToMain())
    }


}
