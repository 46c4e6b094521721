/*
 * One air-ticket receipt order: times and amount are strings, the status may be null, and there is
 * one address entry per airport pair.
 */
package com.jallaza.travel.geelytravel.ui.receipt.bean

data class AirTicketReceiptOrderBean(
    val orderSeq: String,
    val createTime: String,
    val orderTime: String,
    val orderStatus: String?,
    val payMoney: String,
    val addressInfoList: List<AddressInfoList>
)
