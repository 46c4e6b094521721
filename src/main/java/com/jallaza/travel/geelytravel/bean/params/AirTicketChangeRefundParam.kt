/*
 * Identifies an order and sub-order, plus the type of change or refund application.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

class AirTicketChangeRefundParam: BaseBean() {
    var orderSeq: String = ""
    var subOrderId: String = ""
    var applyType: String = ""
}
