package com.jallaza.travel.geelytravel.bean


data class ApprovalDataResponse(
    var approvalLevelDataResults: String = "",
    var smsNotifierName: String = "",
    var typeName: String = ""
) : BaseBean()
