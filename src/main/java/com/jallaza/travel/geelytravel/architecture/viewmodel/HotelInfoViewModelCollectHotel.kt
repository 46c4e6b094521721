/*
 * Sends a collect request for one hotel id on the IO dispatcher, then passes the response to
 * executeResponse, which fills either the view model's collectData or its errorMessage.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.TripRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class HotelInfoViewModelCollectHotel(
    private val viewModel: HotelInfoViewModel, private val hotelId: Long
) {
    suspend operator fun invoke() {
        val response = withContext(Dispatchers.IO) {
            TripRequest.collectHotel(hotelId)
        }
        // collectData gets the Boolean result of comparing response.code with the literal, so a
        // handled response with any other code stores false.
        executeResponse(response, { viewModel.collectData.value = response.code == "Z000" }, { viewModel.errorMessage.value = response.message   })
    }
}
