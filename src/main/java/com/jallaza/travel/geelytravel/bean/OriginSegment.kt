/*
 * Holds departure and arrival city names and the departure date-time as a Long.
 */
package com.jallaza.travel.geelytravel.bean

data class OriginSegment(
    val arrivalCityName: String,
    val departCityName: String,
    val departDateTime: Long
) : BaseBean()
