/*
 * Immutable departure and arrival cities, each by code and name, plus a departure date.
 */
package com.jallaza.travel.geelytravel.bean.params

data class FlightInfo(
    val arrivalCityCode: String,
    val arrivalCityName: String,
    val departureCityCode: String,
    val departureCityName: String,
    val departDate: String
)
