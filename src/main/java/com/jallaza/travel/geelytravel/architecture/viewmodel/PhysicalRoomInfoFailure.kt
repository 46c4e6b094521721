/*
 * Copies a room-info response's message into the view model's errorMessage when invoked, leaving
 * the view model's other state untouched.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.bean.RoomInfo
import com.jallaza.travel.geelytravel.net.response.BaseResponse

internal class PhysicalRoomInfoFailure(
    private val viewModel: HotelInfoViewModel,
    private val response: BaseResponse<RoomInfo>
) {
    suspend operator fun invoke() {
        viewModel.errorMessage.value = response.message
    }
}
