/*
 * One flight's times, cities, airports, terminals, name and number; arriveTime and departTime are
 * Longs defaulting to 0.
 */
package com.jallaza.travel.geelytravel.bean


data class FlightBean(
    var arriveTime: Long = 0L,
    var departTime: Long = 0L,
    var name: String = "",
    var departCity: String = "",
    var departAirport: String = "",
    var departTerminal: String = "",
    var arriveCity: String = "",
    var arriveAirport: String = "",
    var arriveTerminal: String = "",
    var flightNum: String = ""
) : BaseBean()
