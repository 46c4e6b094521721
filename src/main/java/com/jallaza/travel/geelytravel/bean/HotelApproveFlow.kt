package com.jallaza.travel.geelytravel.bean


data class HotelApproveFlow(
    var approvalUserDatas: List<ApprovalUserData>? = null,
    var selectPosition: String = "",
    var userName: String = ""
) : BaseBean()
