package com.jallaza.travel.geelytravel.bean


data class ApproveDetailBean(
    var applyType: String? = null,
    var applyUserName: String = "",
    var violationFlag: Int? = null,
    var payType: String = "",
    var type: String = "",
    var fee: Double = 0.0,
    var approvalStatus: String = "",
    var company: Company? = null,
    var hotelInfo: String = "",
    var applyUserReason: String = "",
    var approveTicketList: List<ApproveTicketBean>? = null,
    var interAirInfoResponse: ApproveDetailBean.InterAirInfoResponse? = null,
    var applyBillInfo: String = "",
    var costCenter: String = "",
    var createTime: Long = 0L,
    var orderSeq: String = "",
    var travelReason: String = "",
    var containServiceFee: String = "",
    var originalFee: Double = 0.0,
    var sundryInfo: String? = null,
    var taxiInfo: Double? = null,
    var trainInfo: String = ""
) : BaseBean() {

    data class InterAirInfoResponse(
        var pnrFlightInfoList: List<InterFlightInfoBean>? = null,
        var economizePrice: String? = null
    ) : BaseBean()
}
