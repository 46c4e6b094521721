/*
 * One ticket's fee entry; only ticketId is non-nullable, defaulting to empty.
 */
package com.jallaza.travel.geelytravel.bean


data class TicketFeeBean(
    var ticketId: String = "",
    var passengerName: String? = null,
    var fee: Double? = null,
    var travelName: String? = null
) : BaseBean()
