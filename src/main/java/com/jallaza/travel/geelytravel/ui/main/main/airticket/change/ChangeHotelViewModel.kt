/*
 * Fetches the bookable times for a booking and publishes them to observers as LiveData.
 * getAvailableBookingTime runs the request on the IO dispatcher inside launch, then hands the
 * response to executeResponse, whose two blocks write either its result into bookingTime or its
 * message into errorMessage.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.change

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.BookingTimeBean
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.TripRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangeHotelViewModel : BaseViewModel() {
    val bookingTime = MutableLiveData<BookingTimeBean>()
    fun getAvailableBookingTime(bookingId: String) {
        launch {
            val bookingTimeResponse = withContext(Dispatchers.IO) {
                TripRequest.getAvailableBookingTime(bookingId, "2")
            }
            executeResponse(bookingTimeResponse, {
                bookingTime.value = bookingTimeResponse.result
            }, {
                errorMessage.value = bookingTimeResponse.message
            })
        }
    }
}
