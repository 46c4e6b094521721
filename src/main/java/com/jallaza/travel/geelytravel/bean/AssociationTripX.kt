/*
 * Carries one linked flight leg's cities, times and flight number as strings, and is not
 * Serializable.
 */
package com.jallaza.travel.geelytravel.bean

data class AssociationTripX(
    val arriveCity: String,
    val arriveTime: String,
    val departCity: String,
    val departTime: String,
    val flightNum: String
)
