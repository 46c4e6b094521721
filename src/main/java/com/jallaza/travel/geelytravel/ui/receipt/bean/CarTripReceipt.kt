/*
 * Car trip receipt result with a nullable list of details and a total count.
 */
package com.jallaza.travel.geelytravel.ui.receipt.bean

data class CarTripReceipt(
    val list: List<CarTripReceiptDetail>?,
    val total: Int
)
