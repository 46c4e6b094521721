/*
 * Refund fees per ticket (a TicketFeeBean list) with an effective time string.
 */
package com.jallaza.travel.geelytravel.bean


data class RefundFeeBean(
    var ticketFeeList: List<TicketFeeBean>? = null,
    var effectiveTime: String = ""
) : BaseBean()
