package com.jallaza.travel.geelytravel.bean


data class ReimbursementHotel(
    var hotelName: String = ""
) : BaseBean()
