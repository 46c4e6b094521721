/*
 * Holds one flight segment's data as an immutable value: airline, departure and arrival airports
 * and cities with their times, cabin options, stopovers, meal and baggage flags. It has no
 * behaviour beyond what a Kotlin data class and BaseBean give it.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * Equality, hashCode and copy cover all constructor properties. Only five properties accept null:
 * aircraftSize, carrier, both terminals and consignBaggageValue. tagList and totalFlightTime are
 * typed Any, so readers must check their runtime type before use.
 */
data class BookingAirTicketDetailComplianceFlight (
    val aircraftSize: String?,
    val airlineCode: String,
    val airlineLogo: String,
    val airlineName: String,
    val arrivalAirportCode: String,
    val arrivalAirportName: String,
    val arrivalCityCode: String,
    val arrivalCityName: String,
    val arrivalDateTime: Long,
    val arrivalTerminal: String?,
    val cabinInfoList: List<CabinInfoX>,
    val carrier: String?,
    val codeShare: Boolean,
    val departAirportCode: String,
    val departAirportName: String,
    val departCityCode: String,
    val departCityName: String,
    val departDateTime: Long,
    val departTerminal: String?,
    val equipment: String,
    val expireTime: Long,
    val flightNumber: String,
    val mealFlag: Boolean,
    val milesFlown: Int,
    val platform: String,
    val segmentType: String,
    val stopoverBriefList: List<AirTicketStopoverBrief>,
    val stopoverFlag: Boolean,
    val tagList: Any,
    val totalFlightTime: Any,
    val consignBaggageFlag: Boolean,
    val consignBaggageValue: String?
) : BaseBean()
