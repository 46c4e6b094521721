/*
 * Detail of one flight. It holds the times as Longs and as display strings, airline and carrier
 * names with their flight numbers, airports, terminals, aircraft, meal flag, stops and status.
 * departTerminal and mealFlag are nullable while arriveTerminal is not, and flightStopPoint is
 * either null or a list of FlightStopBean.
 */
package com.jallaza.travel.geelytravel.bean


data class FlightDetail(
    var arriveTimeStr: String = "",
    var departTimeStr: String = "",
    var arriveTime: Long = 0L,
    var departTime: Long = 0L,
    var airlineLogo: String = "",
    var carrier: String = "",
    var duration: Long = 0L,
    var equipment: String = "",
    var flightStopPoint: List<FlightStopBean>? = null,
    var mealFlag: String? = null,
    var flightStatus: String = "",
    var isChange: String = "",
    var departAirport: String = "",
    var arriveAirport: String = "",
    var arriveCity: String = "",
    var arriveTerminal: String = "",
    var departTerminal: String? = null,
    var planeType: String = "",
    var airlineName: String = "",
    var airlineCode: String = "",
    var marketingFlightNumber: String = "",
    var cabinClassName: String = "",
    var cabinCode: String = "",
    var carrierName: String = "",
    var carrierFlightNumber: String = ""
) : BaseBean()
