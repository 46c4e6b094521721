/*
 * Holds the receipt fields of one car trip order, with its creation and start times stored as Long
 * values.
 */
package com.jallaza.travel.geelytravel.ui.receipt.bean

data class CarTripReceiptDetail(
    val airline: String,
    val arrivalLandMark: String,
    val createTime: Long,
    val departureLandMark: String,
    val orderSeq: String,
    val orderStatusName: String,
    val resourceStartTime: Long,
    val sceneTypeName: String,
    val useCarTypeName: String,
)
