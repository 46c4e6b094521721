/*
 * One train in a search result: stations, times, duration and availability as text, with its seats
 * in trainSeat; only trainNo, departureTime and the seat list may be null.
 */
package com.jallaza.travel.geelytravel.bean


data class Train(
    var trainSeat: List<TrainSeat>? = null,
    var departureTime: String? = null,
    var duration: String = "",
    var arrivalStation: String = "",
    var arrivalTime: String = "",
    var available: String = "",
    var departureStation: String = "",
    var seatName: String = "",
    var trainNo: String? = null,
    var trainClass: String = ""
) : BaseBean()
