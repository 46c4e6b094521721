/*
 * Pairs a passenger name with a flight; refundFee may be null.
 */
package com.jallaza.travel.geelytravel.bean

data class AirTicketRefundFormBean(
    val passengerName: String,
    val refundFee: String?,
    val flightInfo: AirTicketRefundFlight
) : BaseBean()
