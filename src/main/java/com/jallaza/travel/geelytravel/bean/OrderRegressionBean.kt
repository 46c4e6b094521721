package com.jallaza.travel.geelytravel.bean


data class OrderRegressionBean(
    var regressionList: List<Regression> = emptyList(),
    var type: String = ""
) : BaseBean()
