/*
 * A refund submission: reason, pay type, order, per-ticket fees as TicketFeeBean, will type and
 * images; the lists and order stay null unless set.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean
import com.jallaza.travel.geelytravel.bean.TicketFeeBean

data class CommitRefundParams(
    var reason: String = "",
    var refundTripList: List<TicketFeeBean>? = null,
    var payType: String = "",
    var orderSeq: String? = null,
    var willType: String? = null,
    var refundImages: List<String>? = null
) : BaseBean()
