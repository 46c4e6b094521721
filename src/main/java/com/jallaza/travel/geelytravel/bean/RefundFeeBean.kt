package com.jallaza.travel.geelytravel.bean


data class RefundFeeBean(
    var ticketFeeList: Double? = null,
    var effectiveTime: String = ""
) : BaseBean()
