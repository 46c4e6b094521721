/*
 * Sends the collect-hotel request, its body carrying only the hotel id, and returns the response
 * unprocessed.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.net.TripRequest
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.RequestUtils

/**
 * There is no withContext here, so the caller chooses the dispatcher.
 */
suspend fun collectHotelRequestCoroutine(hotelId: Long) =
    TripRequest.collectHotel1(
        RequestUtils.getRequestBody(CommonRequestBody().apply {
            setHotelId(hotelId)
        })
    )
