/*
 * Holds one hotel order summary, whose check-in and check-out dates are Long values rather than
 * Strings.
 */
package com.jallaza.travel.geelytravel.ui.receipt.bean

data class ReceiptHotelDetail(
    val orderSeq: String,
    val createTime: String,
    val checkInDate: Long,
    val checkOutDate: Long,
    val count: Int,
    val hotelName: String,
    val personDisplayAmount: Double
)
