/*
 * Groups the proxy order entries returned under one reservation sequence value.
 */
package com.jallaza.travel.geelytravel.bean

data class BookingAirTicketOrderProxyBean(val reservationSeq: String,
                                          val responseList: List<BookingAirTicketProxyOrderBean>) : BaseBean()
