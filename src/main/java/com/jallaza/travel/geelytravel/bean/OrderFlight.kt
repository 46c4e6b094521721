package com.jallaza.travel.geelytravel.bean


data class OrderFlight(
    var flightDetailList: List<FlightDetail> = emptyList(),
    var passenger: String? = null,
    var flightStatus: String = "",
    var violationInfo: String? = null,
    var departCity: String = "",
    var departAirport: String = "",
    var arriveCity: String = "",
    var arriveAirport: String = ""
) : BaseBean()
