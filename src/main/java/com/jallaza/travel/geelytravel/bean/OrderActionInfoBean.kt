package com.jallaza.travel.geelytravel.bean


data class OrderActionInfoBean(
    var applyFlight: String? = null,
    var selected: Boolean? = null
) : BaseBean()
