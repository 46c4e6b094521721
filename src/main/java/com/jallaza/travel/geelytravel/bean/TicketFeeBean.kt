package com.jallaza.travel.geelytravel.bean


data class TicketFeeBean(
    var ticketId: String = ""
) : BaseBean()
