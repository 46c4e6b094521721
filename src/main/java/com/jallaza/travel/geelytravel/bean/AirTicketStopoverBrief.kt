/*
 * Describes one flight stopover: its airport and city by code and name, plus an optional duration.
 */
package com.jallaza.travel.geelytravel.bean

data class AirTicketStopoverBrief(
        val stopoverAirportCode: String,
        val stopoverAirportName: String,
        val duration: String?,
        val stopoverCityName: String,
        val stopoverCityCode: String
) : BaseBean()
