/*
 * Collects what is needed to open a receipt: title and bank details, contact phone and email,
 * amount, order numbers and remark.
 */
package com.jallaza.travel.geelytravel.ui.receipt.params

import java.util.ArrayList

class OpenReceiptParam {

    var resourceType = ""
    var titleType = ""
    var titleName = ""
    var taxpayerCode = "" //税号
    var address = ""
    var telephone = ""
    var depositBank = ""
    var bankAccount = ""
    var phone = ""
    var notifyEmail = ""
    /**
     * Kept as a String, so no numeric formatting or checking happens here.
     */
    var orderAmount = ""
    var businessOrderNos: MutableList<String> = ArrayList()
    var remark = ""
    var billingHistoryId = ""
}
