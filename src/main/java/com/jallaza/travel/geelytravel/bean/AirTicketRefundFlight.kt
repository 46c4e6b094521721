/*
 * Flight data for a refund form; segment name and type may be null.
 */
package com.jallaza.travel.geelytravel.bean

data class AirTicketRefundFlight(
    val departDateTime: Long,
    val departCityName: String,
    val arrivalCityName: String,
    val segmentName: String?,
    val segmentType: String?
) : BaseBean()
