/*
 * Extra order info: business trip number, cost belonging and cost center, empty by default.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class OrderExtendInfoParam(
    var businessTripNo: String = "",
    var costBelong: String = "",
    var costCenter: String = ""
) : BaseBean()
