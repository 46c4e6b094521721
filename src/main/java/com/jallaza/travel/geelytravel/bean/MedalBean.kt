package com.jallaza.travel.geelytravel.bean


data class MedalBean(
    var medalList: List<Medal>? = null,
    var companyRanking: String = "",
    var flightsNum: String = "",
    var totalMedals: String = ""
) : BaseBean()
