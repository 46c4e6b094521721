/*
 * Holds the changed flight segment: sub-order id, departure time and cities.
 */
package com.jallaza.travel.geelytravel.bean

data class AirTicketChangeDetailChangeSegment(
    val subOrderId: String,
    val departDateTime: Long,
    val departCityName: String,
    val arrivalCityName: String
) : BaseBean()
