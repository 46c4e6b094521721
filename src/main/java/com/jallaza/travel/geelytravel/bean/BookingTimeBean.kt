package com.jallaza.travel.geelytravel.bean


data class BookingTimeBean(
    var tripId: String = "",
    var usedDate: String = ""
) : BaseBean()
