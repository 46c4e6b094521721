package com.jallaza.travel.geelytravel.bean


data class UPushBean(
    var pushB: String = ""
) : BaseBean()
