package com.jallaza.travel.geelytravel.bean


data class HotelOrderSimpleBean(
    var orderSeq: String = ""
) : BaseBean()
