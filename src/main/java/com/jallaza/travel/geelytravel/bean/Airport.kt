/*
 * An airport of a CityAirport list; its code defaults to null and its short name to empty.
 */
package com.jallaza.travel.geelytravel.bean


data class Airport(
    var airportCode: String? = null,
    var airportShortName: String? = ""
) : BaseBean()
