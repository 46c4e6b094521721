/*
 * A travel application for flights: id and title, applicant, apply time, source, currency, flight
 * budget and its remainder as text, the TripFlight legs and regularInfos.
 */
package com.jallaza.travel.geelytravel.bean


data class TripApplication(
    var tripFlightList: List<TripFlight> = emptyList(),
    var flightBudgetAmount: String? = null,
    var flightBudgetAmountRemain: String? = null,
    var tripApplicationId: String = "",
    var currencyType: String = "",
    var regularInfos: List<RegularInfo>? = null,
    var applyDateTime: Long = 0L,
    var source: String = "",
    var tripApplicationIdTitle: String? = null,
    var employeeName: String = ""
) : BaseBean()
