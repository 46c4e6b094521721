package com.jallaza.travel.geelytravel.bean

/**
 * A flight itinerary's detail: the order and passenger, and each leg with its cost.
 */
class TripInformation(
    var itineraryId: String = "",
    var orderNo: String = "",
    var orderStatus: String = "",
    var passengerName: String = "",
    var ticketNo: String = "",
    var tripList: List<CreateOrderTripBean> = emptyList(),
    var costList: List<OrderCostBean> = emptyList()
) : BaseBean()
