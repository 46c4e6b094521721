/*
 * Queries tripService for a hotel's photos over a check-in and check-out window, both given as
 * Long values. It returns the list Observable with SchedulerUtil.ioToMain() composed, and the
 * class holds no state.
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.HotelPhotoBean
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.utils.SchedulerUtil
import io.reactivex.Observable

class HotelPhotoModel {

    fun queryHotelPhotoList2(
            checkInDate: Long,
            checkOutDate: Long,
            hotelId: Long
    ): Observable<BaseResponse<List<HotelPhotoBean>>> {
        // The arguments go to tripService unchanged, with no range or zero check here.
        return RetrofitManager.tripService.queryHotelPhotoList(checkInDate, checkOutDate, hotelId)
                .compose(SchedulerUtil.ioToMain())
    }
}
