/*
 * Train entry of an itinerary list, with the common itinerary fields plus ticketGate and
 * orderType. Its originTimeStr and arrivalTimeStr are val, so they can be set only through the
 * constructor.
 */
package com.jallaza.travel.geelytravel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity


data class ListTrainItinerary(
    var originTime: Long? = null,
    var checkInDate: Long? = null,
    var originDate: String = "",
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
    val originTimeStr: String? = null,
    val arrivalTimeStr: String? = null,
    var ticketGate: String = "",
    var orderType: String = "",
    var itineraryId: String = ""
) : BaseBean(), MultiItemEntity {
    /**
     * 3 keeps train rows apart from flight (1), hotel (2) and car (4) rows.
     */
    override fun getItemType(): Int = 3
}
