/*
 * Holds the receipt fields of one hotel trip order, and unlike the car detail it keeps its times
 * as strings.
 */
package com.jallaza.travel.geelytravel.ui.receipt.bean

data class HotelTripReceiptDetail(
    val createTime: String,
    val endDate: String,
    val hotelAddress: String,
    val hotelName: String,
    val orderSeq: String,
    val orderStatusName: String,
    val startDate: String,
    val travellerName: String,
)
