package com.jallaza.travel.geelytravel.bean


data class TravelRange(
    var departTime: Long? = null,
    var arrivalTime: Long? = null,
    var airlineName: String? = null,
    var airlineCode: String? = null,
    var flightCode: String = ""
) : BaseBean()
