/*
 * Holds one trip's cities, raw string times, cabin, number, integer duration and price as
 * immutable values.
 */
package com.jallaza.travel.geelytravel.bean

data class WaitApproveTrainInfo(
    val arriveCity: String,
    val arriveTime: String,
    val cabinClassName: String,
    val departCity: String,
    val departTime: String,
    val duration: Int,
    val flightNum: String,
    val price: Double
)
