/*
 * Parameters for an Alipay payment: order number, pay record id, subject, body, total price and
 * two expiry fields held as strings.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class AlipayParam(
    var body: String = "",
    var orderNo: String = "",
    var payRecordId: String? = "",
    var subject: String = "",
    var totalPrice: Double = 0.0,
    var absoluteTimeExpire: String = "",
    var timeoutExpress: String = ""
) : BaseBean()
