/*
 * Holds one repeat-trip check record as an immutable data class.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * Unlike CheckRepeatTripBean, flightNumber may be null here, as may orderSeq.
 */
data class CheckAirTicketTravelPerRepeatTrip(
    val checkState: String,
    val passengerName: String,
    val departDate: String,
    val bookingDate: String,
    val departCityName: String,
    val arrivalCityName: String,
    val flightNumber: String?,
    val orderSeq: String?
) : BaseBean()
