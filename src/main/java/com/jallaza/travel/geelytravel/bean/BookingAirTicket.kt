/*
 * The result of a flight booking check: compliance and violation flags with their messages, a
 * range code and a nullable ComplianceAirTicket list. It also flags an existing ticket and a
 * violation order, and carries a near-flight message.
 */
package com.jallaza.travel.geelytravel.bean


data class BookingAirTicket(
    var complianceMessage: String = "",
    var violationMessage: String = "",
    var compliance: Boolean = false,
    var rangeCode: String = "",
    var airTicketInfoList: List<ComplianceAirTicket>? = null,
    var complementType: Boolean = false,
    var existAirTicket: Boolean = false,
    var nearFlightMessage: String = "",
    var violationOrder: Boolean = false
) : BaseBean()
