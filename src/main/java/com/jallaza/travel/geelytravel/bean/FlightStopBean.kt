package com.jallaza.travel.geelytravel.bean


data class FlightStopBean(
    var duration: String = "",
    var stopCityName: String = ""
) : BaseBean()
