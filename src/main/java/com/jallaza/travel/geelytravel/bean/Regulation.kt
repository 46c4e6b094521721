package com.jallaza.travel.geelytravel.bean


data class Regulation(
    var approvalDataResponses: List<ApprovalDataResponse> = emptyList(),
    var hotelPoliciesConfig: HotelPoliciesConfig? = null,
    var hotelRegularInfoResults: List<HotelRegularInfoResult> = emptyList(),
    var sceneName: String = "",
    /** The rules of an air, train or car policy. */
    var regularInfos: List<RegularInfo> = emptyList(),
    /** Train: "0" when a ticket over the standard may not be booked. */
    var overproofStatus: String? = null,
    /** Train: who pays a ticket over the standard ("1", "2" or "1,2"). */
    var overproofPayType: String? = null,
    /** The travel scene the policy belongs to. */
    var sceneId: String? = null
) : BaseBean()
