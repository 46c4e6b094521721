/*
 * One car receipt order: sequence, departure and arrival landmarks, payer and creation time, all
 * as strings.
 */
package com.jallaza.travel.geelytravel.ui.receipt.bean

data class CarReceiptOderDetail(
    val orderSeq: String,
    val departureLandMark: String,
    val arrivalLandMark: String,
    val paymentPerson: String,
    val createTime: String
)
