package com.jallaza.travel.geelytravel.bean

/**
 * 火车票订单列表项
 */
data class OrderListInfo(
    var orderId: String? = null,
    var orderStatus: String = "",
    var orderStatusName: String = "",
    var trainNo: String = "",
    var departureStation: String = "",
    var arrivalStation: String = "",
    var departureDate: Long = 0L,
    var arrivalDate: Long = 0L,
    var departureTime: String = "",
    var arrivalTime: String = "",
    var seatType: String = "",
    var passengerName: String = "",
    var totalPrice: Double = 0.0,
    var createTime: Long = 0L
) : BaseBean()
