/*
 * Holds a personPay flag alongside a read-only list of OrderResponse values.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.bean

data class CreateShareHotelOrderBean(
    val personPay: Boolean,
    val orderResponses: List<OrderResponse>
)
