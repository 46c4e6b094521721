package com.jallaza.travel.geelytravel.bean


data class BookInfo(
    var arrivalLatitude: String? = null,
    var arrivalLongitude: String? = null,
    var departureLatitude: String? = null,
    var departureLongitude: String? = null,
    var realDepartureLatitude: String? = null,
    var realDepartureLongitude: String? = null,
    var airline: String = "",
    var arrivalLandMark: String? = null,
    var arrivalCityName: String? = null,
    var departureLandMark: String? = null,
    var realArrivalLatitude: String? = null,
    var realArrivalLongitude: String? = null,
    var realArrivalLandMark: String = "",
    var realDepartureLandMark: String = "",
    var subtitle: String = "",
    var useCarType: String = "",
    var resourceStartTime: Long = 0L,
    var sceneType: String = "",
    var violation: String = ""
) : BaseBean()
