package com.jallaza.travel.geelytravel.bean


/**
 * One step of a refund or change request's progress: what happened, when, by whom.
 */
data class OrderActionFlowBean(
    var operateName: String? = null,
    var operateTime: Long? = null,
    var operator: String? = null,
    var remark: String? = null
) : BaseBean()
