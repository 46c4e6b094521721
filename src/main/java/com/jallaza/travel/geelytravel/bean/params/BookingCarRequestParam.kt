package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class BookingCarRequestParam(
    var airTicketInfo: String = "",
    var arrivalCityName: String = "",
    var carType: String = "",
    var departureCityCode: String = "",
    var departureCityName: String = "",
    var passengerCode: String = "",
    var price: String = "",
    var sceneId: String = "",
    var sceneType: String = "",
    var serverLevel: String = "",
    var supplierType: String = "",
    var vendorData: String = "",
    var arrivalLandMark: String = "",
    var arrivalLatitude: String = "",
    var arrivalLongitude: String = "",
    var departureDateTime: String = "",
    var departureLandMark: String = "",
    var departureLatitude: String = "",
    var departureLongitude: String = ""
) : BaseBean()
