/*
 * Holds one business violation as a violation text with its detail text.
 */
package com.jallaza.travel.geelytravel.bean

data class CheckAirTicketTravelPerBusinessViolation(
    val violation: String,
    val detail: String
): BaseBean()
