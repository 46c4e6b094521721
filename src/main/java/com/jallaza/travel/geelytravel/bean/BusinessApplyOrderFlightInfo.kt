/*
 * Describes one flight leg by departure and arrival city code and name, plus a date string.
 */
package com.jallaza.travel.geelytravel.bean

import java.io.Serializable

/**
 * Implements Serializable, so instances can go through Java object serialization.
 */
data class BusinessApplyOrderFlightInfo(
    val arrivalCityCode: String,
    val arrivalCityName: String,
    val departureCityCode: String,
    val departureCityName: String,
    val departDate: String
) : Serializable
