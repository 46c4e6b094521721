/*
 * Month title row inserted before each group of history records.
 */
package com.jallaza.travel.geelytravel.ui.receipt.entity

data class LocalReceiptHistoryOrderCreateTime(val createTime: String) : BaseReceiptCreateOrderTimeTitle() {
    override fun getItemType(): Int {
        return 0
    }

}
