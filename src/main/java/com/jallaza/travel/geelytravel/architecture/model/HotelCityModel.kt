/*
 * Wraps two tripService lookups for hotel cities. One fetches the city list for a type string, and
 * the other searches by keyword. Both pass their string through unchanged and compose
 * SchedulerUtil.ioToMain() onto the result, and they share no state.
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.HotelCityListBean
import com.jallaza.travel.geelytravel.bean.HotelCityOrMarkBean
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.utils.SchedulerUtil
import io.reactivex.Observable

class HotelCityModel {

    fun getAllCityList2(type: String): Observable<BaseResponse<List<HotelCityListBean>>> {
        return RetrofitManager.tripService.getAllCityList(type)
                .compose(SchedulerUtil.ioToMain())
    }

    fun searchCityMarkList2(keyWord: String): Observable<BaseResponse<List<HotelCityOrMarkBean>>> {
        return RetrofitManager.tripService.searchCityMarkList(keyWord)
                .compose(SchedulerUtil.ioToMain())
    }
}
