/*
 * Immutable hotel stay details: check-in and check-out dates, plus city id and name.
 */
package com.jallaza.travel.geelytravel.bean.params

data class HotelInfo(
    val checkInDate: String,
    val checkOutDate: String,
    val cityId: String,
    val cityName: String
)
