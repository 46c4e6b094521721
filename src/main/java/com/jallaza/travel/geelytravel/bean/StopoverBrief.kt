package com.jallaza.travel.geelytravel.bean


data class StopoverBrief(
    var duration: String = "",
    var location: String = ""
) : BaseBean()
