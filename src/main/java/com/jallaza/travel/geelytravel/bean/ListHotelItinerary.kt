package com.jallaza.travel.geelytravel.bean


data class ListHotelItinerary(
    var originTime: Long? = null,
    var checkInDate: String? = null,
    var originDate: String = "",
    var airline: String = "",
    var arrival: String = "",
    var arrivalStationCn: String = "",
    var checkOutDate: String? = null,
    var cityName: String = "",
    var hotelName: String = "",
    var origin: String = "",
    var originStationCn: String = "",
    var roomName: String = "",
    var trainNo: String = "",
    var travelName: String = "",
    var hasAdded: Boolean = false,
    var checkInDateStr: String? = null,
    var checkOutDateStr: String? = null,
    var roomRetentionDescription: String = ""
) : BaseBean()
