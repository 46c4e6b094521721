/*
 * Holds two city lists, either of which may be null, so readers must handle their absence.
 */
package com.jallaza.travel.geelytravel.bean

data class AirTicketBusinessCityBean(
    val optionalCityList: List<AirTicketBusinessCityInfoBean>?,
    val hotCityList: List<AirTicketBusinessCityInfoBean>?
)
