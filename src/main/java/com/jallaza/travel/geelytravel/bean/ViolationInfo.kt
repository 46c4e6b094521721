/*
 * Detail of one flight: airline, airports and terminals, depart and arrive times as Long, cabin,
 * discount, plane and meal fields, a code-share flag and stop points, with price, tax and fuel as
 * separate Double amounts defaulting to 0.0.
 */
package com.jallaza.travel.geelytravel.bean


data class ViolationInfo(
    var cabinClassName: String = "",
    var arriveTime: Long = 0L,
    var departTime: Long = 0L,
    var discountRate: String = "",
    var flightStopPoint: List<FlightStopBean>? = null,
    var airlineCode: String = "",
    var airlineLogo: String = "",
    var airlineName: String = "",
    var arriveAirport: String = "",
    var arriveTerminal: String = "",
    var codeShare: Boolean = false,
    var departAirport: String = "",
    var departTerminal: String = "",
    var equipment: String = "",
    var marketingFlightNumber: String = "",
    var mealFlag: String = "",
    var planeType: String = "",
    var price: Double = 0.0,
    var tax: Double = 0.0,
    var fuel: Double = 0.0
) : BaseBean()
