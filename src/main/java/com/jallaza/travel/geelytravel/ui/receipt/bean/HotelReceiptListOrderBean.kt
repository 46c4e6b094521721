/*
 * Holds a list of hotel receipt details paired with an integer total, and neither may be null.
 */
package com.jallaza.travel.geelytravel.ui.receipt.bean

data class HotelReceiptListOrderBean(
    val list: List<ReceiptHotelDetail>,
    val total: Int
)
