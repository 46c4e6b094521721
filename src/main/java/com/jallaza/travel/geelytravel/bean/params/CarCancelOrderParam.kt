/*
 * Cancels a car order: order number, cancel code and reason, and the chosen violation pay type.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class CarCancelOrderParam(
    var selectedViolationPayType: String = "",
    var cancelCode: String = "",
    var cancelReason: String = "",
    var orderNumber: String = ""
) : BaseBean()
