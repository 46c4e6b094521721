/*
 * Holds an air ticket order's price totals as strings, with an optional, nullable list of per-item
 * price entries.
 */
package com.jallaza.travel.geelytravel.bean

data class AirTicketOrderDetailOrderPrice(
    val priceItemList: List<AirTicketOrderDetailPriceItem>?,
    val totalCompanyAmount: String,
    val totalPersonalAmount: String,
    val totalPrice: String,
    val totalServerFee: String
) : BaseBean()
