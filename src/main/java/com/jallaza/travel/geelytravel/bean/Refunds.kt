/*
 * Refund entry; hotel record list and amount may be null.
 */
package com.jallaza.travel.geelytravel.bean

data class Refunds(
    val active: Int,
    val hotelRefundRecordList: List<HotelRefundRecord>?,
    val refundAmount: String?
) : BaseBean()
