package com.jallaza.travel.geelytravel.bean


data class TaxiInfo(
    var tripList: List<String>? = null
) : BaseBean()
