package com.jallaza.travel.geelytravel.bean


data class TripApplicationBean(
    var tripFlightList: List<TripFlight> = emptyList(),
    var hotelBudgetAmount: String = "",
    var applyDateTime: Long = 0L
) : BaseBean()
