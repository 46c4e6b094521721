/*
 * Immutable record of one trip's cities, times, cabin class, whole-number duration, number and
 * price.
 */
package com.jallaza.travel.geelytravel.bean

data class TrainInfoX(
    val arriveCity: String,
    val arriveTime: String,
    val cabinClassName: String,
    val departCity: String,
    val departTime: String,
    val duration: Int,
    val flightNum: String,
    val price: Double,
)
