/*
 * Unlike HotelReceiptListOrderBean, both the list and each of its entries may be null.
 */
package com.jallaza.travel.geelytravel.ui.receipt.bean

data class HotelTripReceipt(
    val list: List<HotelTripReceiptDetail?>?,
    val total: Int
)
