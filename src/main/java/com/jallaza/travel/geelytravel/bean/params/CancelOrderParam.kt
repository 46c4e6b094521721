package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

/**
 * A hotel order's cancellation: the order, its resource ("2" domestic, "9" foreign) and the chosen reason.
 */
class CancelOrderParam(
    var orderSeq: String = "",
    var resource: String = "",
    var reason: String? = null,
    var reasonCode: String? = null
) : BaseBean()
