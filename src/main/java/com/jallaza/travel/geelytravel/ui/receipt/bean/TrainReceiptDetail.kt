/*
 * One train receipt row; createTime is a String here, unlike TrainTripReceiptDetail's Long.
 */
package com.jallaza.travel.geelytravel.ui.receipt.bean

data class TrainReceiptDetail(
        val createTime: String,
        val fromStationName: String,
        val orderSeq: String,
        val paymentPerson: String,
        val toStationName: String
)
