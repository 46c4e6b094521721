/*
 * Carries the same repeat-trip fields as CheckAirTicketTravelPerRepeatTrip, but has no BaseBean
 * supertype.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * Only orderSeq may be null, so flightNumber is required.
 */
data class CheckRepeatTripBean(
    val checkState: String,
    val passengerName: String,
    val departDate: String,
    val bookingDate: String,
    val departCityName: String,
    val arrivalCityName: String,
    val flightNumber: String,
    val orderSeq: String?
)
