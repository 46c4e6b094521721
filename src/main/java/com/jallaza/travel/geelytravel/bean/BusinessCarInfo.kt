/*
 * Holds a car trip's city and its depart and arrival times, as strings.
 */
package com.jallaza.travel.geelytravel.bean

data class BusinessCarInfo(
    val cityCode: String,
    val cityName: String,
    val departDateTime: String,
    val arrivalDateTime: String
) : BaseBean()
