/*
 * A travel card: its id and number, with optional airline and club names.
 */
package com.jallaza.travel.geelytravel.bean


data class TravelCard(
    var cardId: String = "",
    var cardNumber: String = "",
    var airlineName: String? = null,
    var clubName: String? = null
) : BaseBean()
