package com.jallaza.travel.geelytravel.bean


data class OrderSimpleBean(
    var orderContent: String = "",
    var orderSeq: String = ""
) : BaseBean()
