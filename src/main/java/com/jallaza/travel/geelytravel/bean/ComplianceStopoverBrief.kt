package com.jallaza.travel.geelytravel.bean


data class ComplianceStopoverBrief(
    var duration: String = "",
    var location: String = ""
) : BaseBean()
