/*
 * Holds one flight's schedule, airline, cabin, baggage, stopover, policy-violation and fare
 * figures as an immutable value object. As a data class, its equality, hashCode, toString and copy
 * cover every constructor property.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * Only the properties declared with a question mark accept null, such as the terminals, the
 * carrier details, stopoverBriefList and violationReason. Every other property must be supplied
 * with a non-null value.
 */
data class FlightInfo(val aircraftSize: String?,
                  val airlineCode: String, val airlineLogo: String, val airlineName: String,
                  val arrivalAirportName: String, val arrivalCityName: String, val arrivalDateTime: Long, val arrivalTerminal: String?,
                  val cabinClassName: String, val cabinSign: String, val cabinType: String,
                  val carrier: String?, val carrierFlightNumber: String?, val carrierName: String?, val codeShare: Boolean, val complianceFlightInfo: ComplianceFlightInfo?, val consignBaggageFlag: Boolean, val consignBaggageValue: String?, val departAirportName: String, val departCityName: String, val departDateTime: Long, val departTerminal: String?, val equipment: String, val flightNumber: String, val mealFlag: Boolean, val milesFlown: Int, val segmentName: String, val segmentType: String, val stopoverBriefList: List<AirTicketStopoverBrief>?, val stopoverFlag: Boolean, val totalFlightTime: String?, val violationFlag: Boolean, val violationPolicy: String, val violationReason: String?,
                  val basePrice: Int,
                  val cnTax: Int, val discount: Int, val ticketCost: Int, val yqTax: Int)
