/*
 * One trip of an order being created. It holds the flight (AirTicket, airports, cabins, stopovers
 * and AirTicketFlightInfo) and its policy result (isViolation with message and reason). It also
 * holds the linked trip applications, approvers, SMS receivers and the depart and arrive cities
 * with their codes.
 */
package com.jallaza.travel.geelytravel.bean


/**
 * Both airports default to new AirportInfo objects and are never null, while trip, cabin and
 * priceCabin may be. departCity is nullable, but arriverCity, arriverCityCode and departCityCode
 * are non-null strings.
 */
data class CreateOrderTripBean(
    var isHide: Boolean = false,
    var trip: AirTicket? = null,
    var complianceMessage: String? = null,
    var travelType: String = "",
    var arrivalAirport: AirTicket.AirportInfo = AirTicket.AirportInfo(),
    var departureAirport: AirTicket.AirportInfo = AirTicket.AirportInfo(),
    var cabin: CabinInfo? = null,
    var isViolation: Boolean = false,
    var priceCabin: CabinInfo? = null,
    var stopoverBriefList: List<StopoverBrief>? = null,
    var tripApplicationId: String = "",
    var violationMessage: String = "",
    var violationReason: String = "",
    var airlineLogo: String = "",
    var approverPersons: String = "",
    var codeShare: Boolean? = null,
    var location: String? = null,
    var ocTripApplicationId: String = "",
    var receptionName: String = "",
    var smsReceptions: String = "",
    var sourceType: String = "",
    var travelName: String = "",
    var arriverCity: String = "",
    var arriverCityCode: String = "",
    var departCity: String? = null,
    var departCityCode: String = "",
    var rangeCode: String? = null,
    var airTicketFlightInfo: AirTicketFlightInfo? = null
) : BaseBean()
