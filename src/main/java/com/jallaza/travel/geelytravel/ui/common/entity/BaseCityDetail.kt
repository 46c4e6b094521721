/*
 * Describes one city from city search, with separate code and name pairs for air, hotel, train and
 * car bookings.
 */
package com.jallaza.travel.geelytravel.ui.common.entity

import androidx.annotation.Keep

/**
 * 城市搜索的返回数据
 */
@Keep
data class BaseCityDetail(
    val id: String,
    val name: String,
    val airportCityCode: String?,
    val airportCityName: String?,
    val hotelCityCode: String?,
    val hotelCityName: String?,
    val trainCityCode: String,
    val trainCityName: String,
    val carCityCode: String,
    val carCityName: String,
    val timezone: String?,
    val type: String
) {
    // Hash only by id; equality still compares every field
    override fun hashCode(): Int {
        // Equal records always share an id, so this stays consistent with equals.
        return id.hashCode()
    }
}
