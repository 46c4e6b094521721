package com.jallaza.travel.geelytravel.bean

/**
 * 改签前的机票乘客信息
 * */
data class BeforeChangeAirTicketPassenger(
    val passengerName: String,
    val passengerCode: String,
    val passengerType: String,
    val passengerTag: String,
    val phoneNumber: String,
    val cardType: String,
    val cardNumber: String,
    val userRemark: String
) : BaseBean()
