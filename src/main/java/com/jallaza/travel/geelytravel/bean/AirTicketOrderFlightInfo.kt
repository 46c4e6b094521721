/*
 * Holds summary flight data for an air-ticket order: the airline, departure and arrival cities
 * with Long date-times, the flight number and the passenger names.
 */
package com.jallaza.travel.geelytravel.bean

data class AirTicketOrderFlightInfo(
    val airlineCode: String,
    val airlineLogo: String,
    val airlineName: String,
    val arrivalCityName: String,
    val arrivalDateTime: Long,
    val departCityName: String,
    val departDateTime: Long,
    val flightNumber: String,
    val passengerNameList: List<String>
):BaseBean()
