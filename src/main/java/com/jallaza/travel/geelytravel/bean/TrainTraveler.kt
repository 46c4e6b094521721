package com.jallaza.travel.geelytravel.bean


/** One passenger of a train order: name, card type, ticket number and seat. */
data class TrainTraveler(
    var name: String? = null,
    var cardType: String? = null,
    var ticketNo: String? = null,
    var seat: String? = null
) : BaseBean()
