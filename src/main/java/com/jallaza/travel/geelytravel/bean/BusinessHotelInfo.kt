/*
 * Holds a hotel stay's city and its check-in and check-out dates, as strings.
 */
package com.jallaza.travel.geelytravel.bean

import java.io.Serializable

data class BusinessHotelInfo(
    val checkInDate: String,
    val checkOutDate: String,
    val cityCode: String,
    val cityName: String,
) : Serializable
