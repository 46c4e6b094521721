/*
 * Holds one flight's compliance check result as an immutable data class, with equality, hashing
 * and copy generated from its constructor properties.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * Only complianceMessage and nearFlightMessage may be null, and differencePrice is kept as text
 * rather than a number.
 */
data class CheckAirTicketTravelPerFlightCompliance(
    val complianceFlag: Boolean,
    val complianceFlightList: List<CheckAirTicketTravelPerComplianceFlight>,
    val complianceMessage: String?,
    val differencePrice: String,
    val existComplianceFlag: Boolean,
    val flightRuleKey: String,
    val nearFlightMessage: String?,
    val personalPayRule: String,
    val selectComplianceContent: String,
    val violatePolicyContent: String,
    val violationAbleFlag: Boolean,
    val violationMessage: String,
    val violationReasonList: List<String>
) : BaseBean()
