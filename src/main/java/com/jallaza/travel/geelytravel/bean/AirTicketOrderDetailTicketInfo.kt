/*
 * Carries one ticket of an air-ticket order detail, tying its flight and passenger data to status
 * fields.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * The alteration flag and type, ticket number, ticket status description and referenced sub-order
 * may be null.
 */
data class AirTicketOrderDetailTicketInfo(
    val alterFlag: Boolean?,
    val alterType: String?,
    val alterStatus: String,
    val alterStatusDesc: String,
    val flightInfo: AirTicketOrderDetailFlightInfo,
    val passengerInfo: PassengerInfo,
    val ticketNumber: String?,
    val ticketStatus: String,
    val ticketStatusDesc: String?,
    val subOrderId: String,
    val refSubOrderId: String?
):BaseBean()
