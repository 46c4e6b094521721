/*
 * Flight data with violation fields: cabin, times, stops, airline, change status, airports,
 * terminals, aircraft, meal, passenger, policy and violation text. Only discountRate,
 * flightStopPoint and passengerInfo are nullable; every other field has a non-null default.
 */
package com.jallaza.travel.geelytravel.bean


data class InterViolationInfo(
    var cabinClassName: String = "",
    var arriveTime: Long = 0L,
    var departTime: Long = 0L,
    var discountRate: String? = null,
    var flightStopPoint: List<FlightStopBean>? = null,
    var airlineCode: String = "",
    var airlineLogo: String = "",
    var airlineName: String = "",
    var alterFlag: Boolean = false,
    var alterStatus: String = "",
    var alterStatusDesc: String = "",
    var arriveAirport: String = "",
    var arriveTerminal: String = "",
    var codeShare: Boolean = false,
    var departAirport: String = "",
    var departTerminal: String = "",
    var equipment: String = "",
    var marketingFlightNumber: String = "",
    var mealFlag: String = "",
    var passengerInfo: PassengerInfo? = null,
    var planeType: String = "",
    var violationPolicy: String = "",
    var violation: String = ""
) : BaseBean()
