package com.jallaza.travel.geelytravel.bean


data class CollectBean(
    var hotelListResponses: List<HotelBean>? = null,
    var cityName: String? = null
) : BaseBean()
