/*
 * Holds one trip's depart and arrive cities and times, plus a flight number, all as strings.
 */
package com.jallaza.travel.geelytravel.bean

data class WaitApproveAssociationTrip(
    val arriveCity: String,
    val arriveTime: String,
    val departCity: String,
    val departTime: String,
    val flightNum: String
)
