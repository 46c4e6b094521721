package com.jallaza.travel.geelytravel.bean


data class GaugeReason(
    var reason: Reason? = null,
    var tag: String? = null,
    var isChecked: Boolean = false
) : BaseBean()
