/*
 * One stop of a flight: city name and duration.
 */
package com.jallaza.travel.geelytravel.bean


data class FlightStopBean(
    var duration: Long = 0L,
    var stopCityName: String = ""
) : BaseBean()
