/*
 * Fetches the OA list on a background dispatcher, then puts either its result or its message into
 * the view model's live data.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.extend.executeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AirTicketCompleteItineraryViewModel.getOaList(firstParam: String, secondParam: String, thirdParam: String){
    val response = withContext(Dispatchers.Default){
        requestOaList(firstParam,secondParam,thirdParam)
    }
    // This runs back on the caller's context, and executeResponse decides which of the two lambdas
    // fires.
    response.executeResponse({ resultLiveData.value = response.result }
    ) { messageLiveData.value = response.message }
}
