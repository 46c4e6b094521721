package com.jallaza.travel.geelytravel.bean


data class HotelPoliciesConfig(
    var hotelPolicieInfoFG: String? = null,
    var hotelPolicieInfoPP: String? = null
) : BaseBean()
