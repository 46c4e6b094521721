/*
 * Holds a separate hot-city list plus the full list grouped into CarCity sections.
 */
package com.jallaza.travel.geelytravel.bean

data class CarCityAll(
    val hotCityList: List<CarCityInfo>,
    val cityAllList: List<CarCity>
)
