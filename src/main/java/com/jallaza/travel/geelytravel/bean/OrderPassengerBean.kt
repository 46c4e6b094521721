package com.jallaza.travel.geelytravel.bean


data class OrderPassengerBean(
    var ticketId: String? = null,
    var isChange: String = "",
    var name: String? = null,
    var ticketStatus: String? = null,
    var oldTicketId: String = ""
) : BaseBean()
