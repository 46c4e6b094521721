/*
 * Holds one flight segment of a booking together with its policy-check result. It carries the
 * AirTicket, its departure and arrival airports, the priced cabin, the stopovers and the carrier
 * and aircraft details, plus isViolation with its message and reason.
 */
package com.jallaza.travel.geelytravel.bean


/**
 * Both airports default to new AirTicket.AirportInfo objects, so those two are never null, while
 * trip, priceCabin and cabin may be. As Boolean properties starting with "is", isHide and
 * isViolation get JVM accessors isHide()/setHide() and isViolation()/setViolation().
 */
data class ComplianceAirTicket(
    var isHide: Boolean = false,
    var arrivalAirport: AirTicket.AirportInfo = AirTicket.AirportInfo(),
    var departureAirport: AirTicket.AirportInfo = AirTicket.AirportInfo(),
    var trip: AirTicket? = null,
    var complianceMessage: String? = null,
    var priceCabin: CabinInfo? = null,
    var stopoverBriefList: List<StopoverBrief>? = null,
    var airlineLogo: String = "",
    var carrier: String? = null,
    var equipment: String = "",
    var airline: String = "",
    var airlineName: String = "",
    var cabin: Cabin? = null,
    var codeShare: Boolean? = null,
    var equipmentType: String = "",
    var flightNumber: String = "",
    var isViolation: Boolean = false,
    var location: String? = null,
    var meal: String = "",
    var travelType: String = "",
    var violationMessage: String = "",
    var violationReason: String = ""
) : BaseBean()
