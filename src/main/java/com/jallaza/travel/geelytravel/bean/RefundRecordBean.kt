/*
 * Refund summary holding nested Refunds; every field may be null.
 */
package com.jallaza.travel.geelytravel.bean

data class RefundRecordBean(
    val currencyType: String?,
    val orderSeq: String?,
    val refundAmount: String?,
    val refundsList: List<Refunds>?
) : BaseBean()
