/*
 * Order row holding the order number and paid amount, as item type 1.
 */
package com.jallaza.travel.geelytravel.ui.receipt.entity

open class BaseReceiptContent:BaseMultiItemEntity() {
    //订单编号
    var orderSeq:String = ""
    //订单金额
    var payMoney:String = ""

    override fun getItemType(): Int {
        return 1
    }

}
