package com.jallaza.travel.geelytravel.bean


data class ArrivalTimeBean(
    var arrivalTimeInteger: String = "",
    var arrivalTimeNum: String? = null,
    var isGuarantee: Boolean = false,
    var time: String = "",
    var timestamp: String = ""
) : BaseBean()
