package com.jallaza.travel.geelytravel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A train ride in the itinerary calendar (item type 2).
 */
data class TrainItinerarys(
    var itineraryId: String = "",
    var originTime: Long? = null,
    var originStationCn: String? = null,
    var arrivalStationCn: String? = null,
    var trainNo: String? = null,
    var ticketGate: String? = null
) : BaseBean(), MultiItemEntity {
    override fun getItemType(): Int = 2
}
