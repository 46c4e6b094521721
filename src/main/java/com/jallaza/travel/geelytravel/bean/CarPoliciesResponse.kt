package com.jallaza.travel.geelytravel.bean


data class CarPoliciesResponse(
    var useCarType: String = "",
    var carStatus: String = "",
    var placeControl: String = "",
    var applicationOrderControl: String = "",
    var approvalDataCityResponses: List<ApprovalDataResponse>? = null,
    var beforeTrialControl: String = "",
    var carAllowCrossCity: Boolean = false,
    var carProductTypeName: String = "",
    var carTypeName: String = "",
    var limitControl: String = "",
    var limitStatus: String = "",
    var placeStatus: String = "",
    var timeControl: String = "",
    var timeStatus: String = ""
) : BaseBean()
