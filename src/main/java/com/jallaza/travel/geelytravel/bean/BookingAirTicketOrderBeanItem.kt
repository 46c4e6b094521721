/*
 * Immutable data class holding one air ticket order's sequence, status text and passenger names.
 */
package com.jallaza.travel.geelytravel.bean

data class BookingAirTicketOrderBeanItem(val orderSeq: String,
                                         val orderStatus: String,
                                         val passengerNameList: List<String>) : BaseBean()
