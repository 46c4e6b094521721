/*
 * Fetches a hotel's base information for a stay and room count on the IO dispatcher, then writes
 * either the result or the error message into the shared HotelInfoViewModel fields.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.TripRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class HotelInfoViewModelQueryHotelBaseInfo(
    private val viewModel: HotelInfoViewModel,
    private val hotelCode: String,
    private val checkInDate: String,
    private val checkOutDate: String,
    private val userId: Long,
    private val token: String,
    private val roomCount: Long?,
    private val city: String,
    private val province: String,
    private val channel: String
) {
    /**
     * Being a suspend operator, an instance is called like a function, but only from a coroutine.
     */
    suspend operator fun invoke() {
        // withContext suspends until the IO-thread request returns, so the response is complete
        // before executeResponse reads it.
        val response = withContext(Dispatchers.IO) {
            TripRequest.queryHotelBaseInfo1(
                hotelCode,
                checkInDate,
                checkOutDate,
                userId,
                token,
                roomCount,
                city,
                province,
                channel
            )
        }
        // executeResponse decides which branch runs: the result goes to hotelBaseInfoData, or the
        // message to errorMessage.
        executeResponse(response, { viewModel.hotelBaseInfoData.value = response.result }, { viewModel.errorMessage.value = response.message   })
    }
}
