/*
 * Wraps two remote queries, a book-agent list and the bookable aircraft cabins, as RxJava
 * observables. Each one is built from a RetrofitManager service and composed with the ioToMain
 * transformer, and the class keeps no state.
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.BookAgent
import com.jallaza.travel.geelytravel.bean.Cabin
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import io.reactivex.Observable

class BookAgentModel {

    fun queryBookAgentList2(bookName: String, type: Int): Observable<BaseResponse<List<BookAgent>>> {
        return RetrofitManager.dataCenterService.queryBookAgentList(bookName, type)
                .compose(RxSchedulers.ComposeTransformers.ioToMain())
    }


    /**
     * 获取可订舱等
     */
    fun getAircraftCabins3(passengerCode:String,cityId:Long): Observable<BaseResponse<List<Cabin>>> {
        // Uses the regulation service, not the data-center service used by the agent list.
        return RetrofitManager.regulationService.getAircraftCabins(passengerCode,cityId)
                .compose(RxSchedulers.ComposeTransformers.ioToMain())

    }
}
