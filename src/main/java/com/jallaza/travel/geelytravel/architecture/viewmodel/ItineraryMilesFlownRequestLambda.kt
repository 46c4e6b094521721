/*
 * Fetches the itinerary miles flown through TripRequest and returns that response as the value of
 * invoke, without handling it.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.net.TripRequest
import kotlinx.coroutines.CoroutineScope

class ItineraryMilesFlownRequestLambda {
    suspend operator fun CoroutineScope.invoke() =
        TripRequest.getItineraryMilesFlownC()
}
