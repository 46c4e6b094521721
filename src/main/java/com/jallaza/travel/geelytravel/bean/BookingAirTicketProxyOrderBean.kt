/*
 * One proxy order: sequence, status text and passenger names, all read-only.
 */
package com.jallaza.travel.geelytravel.bean

data class BookingAirTicketProxyOrderBean(val orderSeq: String,
                                          val orderStatus: String,
                                          val passengerNameList: List<String>) : BaseBean()
