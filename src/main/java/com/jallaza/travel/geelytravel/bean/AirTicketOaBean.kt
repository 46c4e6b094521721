/*
 * Pairs a nullable TripApplication list with an integer serviceControl that defaults to zero.
 */
package com.jallaza.travel.geelytravel.bean


data class AirTicketOaBean(
    var tripApplicationList: List<TripApplication>? = null,
    var serviceControl: Int = 0
) : BaseBean()
