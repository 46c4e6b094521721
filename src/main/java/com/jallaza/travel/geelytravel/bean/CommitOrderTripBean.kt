package com.jallaza.travel.geelytravel.bean


data class CommitOrderTripBean(
    var arrivalCity: String = "",
    var arrivalCityCode: String = "",
    var departCityCode: String = "",
    var departureCity: String = "",
    var rangeCode: String? = null
) : BaseBean()
