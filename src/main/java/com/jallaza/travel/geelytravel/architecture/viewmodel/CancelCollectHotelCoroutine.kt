package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.TripRequest
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * cancelCollectData becomes true only when the response code equals "Z000". The error
 * branch puts the response message into errorMessage instead.
 */
suspend fun HotelInfoViewModel.cancelCollectHotelCoroutine(hotelId: Long) {
    withContext(Dispatchers.IO) {
        TripRequest.cancelCollectHotel1(
            RequestUtils.getRequestBody(
                CommonRequestBody().apply {
                    setHotelId(hotelId)
                })
        )
    }.let { response ->
        response.executeResponse(
            { cancelCollectData.value = response.code == "Z000" },
            { errorMessage.value = response.message })
    }
}
