package com.jallaza.travel.geelytravel.bean


/**
 * One passenger's segments of an international air order.
 */
data class InterPlaneItem(
    var orderFlightList: List<OrderFlight> = emptyList(),
    var flightStatus: String = "",
    var passenger: Passenger? = null,
    var subOrderId: String = ""
) : BaseBean()
