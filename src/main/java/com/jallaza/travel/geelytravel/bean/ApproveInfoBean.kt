package com.jallaza.travel.geelytravel.bean


data class ApproveInfoBean(
    var applyType: String? = null,
    var type: String? = null,
    var violationFlag: Int = 0,
    var fee: Double = 0.0,
    var hotelInfo: String = "",
    var carApplyInfo: String? = null,
    var interAirInfo: WaitApproveInterAirInfo? = null,
    var notificationType: String = "",
    var sundryInfo: String = "",
    var taxiInfo: Double = 0.0,
    var ticketInfoList: List<TicketInfo> = emptyList(),
    var trainInfo: String = "",
    var tripSimpleInfo: ApproveInfoBean.TripSimpleInfo? = null,
    var applyUserName: String = "",
    var approvalFlowId: String? = null,
    var payType: String? = null,
    var approvalStatus: String = "",
    var oaLevel: String = "",
    var agentName: String = "",
    var approvalId: String = "",
    var originalFee: Double = 0.0,
    var createTime: Long = 0L
) : BaseBean() {

    data class TripSimpleInfo(
        var carApplyInfo: CarApplyInfo? = null,
        var hotelInfo: HotelTripInfo? = null
    ) : BaseBean()
}
