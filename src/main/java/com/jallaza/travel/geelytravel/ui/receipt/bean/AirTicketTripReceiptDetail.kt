/*
 * One trip receipt order with its creation time as a Long and a nullable segment list.
 */
package com.jallaza.travel.geelytravel.ui.receipt.bean

data class AirTicketTripReceiptDetail(
    val createTime: Long,
    val orderSeq: String,
    val orderStatus: String,
    val segmentList: List<Segment>?
)
