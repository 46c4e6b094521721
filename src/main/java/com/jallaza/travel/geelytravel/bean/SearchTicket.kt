/*
 * Details of one flight: the departure and arrival city, airport and terminal, times as Longs and
 * coordinates as strings, plus airline and arrivalCarService. Every field defaults to empty or
 * zero and is never null.
 */
package com.jallaza.travel.geelytravel.bean


data class SearchTicket(
    var arrivalCity: String = "",
    var arrivalDateTime: Long = 0L,
    var departureCity: String = "",
    var arrivalCarService: Boolean = false,
    var arrivalLatitude: String = "",
    var arrivalLongitude: String = "",
    var departureLatitude: String = "",
    var departureLongitude: String = "",
    var airline: String = "",
    var departureDateTime: Long = 0L,
    var departureAirport: String = "",
    var departureTerminal: String = "",
    var arrivalAirport: String = "",
    var arrivalTerminal: String = ""
) : BaseBean()
