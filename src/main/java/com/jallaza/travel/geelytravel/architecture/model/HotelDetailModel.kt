/*
 * Fetches one hotel's detail from tripService by its numeric id and returns that Observable with
 * SchedulerUtil.ioToMain() composed. The id is not checked here, so zero or negative values go
 * through as given.
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.HotelDetailBean
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.utils.SchedulerUtil
import io.reactivex.Observable

class HotelDetailModel {

    fun queryHotelInfo2(id: Long): Observable<BaseResponse<HotelDetailBean>> {
        return RetrofitManager.tripService
                .queryHotelInfo(id)
                .compose(SchedulerUtil.ioToMain())
    }
}
