/*
 * Requests the city and station list from trainService, taking no arguments, and returns that
 * Observable with SchedulerUtil.ioToMain() composed; this class caches nothing between calls.
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.CityStationPojo
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.utils.SchedulerUtil
import io.reactivex.Observable

class CityStationModel {

    fun getCityStationList(): Observable<BaseResponse<List<CityStationPojo>>> {
        return RetrofitManager.trainService
                .getCityStation()
                .compose(SchedulerUtil.ioToMain())
    }
}
