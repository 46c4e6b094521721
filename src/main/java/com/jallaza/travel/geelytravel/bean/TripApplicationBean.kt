/*
 * The hotel side of a travel application: budget and remaining budget as text, its TripFlightList
 * entries, applicant, source and an allDisabled flag defaulting to false.
 */
package com.jallaza.travel.geelytravel.bean


data class TripApplicationBean(
    var tripFlightList: List<TripFlightList> = emptyList(),
    var hotelBudgetAmount: String = "",
    var applyDateTime: Long = 0L,
    var tripApplicationId: String = "",
    var tripApplicationIdTitle: String? = null,
    var source: String = "",
    var employeeName: String = "",
    var allDisabled: Boolean = false,
    var hotelBudgetAmountRemain: String = "",
    var currencyType: String = ""
) : BaseBean()
