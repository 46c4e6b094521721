package com.jallaza.travel.geelytravel.bean


data class BookingTimeBean(
    var tripApplicationList: List<TripApplication>? = null,
    var hotelTravelCityControl: String = "",
    var serviceControl: String = ""
) : BaseBean()
