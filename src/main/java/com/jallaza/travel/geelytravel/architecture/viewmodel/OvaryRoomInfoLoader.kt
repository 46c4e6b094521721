/*
 * Fetches one page of ovary room data for a hotel on the IO dispatcher and passes the response to
 * executeResponse with two blocks: one stores the name, the room info and the result in the view
 * model, the other copies the response message into errorMessage.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.bean.OvaryRoomInfo
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.TripRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OvaryRoomInfoLoader(
    private val viewModel: HotelInfoViewModel,
    private val page: Long,
    private val pageCount: Long,
    private val geelyhotelId: Long,
    private val outerTime: Long,
    private val info: OvaryRoomInfo,
    private val name: String
) {
    suspend fun load() {
        withContext(Dispatchers.IO) {
            // supplierType must be non-null, because the !! throws before any request is sent.
            TripRequest.queryOvaryRoomInfo1(page, pageCount, geelyhotelId, outerTime, info.supplierType!!)
        }.let {
            it.executeResponse({
                viewModel.setName(name)
                viewModel.setOvaryRoomInfo(info)
                viewModel.ovaryRoomInfoData().value = it.result
            }, {
                viewModel.errorMessage().value = it.message
            })
        }
    }
}
