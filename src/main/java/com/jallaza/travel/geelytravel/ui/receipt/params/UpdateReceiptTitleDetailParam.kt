/*
 * Mutable receipt title fields for an update, the same set as AddReceiptTitleParam, each a String
 * starting empty.
 */
package com.jallaza.travel.geelytravel.ui.receipt.params

import com.jallaza.travel.geelytravel.bean.BaseBean

class UpdateReceiptTitleDetailParam : BaseBean() {
    var titleType = ""
    var titleName = ""
    var taxpayerCode = "" //税号
    var address = ""
    var telephone = ""
    var depositBank = ""
    var bankAccount = ""
    var isDefault = ""
}
