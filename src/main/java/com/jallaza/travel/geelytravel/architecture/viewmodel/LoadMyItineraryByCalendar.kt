/*
 * Requests the user's calendar itinerary between two millisecond bounds, together with the short
 * time-zone name from DateUtils2, on Dispatchers.IO. It then publishes either the result to
 * resultData or the message to messageData.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.TripRequest
import com.jallaza.travel.geelytravel.utils.DateUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 按时区拉取日历中的我的行程
 * @param startMillis Long    开始时间
 * @param endMillis Long      结束时间
 */
internal suspend fun BusinessTravelViewModel.loadMyItineraryByCalendar(
    startMillis: Long,
    endMillis: Long
) {
    val response = withContext(Dispatchers.IO) {
        TripRequest.getMyItineraryCalendarByZone(
            startMillis, endMillis, DateUtils2.getTimeZoneShortName()
        )
    }
    // withContext has returned here, so both assignments run on the caller's dispatcher, not on
    // IO.
    response.executeResponse({
        resultData().value = response.result
    }, {
        messageData().value = response.message
    })
}
