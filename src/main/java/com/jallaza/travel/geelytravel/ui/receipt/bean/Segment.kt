/*
 * Describes one flight leg; travelerNames can hold several travelers on that leg.
 */
package com.jallaza.travel.geelytravel.ui.receipt.bean

data class Segment(
        val arrivalAirportName: String,
        val departAirportName: String,
        val departDateTime: String,
        val flightNumber: String,
        val travelerNames: List<String>
)
