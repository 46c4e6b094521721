package com.jallaza.travel.geelytravel.bean


data class TripApplication(
    var tripFlightList: List<TripFlight> = emptyList(),
    var flightBudgetAmount: Double = 0.0,
    var flightBudgetAmountRemain: Double = 0.0,
    var tripApplicationId: String = "",
    var currencyType: String = "",
    var regularInfos: String = "",
    var applyDateTime: Long = 0L,
    var source: String = "",
    var tripApplicationIdTitle: String? = null,
    var employeeName: String = ""
) : BaseBean()
