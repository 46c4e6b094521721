package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.HotelPhotoBean
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.utils.SchedulerUtil
import io.reactivex.n

class HotelPhotoModel {

    fun queryHotelPhotoList2(
            hotelId: Long,
            typeId: Long,
            cityId: Long
    ): n<BaseResponse<List<HotelPhotoBean>>> {
        // hotelId, typeId and cityId go to tripService unchanged, with no range or zero check
        // here.
        return RetrofitManager.tripService.queryHotelPhotoList(hotelId, typeId, cityId)
                .compose(SchedulerUtil.ioToMain())
    }
}
