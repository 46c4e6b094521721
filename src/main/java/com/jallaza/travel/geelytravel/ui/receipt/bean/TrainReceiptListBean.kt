/*
 * Pairs TrainReceiptDetail entries with a total; neither field is nullable.
 */
package com.jallaza.travel.geelytravel.ui.receipt.bean

data class TrainReceiptListBean(
        val list: List<TrainReceiptDetail>,
        val total: Int
)
