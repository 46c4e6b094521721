/*
 * Groups CarCityInfo entries under one shared cityInitial string.
 */
package com.jallaza.travel.geelytravel.bean

data class CarCity(
    val cityInitial: String,
    val cityList: List<CarCityInfo>
)
