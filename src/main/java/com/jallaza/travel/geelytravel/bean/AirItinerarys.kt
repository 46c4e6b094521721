package com.jallaza.travel.geelytravel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A flight in the itinerary calendar (item type 0).
 */
data class AirItinerarys(
    var itineraryId: String = "",
    var originDate: Long = 0L,
    var originDateStr: String = "",
    var originCityType: String = ""
) : BaseBean(), MultiItemEntity {
    override fun getItemType(): Int = 0
}
