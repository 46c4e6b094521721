/*
 * A car booking request: departure and arrival city, landmark and coordinates, departure time, car
 * type, service level, supplier, price, scene and passenger, with an optional SearchTicket.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean
import com.jallaza.travel.geelytravel.bean.SearchTicket

/**
 * Coordinates and landmarks are strings, and the nullable ones default to empty text rather than
 * null.
 */
data class BookingCarRequestParam(
    var airTicketInfo: SearchTicket? = null,
    var arrivalCityName: String? = "",
    var carType: String = "",
    var departureCityCode: String = "",
    var departureCityName: String = "",
    var passengerCode: String = "",
    var price: String = "",
    var sceneId: Long? = null,
    var sceneType: String = "",
    var serverLevel: String = "",
    var supplierType: String = "",
    var vendorData: String = "",
    var arrivalLandMark: String? = "",
    var arrivalLatitude: String? = "",
    var arrivalLongitude: String? = "",
    var departureDateTime: Long? = null,
    var departureLandMark: String? = "",
    var departureLatitude: String? = "",
    var departureLongitude: String? = ""
) : BaseBean()
