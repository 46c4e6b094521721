/*
 * Wraps the trip booking calls: a trip check, a trip list search, fill-order data and order
 * submission. None of them compose SchedulerUtil.ioToMain(), so each returns the service
 * Observable unchanged. Only getFillOrder2 reshapes its input, building a query map from
 * FullOrderParams. The others forward their arguments as given, nulls included.
 */
package com.jallaza.travel.geelytravel.architecture.model

import android.text.TextUtils
import com.jallaza.travel.geelytravel.bean.CheckTripDateBean
import com.jallaza.travel.geelytravel.bean.CommitOrderBaen
import com.jallaza.travel.geelytravel.bean.FillOrderBean
import com.jallaza.travel.geelytravel.bean.TripListBean
import com.jallaza.travel.geelytravel.bean.params.CheckParam
import com.jallaza.travel.geelytravel.bean.params.CreateOrderParams
import com.jallaza.travel.geelytravel.bean.params.FullOrderParams
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import io.reactivex.Observable

class TripOrderModel {

    fun getCheckTrip2(param: CheckParam): Observable<BaseResponse<CheckTripDateBean>> {
        return RetrofitManager.tripService.getCheckTrip(param)
    }

    fun getTripList2(
        startDate: String?,
        fromStation: String?,
        toStation: String?,
        trafficType: String?
    ):
            Observable<BaseResponse<List<TripListBean>>> {
        return RetrofitManager.tripService
            .getTripList(startDate, fromStation, toStation, trafficType)
    }

    fun getFillOrder2(params: FullOrderParams): Observable<BaseResponse<FillOrderBean>> {
        val hashMap = HashMap<String, Any?>()
        // The list is sent as one comma-joined string, so ["R1","R2"] becomes "R1,R2". When
        // isNotNullOrEmpty rejects the list, the key is left out.
        if (isNotNullOrEmpty(params.rangeCodeList)) {
            hashMap["rangeCodeList"] = TextUtils.join(",", params.rangeCodeList!!)
        }
        hashMap["sceneId"] = params.sceneId ?: 0/*场景id*/
        hashMap["bookType"] = params.bookType ?: ""//预订类型
        hashMap["passengerCode"] = params.passengerCode ?: ""/*被出行人编号*/
        // sceneId, bookType and passengerCode fall back to 0 or "" when null, but this key is left
        // out entirely when null.
        if (params.travelRequestCode != null) {
            hashMap["travelRequestCode"] = params.travelRequestCode/*出差申请单号*/
        }
        return RetrofitManager.tripService.getFillOrder(hashMap)
    }

    fun commitOrder2(params: CreateOrderParams): Observable<BaseResponse<CommitOrderBaen>> {
        return RetrofitManager.orderBillService.commitOrder(params)
    }
}
