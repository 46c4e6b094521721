package com.jallaza.travel.geelytravel.bean


data class TicketRefundDetailBean(
    var changeStatus: String = "",
    var name: String = "",
    var payType: String = "",
    var changeFlowList: List<OrderActionFlowBean>? = null,
    var flight: String = "",
    var newFlight: String = "",
    var oldFlight: String = "",
    var refundFee: Double = 0.0,
    var refundFlowList: List<OrderActionFlowBean>? = null,
    var refundImageList: List<String>? = null,
    var refundStatus: String = "",
    var showServiceFee: Double? = null,
    var companyPay: String = "",
    var personPay: String = "",
    var serviceFee: Double? = null
) : BaseBean()
