/*
 * Request naming a billing history entry, its invoice code and number, and the phone and mail to
 * send to.
 */
package com.jallaza.travel.geelytravel.ui.receipt.params

import com.jallaza.travel.geelytravel.bean.BaseBean

class ReSendReceiptParam : BaseBean() {

    var userBillingHistoryId = ""
    var invoiceCode = ""
    var invoiceNum = ""
    var phone = ""
    var mail = ""

}
