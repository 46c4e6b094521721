/*
 * Holds one passenger's card details, name, type and phone number; the remark and ticket code may
 * be null.
 */
package com.jallaza.travel.geelytravel.bean

data class PassengerInfo(
    val cardNumber: String,
    val cardType: String,
    val cardTypeDesc: String,
    val passengerCode: String,
    val passengerName: String,
    val passengerType: String,
    val phoneNumber: String,
    val userRemark:String?,
    val ticketCode: String?
) : BaseBean()
