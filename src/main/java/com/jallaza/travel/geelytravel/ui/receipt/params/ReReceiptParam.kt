/*
 * Names one billing history entry by userBillingHistoryId, empty until set.
 */
package com.jallaza.travel.geelytravel.ui.receipt.params

import com.jallaza.travel.geelytravel.bean.BaseBean

class ReReceiptParam : BaseBean() {

    var userBillingHistoryId = ""

}
