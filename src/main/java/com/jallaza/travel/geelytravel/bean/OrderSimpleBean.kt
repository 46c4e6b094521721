/*
 * Summary row of an order list: content, sequence, type, status and its description, prices,
 * creation time and flights. totalPrice may be null, while price defaults to 0.0.
 */
package com.jallaza.travel.geelytravel.bean


data class OrderSimpleBean(
    var orderContent: String = "",
    var orderSeq: String = "",
    var orderType: String? = null,
    var orderStatus: String? = null,
    var orderStatusDesc: String? = null,
    var totalPrice: Double? = null,
    var createTime: Long? = null,
    var orderFlightList: List<FlightBean>? = null,
    var price: Double = 0.0
) : BaseBean()
