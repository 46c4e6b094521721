/*
 * An order sequence with the refund or change total fee to pay.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class PayParam(
    var refundChangeTotalFee: Double = 0.0,
    var orderSeq: String = ""
) : BaseBean()
