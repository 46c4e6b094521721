/*
 * Refund-fee request fields: the ticket ids start as null, while the two other fields start as
 * empty strings.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

/**
 * refundFee参数
 */
class RefundFeeParams : BaseBean() {
    var ticketIdS: List<String>? = null
    var willType: String? = ""
    var reasonCode: String? = ""
}
