/*
 * A flight row of the itinerary calendar, which CalendarTrip groups per day beside hotel, train
 * and car rows.
 */
package com.jallaza.travel.geelytravel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A flight in the itinerary calendar (item type 0).
 */
data class AirItinerarys(
    var itineraryId: String = "",
    var originDate: Long = 0L,
    var originDateStr: String = "",
    var originCityType: String = "",
    var origin: String = "",
    var arrival: String = "",
    var airline: String = "",
    var travelName: String = "",
    var airlineLogo: String? = null,
    var tipInfo: String? = null
) : BaseBean(), MultiItemEntity {
    /**
     * The constant 0 separates flight rows from car rows, which report type 3.
     */
    override fun getItemType(): Int = 0
}
