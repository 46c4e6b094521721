/*
 * Read-only payment result holding record id, trade number and total amount as strings.
 */
package com.jallaza.travel.geelytravel.bean

data class CommonPayResult(
    val payRecordId: String,
    val tradePayNo: String,
    val totalAmount: String
)
