/*
 * Holds one city or airport record for air-ticket business, where the timezone is the only field
 * allowed to be null.
 */
package com.jallaza.travel.geelytravel.bean

data class AirTicketBusinessCityInfoBean(
    //    type	是	String	城市类型
//
//AC:备降机场，CN：中国城市，IA：国际机场，IC:国际城市
    val type: String,
    val country: String,
    val countryCode: String,
    val continentId: String,
    val continentName: String,
    val cityName: String,
    val cityCode: String,
    val timezone: String?
)
