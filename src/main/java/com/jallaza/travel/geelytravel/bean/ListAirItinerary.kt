package com.jallaza.travel.geelytravel.bean


data class ListAirItinerary(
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
    var originDateStr: String = "",
    var arrivalDateStr: String = "",
    var airlineLogo: String = ""
) : BaseBean()
