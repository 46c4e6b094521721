/*
 * Flight entry of an itinerary list. It has the common itinerary fields shared with the hotel,
 * train and car entries, plus flight-only ones such as airlineLogo and originCityType. Unlike
 * those three entries, originDate here is a Long, not a String.
 */
package com.jallaza.travel.geelytravel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity


data class ListAirItinerary(
    var originTime: Long? = null,
    var checkInDate: Long? = null,
    var originDate: Long = 0L,
    var airline: String = "",
    var arrival: String = "",
    var arrivalStationCn: String = "",
    var checkOutDate: Long? = null,
    var cityName: String = "",
    var hotelName: String = "",
    var origin: String = "",
    var originStationCn: String = "",
    var roomName: String = "",
    var trainNo: String = "",
    var travelName: String = "",
    var hasAdded: Boolean = false,
    var originDateStr: String = "",
    var arrivalDateStr: String = "",
    var airlineLogo: String = "",
    var itineraryId: String = "",
    var originCityType: String = ""
) : BaseBean(), MultiItemEntity {
    /**
     * Returns 1 so a multi-type list adapter picks the layout registered for 1; hotel, train and
     * car entries return 2, 3 and 4.
     */
    override fun getItemType(): Int = 1
}
