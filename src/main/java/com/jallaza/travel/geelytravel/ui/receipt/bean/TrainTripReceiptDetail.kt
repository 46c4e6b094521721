/*
 * One train trip order; createTime and departureTime are Long numbers rather than formatted
 * Strings, and every other field is a non-null String.
 */
package com.jallaza.travel.geelytravel.ui.receipt.bean

data class TrainTripReceiptDetail(
        val createTime: Long,
        val departureTime: Long,
        val fromStationName: String,
        val orderSeq: String,
        val orderStatusName: String,
        val passengerName: String,
        val toStationName: String,
        val trainNo: String
)
