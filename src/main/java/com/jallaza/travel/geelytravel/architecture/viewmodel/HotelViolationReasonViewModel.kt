/*
 * Confirms a hotel booking in a coroutine and publishes the outcome. handleResponse picks one of
 * its two callbacks, posting the response's result to result or its message to the inherited
 * errorMessage.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.params.ConfirmBookingParam
import com.jallaza.travel.geelytravel.extend.handleResponse
import com.jallaza.travel.geelytravel.net.TripRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotelViolationReasonViewModel : BaseViewModel() {
    val result = MutableLiveData<String>()

    fun confirmBookingHotel(param: ConfirmBookingParam) {
        launch {
            // The request runs on the IO dispatcher so the blocking network call stays off the
            // thread that launched the coroutine.
            var response = withContext(Dispatchers.IO) {
                TripRequest.confirmBookingHotel(param)
            }
            response.handleResponse({
                result.postValue(response.result)
            }, {
                errorMessage.postValue(response.message)
            })
        }
    }
}
