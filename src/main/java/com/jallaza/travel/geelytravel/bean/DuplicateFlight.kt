package com.jallaza.travel.geelytravel.bean


data class DuplicateFlight(
    var bookTime: String = "",
    var flightNumberDuplicate: Boolean = false,
    var orderSeq: String = ""
) : BaseBean()
