/*
 * Holds a list of air-ticket receipt orders together with a separately supplied total count.
 */
package com.jallaza.travel.geelytravel.ui.receipt.bean

data class AirTicketReceiptOrder(
    val list: List<AirTicketReceiptOrderBean>,
    val total: Int
)
