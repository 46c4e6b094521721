package com.jallaza.travel.geelytravel.bean


data class HotelPolicies(
    var price: Double = 0.0,
    var regionName: String = ""
) : BaseBean()
