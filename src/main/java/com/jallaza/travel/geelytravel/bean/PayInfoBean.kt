/*
 * Payment prompt data: the showPayDialog string, pay record id, order number and refund/change
 * fee.
 */
package com.jallaza.travel.geelytravel.bean


data class PayInfoBean(
    var showPayDialog: String = "",
    var payRecordId: String = "",
    var orderNo: String? = null,
    var totalRefundChangeFee: Double? = null
) : BaseBean()
