/*
 * Pairs a flat business city list with hot cities grouped by continent.
 */
package com.jallaza.travel.geelytravel.ui.common.entity

import androidx.annotation.Keep

@Keep
data class HotelBusinessForeignCityEntity(
    val businessCitys: List<BusinessCityDetail>?,
    val hotCitys: List<HotelForeignCity>?
)
