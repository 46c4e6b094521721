/*
 * Writes the result of a miles-flown response into the view model's milesFlown through postValue.
 * Both are supplied when the object is built, and invoke needs a CoroutineScope receiver.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.bean.ItineraryMilesFlown
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

class ItineraryMilesFlownSuccessLambda(
    private val response: BaseResponse<ItineraryMilesFlown>,
    private val viewModel: BusinessTravelViewModel
) {
    suspend operator fun CoroutineScope.invoke() {
        // No status check happens here, so the caller has to run this only for a successful
        // response.
        viewModel.milesFlown.postValue(response.result)
    }
}
