/*
 * Applies a room-info response to the view model when invoked: it stores the name and the nullable
 * room info first, then publishes the response's result to physicalRoomInfoData.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.bean.RoomInfo
import com.jallaza.travel.geelytravel.net.response.BaseResponse

internal class PhysicalRoomInfoSuccess(
    private val viewModel: HotelInfoViewModel,
    private val response: BaseResponse<RoomInfo>,
    private val name: String,
    private val info: RoomInfo?
) {
    suspend operator fun invoke() {
        viewModel.setName(name)
        viewModel.setRoomInfo(info)
        viewModel.physicalRoomInfoData().value = response.result
    }
}
