/*
 * Fetches the user's flown itinerary miles on Dispatchers.IO, then executeResponse sends the
 * response either to onItineraryMilesFlownSuccess or posts its message through messageData.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.extend.executeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 拉取用户已飞行里程
 */
internal suspend fun BusinessTravelViewModel.loadItineraryMilesFlown() {
    val response = withContext(Dispatchers.IO) {
        fetchItineraryMilesFlown()
    }
    response.executeResponse({
        onItineraryMilesFlownSuccess(this, response)
    }, {
        messageData().value = response.message
    })
}
