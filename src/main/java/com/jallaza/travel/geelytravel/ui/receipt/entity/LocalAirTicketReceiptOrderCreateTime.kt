/*
 * Month header row holding a creation-time label, reported as item type 0.
 */
package com.jallaza.travel.geelytravel.ui.receipt.entity

data class LocalAirTicketReceiptOrderCreateTime(val createTime:String):BaseReceiptCreateOrderTimeTitle() {
    override fun getItemType(): Int {
       return  0
    }
}
