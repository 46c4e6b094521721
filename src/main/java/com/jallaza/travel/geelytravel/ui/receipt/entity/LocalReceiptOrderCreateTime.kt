/*
 * Title row of item type 0 with a mutable createTime.
 */
package com.jallaza.travel.geelytravel.ui.receipt.entity

class LocalReceiptOrderCreateTime : BaseMultiItemEntity() {
    var createTime: String = ""

    override fun getItemType(): Int {
        return 0
    }

}
