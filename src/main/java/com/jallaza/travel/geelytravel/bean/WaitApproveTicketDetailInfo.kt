/*
 * Holds one flight's airline, cabin, route, times, baggage, prices and violation details as
 * immutable values, with data-class equality, copy and string output over all fields.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * All 28 properties are required and non-null; times stay raw strings, and isOldFlight and
 * violationFlag are plain Ints, not Booleans.
 */
data class WaitApproveTicketDetailInfo(
    val airlineCode: String,
    val airlineLogo: String,
    val airlineName: String,
    val allowType: String,
    val arriveAirport: String,
    val arriveCity: String,
    val arriveTerminal: String,
    val arriveTime: String,
    val cabinClassName: String,
    val cabinCode: String,
    val complianceFlight: ComplianceFlight,
    val consignBaggage: String,
    val departAirport: String,
    val departCity: String,
    val departTerminal: String,
    val departTime: String,
    val discountRate: Int,
    val economizePrice: Double,
    val fee: Double,
    val flightNum: String,
    val isOldFlight: Int,
    val personPrice: Double,
    val price: Double,
    val transit: String,
    val travelName: String,
    val violation: String,
    val violationFlag: Int,
    val violationPolicy: String
)
