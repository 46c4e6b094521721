/*
 * Mutable holder for a ticket change's detail: change and refund statuses, payer name and pay
 * type, the flight before and after, the change and refund flows, images and the company and
 * personal share of the cost.
 */
package com.jallaza.travel.geelytravel.bean


/**
 * Every field has a default, so an empty instance can be built; lists, flights and both service
 * fees stay null unless set.
 */
data class TicketChangeDetailBean(
    var changeStatus: String = "",
    var name: String = "",
    var payType: String = "",
    var changeFlowList: List<OrderActionFlowBean>? = null,
    var flight: OrderActionFlightBean? = null,
    var newFlight: OrderActionFlightBean? = null,
    var oldFlight: OrderActionFlightBean? = null,
    var refundFee: Double = 0.0,
    var refundFlowList: List<OrderActionFlowBean>? = null,
    var refundImageList: List<String>? = null,
    var refundStatus: String = "",
    var showServiceFee: Double? = null,
    var companyPay: Double = 0.0,
    var personPay: Double = 0.0,
    var serviceFee: Double? = null
) : BaseBean()
