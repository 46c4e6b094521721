/*
 * Wraps two data-center service calls, one listing and one deleting frequent-flyer cards. Each
 * call is composed with RxSchedulers.ioToMain and returned without being subscribed, so the caller
 * subscribes and reads the BaseResponse.
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.bean.TravelCard
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import io.reactivex.Observable

/**
 * 常旅客卡：查询与删除，结果回到主线程
 */
class FrequentFlyerModel {

    fun queryTravelCard(): Observable<BaseResponse<List<TravelCard>>> =
        RetrofitManager.dataCenterService.queryTravelCard()
            .compose(RxSchedulers.ioToMain())

    /**
     * The id is sent as given. The reply carries no payload, only the BaseResponse around
     * NoneResult.
     */
    fun deleteTravelCard(id: String): Observable<BaseResponse<NoneResult>> =
        RetrofitManager.dataCenterService.deleteTravelCard(id)
            .compose(RxSchedulers.ioToMain())
}
