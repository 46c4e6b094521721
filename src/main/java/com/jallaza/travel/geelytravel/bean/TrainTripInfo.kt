package com.jallaza.travel.geelytravel.bean

/**
 * A train itinerary's detail (departure and arrival in millis).
 */
class TrainTripInfo(
    var itineraryId: String = "",
    var orderNo: String = "",
    var orderStatus: String = "",
    var trainNo: String = "",
    var originStationCn: String = "",
    var arrivalStationCn: String = "",
    var originTime: Long = 0L,
    var arrivalTime: Long = 0L,
    var passengerName: String = "",
    var seatClass: String = "",
    var seatNo: String = "",
    var ticketGate: String? = null,
    var price: Double = 0.0
) : BaseBean()
