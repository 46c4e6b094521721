package com.jallaza.travel.geelytravel.bean


data class ApproveFlowPoint(
    var approvalUserDatas: List<ApprovalUserData>? = null,
    var selectPosition: String? = null,
    var userName: String = "",
    var businessLevel: String = "",
    var level: String = ""
) : BaseBean()
