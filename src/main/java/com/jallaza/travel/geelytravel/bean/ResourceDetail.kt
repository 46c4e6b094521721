package com.jallaza.travel.geelytravel.bean


data class ResourceDetail(
    var breakfast: String = "",
    var checkIn: String = "",
    var checkOut: String = "",
    var days: String = "",
    var roomCount: String = "",
    var roomName: String = ""
) : BaseBean()
