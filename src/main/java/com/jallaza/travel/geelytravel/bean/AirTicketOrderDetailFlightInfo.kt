/*
 * Holds one flight segment of an air ticket order's details as immutable values: airline,
 * departure and arrival places and times, cabin, baggage, meal, stopovers and policy violation. It
 * extends BaseBean, and the nullable fields, such as the terminals, carrier and stopover list, may
 * be absent.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * As a data class, it derives equals, hashCode, toString and copy from every constructor property.
 */
data class AirTicketOrderDetailFlightInfo(
    val alterFlag: Boolean,
    val aircraftSize: String?,
    val airlineCode: String,
    val airlineLogo: String,
    val airlineName: String,
    val arrivalAirportName: String,
    val arrivalCityName: String,
    val arrivalDateTime: Long,
    val arrivalTerminal: String?,
    val cabinClassName: String,
    /**
     * 舱位标识 必填
     */
    val cabinSign: String,
    /**
     * 舱位代码
     */
    val cabinType: String,
    val carrier: String?,
    val carrierFlightNumber: String?,
    val carrierName: String?,
    val codeShare: Boolean,
    val complianceFlightInfo: ComplianceFlightInfo?,
    val consignBaggageFlag: Boolean,
    val consignBaggageValue: String?,
    val departAirportName: String,
    val departCityName: String,
    val departDateTime: Long,
    val departTerminal: String?,
    val equipment: String,
    val flightNumber: String,
    val mealFlag: Boolean,
    val milesFlown: Int,
    val segmentName: String,
    val segmentType: String,
    val stopoverBriefList: List<AirTicketStopoverBrief>?,
    val stopoverFlag: Boolean,
    val totalFlightTime: String?,
    val violationFlag: Boolean,
    val violationPolicy: String,
    val violationReason: String?
) : BaseBean()
