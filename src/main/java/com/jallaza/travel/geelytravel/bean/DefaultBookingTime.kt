package com.jallaza.travel.geelytravel.bean


data class DefaultBookingTime(
    var arrivalTimeInteger: String = ""
) : BaseBean()
