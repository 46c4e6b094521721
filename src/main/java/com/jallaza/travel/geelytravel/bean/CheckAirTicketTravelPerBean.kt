/*
 * Groups the results of an air ticket travel check: business violations, flight compliance, repeat
 * trips and validation tips.
 */
package com.jallaza.travel.geelytravel.bean

data class CheckAirTicketTravelPerBean(
    val businessViolationList: List<CheckAirTicketTravelPerBusinessViolation>,
    val flightCompliance: CheckAirTicketTravelPerFlightCompliance,
    val repeatTripList: List<CheckAirTicketTravelPerRepeatTrip>,
    val validateTipList: List<ValidateTip>
): BaseBean()
