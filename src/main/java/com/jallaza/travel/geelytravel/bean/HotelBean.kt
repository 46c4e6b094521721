package com.jallaza.travel.geelytravel.bean


data class HotelBean(
    var total: String = "",
    var list: List<HotelListBean>? = null
) : BaseBean()
