/*
 * A train leg: train number, stations and times as text, and arrival and departure dates as
 * nullable Long values.
 */
package com.jallaza.travel.geelytravel.bean


data class TrainResourceDetail(
    var arrivalDate: Long? = null,
    var departureDate: Long? = null,
    var arrivalStation: String = "",
    var arrivalTime: String = "",
    var departureStation: String = "",
    var departureTime: String = "",
    var trainNo: String = ""
) : BaseBean()
