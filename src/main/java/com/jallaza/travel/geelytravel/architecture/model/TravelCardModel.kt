/*
 * Lists and deletes travel cards through dataCenterService, and both results get
 * SchedulerUtil.ioToMain() composed. No state links the two calls, so a list fetched earlier is
 * not updated after a delete and must be queried again.
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.bean.TravelCard
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.utils.SchedulerUtil
import io.reactivex.Observable

class TravelCardModel {

    fun queryTravelCard2(): Observable<BaseResponse<List<TravelCard>>> {
        return RetrofitManager.dataCenterService.queryTravelCard()
                .compose(SchedulerUtil.ioToMain())
    }

    fun deleteTravelCard2(id: String): Observable<BaseResponse<NoneResult>> {
        return RetrofitManager.dataCenterService.deleteTravelCard(id)
                .compose(SchedulerUtil.ioToMain())
    }
}
