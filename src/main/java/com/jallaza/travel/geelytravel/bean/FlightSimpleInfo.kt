/*
 * Plain immutable record of one trip's depart and arrive city and time, with a list of flight
 * numbers.
 */
package com.jallaza.travel.geelytravel.bean

data class FlightSimpleInfo(
    val arriveCity: String,
    val arriveTime: String,
    val departCity: String,
    val departTime: String,
    val flightNum: List<String>
)
