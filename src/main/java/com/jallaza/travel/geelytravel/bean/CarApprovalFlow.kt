package com.jallaza.travel.geelytravel.bean


data class CarApprovalFlow(
    var approvalStatus: String? = null,
    var approvalTime: Int? = null,
    var reason: Reason? = null,
    var userNameCn: String = ""
) : BaseBean()
