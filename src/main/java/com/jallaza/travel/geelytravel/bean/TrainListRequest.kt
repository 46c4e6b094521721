package com.jallaza.travel.geelytravel.bean


data class TrainListRequest(
    var departureDate: Int? = null,
    var arrivalStation: String = "",
    var departureStation: String = "",
    var arrivalStationName: String? = null,
    var departureStationName: String? = null
) : BaseBean()
