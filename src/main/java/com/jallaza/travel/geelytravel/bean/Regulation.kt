package com.jallaza.travel.geelytravel.bean


data class Regulation(
    var approvalDataResponses: List<ApprovalDataResponse> = emptyList(),
    var hotelPoliciesConfig: String? = null,
    var hotelRegularInfoResults: List<HotelRegularInfoResult> = emptyList(),
    var sceneName: String = ""
) : BaseBean()
