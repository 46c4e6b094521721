/*
 * Both the list and its elements are nullable, so readers must null-check both.
 */
package com.jallaza.travel.geelytravel.ui.receipt.bean

data class TrainTripReceipt(
        val list: List<TrainTripReceiptDetail?>?,
        val total: Int
)
