package com.jallaza.travel.geelytravel.bean


data class RegressionType(
    var type: String = ""
) : BaseBean()
