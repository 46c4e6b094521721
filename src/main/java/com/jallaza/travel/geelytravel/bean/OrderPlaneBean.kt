/*
 * One ticket line of an order detail. Its passenger is never null and defaults to an empty
 * OrderPassengerBean, while the flight, violation and passenger info may be null. It also holds
 * alteration type, flag and status, and sub-order ids.
 */
package com.jallaza.travel.geelytravel.bean


data class OrderPlaneBean(
    var passenger: OrderPassengerBean = OrderPassengerBean(),
    var alterType: String = "",
    var orderFlight: OrderFlight? = null,
    var refSubOrderId: String = "",
    var violationInfo: ViolationInfo? = null,
    var alterFlag: Boolean = false,
    var alterStatus: String = "",
    var flightInfo: Int = 0,
    var passengerInfo: PassengerInfo? = null,
    var subOrderId: String = "",
    var ticketNumber: String = ""
) : BaseBean()
