package com.jallaza.travel.geelytravel.bean


data class RoomBookingBean(
    var tripCode: String = ""
) : BaseBean()
