/*
 * Non-nullable list of car receipt order details plus a separately supplied total count.
 */
package com.jallaza.travel.geelytravel.ui.receipt.bean

data class CarReceiptOderListBean(
    val list: List<CarReceiptOderDetail>,
    val total: Int
)
