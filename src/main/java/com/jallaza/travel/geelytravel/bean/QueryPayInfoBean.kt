/*
 * Immutable holder of one payment record's amount, currency, order number and expiry timing.
 */
package com.jallaza.travel.geelytravel.bean

data class QueryPayInfoBean(
    val payStartTime: Long,
    val payRecordId: String,
    val amount: String,
    val currencyType: String,
    val orderNo: String,
    val expireTime: Long,
    val expireMinutes: Int
) : BaseBean()
