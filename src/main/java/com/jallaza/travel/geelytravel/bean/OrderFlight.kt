package com.jallaza.travel.geelytravel.bean


data class OrderFlight(
    var flightDetailList: List<FlightDetail> = emptyList(),
    var passenger: String? = null,
    var flightStatus: String = "",
    var departTime: Long? = null,
    var violationInfo: String? = null,
    var travelType: String? = null,
    var airlineCode: String? = null,
    var cabinCode: String? = null,
    var departCity: String = "",
    var departAirport: String = "",
    var arriveCity: String = "",
    var arriveAirport: String = ""
) : BaseBean()
