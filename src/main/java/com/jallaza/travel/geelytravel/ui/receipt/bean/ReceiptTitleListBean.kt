/*
 * Groups ReceiptTitleDetail entries with a total kept apart from the list size.
 */
package com.jallaza.travel.geelytravel.ui.receipt.bean

data class ReceiptTitleListBean(
        val list: List<ReceiptTitleDetail>,
        val total: Int
)
