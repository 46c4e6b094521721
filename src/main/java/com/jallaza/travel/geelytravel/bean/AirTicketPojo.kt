/*
 * Carries the AirTicket results, three Boolean same-flags and a total service-fee price, which
 * default to false and zero.
 */
package com.jallaza.travel.geelytravel.bean


data class AirTicketPojo(
    var allSame: Boolean = false,
    var arriveSame: Boolean = false,
    var departSame: Boolean = false,
    var airTicketListResponses: List<AirTicket> = emptyList(),
    var totalServerFeePrice: Double = 0.0
) : BaseBean()
