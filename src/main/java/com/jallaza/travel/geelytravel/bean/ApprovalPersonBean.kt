package com.jallaza.travel.geelytravel.bean


/**
 * One page of the people an approval can be entrusted to.
 */
data class ApprovalPersonBean(
    var list: List<ApprovalPersonListBean> = emptyList()
) : BaseBean()
