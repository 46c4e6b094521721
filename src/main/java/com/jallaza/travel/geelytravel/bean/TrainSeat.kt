/*
 * A seat option of a train with price, seat class and a violation flag; its trainSeat field holds
 * a list of the same type, so entries can nest.
 */
package com.jallaza.travel.geelytravel.bean


data class TrainSeat(
    var trainSeat: List<TrainSeat>? = null,
    var arrivalStation: String = "",
    var arrivalTime: String = "",
    var available: String = "",
    var departureStation: String = "",
    var departureTime: String = "",
    var duration: String = "",
    var seatName: String = "",
    var trainNo: String = "",
    var seatClass: String? = null,
    var price: Double? = null,
    var violation: Boolean = false
) : BaseBean()
