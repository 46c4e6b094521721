package com.jallaza.travel.geelytravel.bean


data class TripIndexBean(
    var travelIndex: String = "",
    var travelName: String = ""
) : BaseBean()
