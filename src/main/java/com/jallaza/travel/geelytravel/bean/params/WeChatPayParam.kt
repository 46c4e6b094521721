/*
 * WeChat Pay request fields: description, order number, payment record id, total price and
 * absolute expiry time.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

class WeChatPayParam : BaseBean() {
    var body: String? = null
    var orderNo: String? = null
    var payRecordId: String? = null
    var totalPrice: Double = 0.0
    /**
     * The expiry time is kept as a string and is empty by default.
     */
    var absoluteTimeExpire: String = ""
}
