/*
 * Runs the booking request on the IO dispatcher, then hands its response to executeResponse with
 * bookingRoomSuccess and bookingRoomError as the two callbacks.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.bean.params.HotelDetailParam
import com.jallaza.travel.geelytravel.extend.executeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 协程控制 订房信息
 */
 suspend fun HotelInfoViewModel.bookingRoomCoroutine(hotelDetailParam: HotelDetailParam) {
    // IO调度器 读-写-网络
    withContext(Dispatchers.IO) {
         // withContext returns this call's result, so the response is handled only after the IO
         // block finishes, back on the caller's dispatcher.
         bookingRoomRequest(hotelDetailParam)
    }.let { response ->
        response.executeResponse(
            { bookingRoomSuccess(response) }, { bookingRoomError(response) }
        )
    }
}
