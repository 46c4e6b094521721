/*
 * A city or landmark entry, typed by the Int cityLandmarkType; its coordinates are strings.
 */
package com.jallaza.travel.geelytravel.bean


data class HotelCityOrMarkBean(
    var cityLandmarkType: Int = 0,
    var landmarkAddress: String? = null,
    var landmarkName: String? = null,
    var cityName: String? = null,
    var cityId: Long? = null,
    var landmarkId: String? = null,
    var lat: String? = null,
    var lng: String? = null,
    var provinceName: String = "",
    var timezone: String? = null
) : BaseBean()
