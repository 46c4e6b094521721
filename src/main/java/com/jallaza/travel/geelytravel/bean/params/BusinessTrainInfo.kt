/*
 * Immutable route-and-date record; as a data class, its equality and copy cover all five fields.
 */
package com.jallaza.travel.geelytravel.bean.params

data class BusinessTrainInfo(
    val arrivalCityCode: String,
    val arrivalCityName: String,
    val departDate: String,
    val departureCityCode: String,
    val departureCityName: String
)
