/*
 * Pays a car order: order number with the chosen violation pay type and reason.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class PayCarParam(
    var selectedViolationPayType: String = "",
    var orderNumber: String = "",
    var selectedViolationReason: String = ""
) : BaseBean()
