package com.jallaza.travel.geelytravel.bean


data class Regression(
    var changeRuleContent: String = "",
    var changeFlag: String = "",
    var fee: Double = 0.0,
    var startFlag: String = "",
    var endFlag: String = "",
    var startTime: Int = 0,
    var endTime: Int = 0
) : BaseBean()
