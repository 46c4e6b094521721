/*
 * Immutable record that pairs a sub-order id and passenger name with an operate flag, built on
 * BaseBean.
 */
package com.jallaza.travel.geelytravel.bean

data class TicketPassengerInfo(
    val subOrderId: String,
    val operateFlag: Boolean,
    val passengerName: String
) : BaseBean()
