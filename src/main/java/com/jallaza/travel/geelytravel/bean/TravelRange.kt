/*
 * A flight range: depart and arrival times as Long, airline and flight code.
 */
package com.jallaza.travel.geelytravel.bean


data class TravelRange(
    var departTime: Long = 0L,
    var arrivalTime: Long = 0L,
    var airlineName: String? = null,
    var airlineCode: String? = null,
    var flightCode: String = ""
) : BaseBean()
