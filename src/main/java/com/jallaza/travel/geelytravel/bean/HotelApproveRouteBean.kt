package com.jallaza.travel.geelytravel.bean


data class HotelApproveRouteBean(
    var isInter: Boolean = false,
    var allowType: String = "",
    var checkInDate: Long = 0L,
    var checkInDateStr: String = "",
    var checkOutDate: Long = 0L,
    var checkOutDateStr: String = "",
    var cityName: String = "",
    var hotelName: String = "",
    var payType: String? = null,
    var roomCount: String = "",
    var personPrice: Double = 0.0
) : BaseBean()
