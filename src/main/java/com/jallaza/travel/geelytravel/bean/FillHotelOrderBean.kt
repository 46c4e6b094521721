package com.jallaza.travel.geelytravel.bean


data class FillHotelOrderBean(
    var allowPrice: Double = 0.0,
    var payType: String = "",
    var approverPersons: String = ""
) : BaseBean()
