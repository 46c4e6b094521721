/*
 * Air-ticket trip receipt result whose detail list is nullable, alongside a total count.
 */
package com.jallaza.travel.geelytravel.ui.receipt.bean

data class AirTicketTripReceipt(
    val list: List<AirTicketTripReceiptDetail>?,
    val total: Int
)
