package com.jallaza.travel.geelytravel.bean


/** One candidate approver of an approval level. */
data class ApprovalUserData(
    var name: String? = null,
    var userCode: String? = null,
    var accountInfo: String? = null,
    var originalApproverCode: String? = null
) : BaseBean()
