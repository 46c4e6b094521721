/*
 * One row of an ApproveBean page. It holds an approval's applicant, fee, status, ids and agent,
 * plus a nullable summary for each kind: hotel, car application, international air, route tickets,
 * train, taxi and sundry.
 */
package com.jallaza.travel.geelytravel.bean


/**
 * The same summaries appear both here and inside tripSimpleInfo. Here violationFlag is a non-null
 * Int defaulting to 0, while in ApproveDetailBean it is nullable.
 */
data class ApproveInfoBean(
    var applyType: String? = null,
    var type: String? = null,
    var violationFlag: Int = 0,
    var fee: Double = 0.0,
    var hotelInfo: HotelApproveRouteBean? = null,
    var carApplyInfo: CarApplyInfo? = null,
    var interAirInfo: WaitApproveInterAirInfo? = null,
    var notificationType: String = "",
    var notificationId: String = "",
    var sundryInfo: SundryInfo? = null,
    var taxiInfo: TaxiInfo? = null,
    var ticketInfoList: List<ApproveRouteBean>? = null,
    var trainInfo: TrainInfo? = null,
    var tripSimpleInfo: ApproveInfoBean.TripSimpleInfo? = null,
    var applyUserName: String = "",
    var approvalFlowId: String? = null,
    var payType: String? = null,
    var approvalStatus: String = "",
    var oaLevel: String = "",
    var agentName: String = "",
    var approvalId: String = "",
    var originalFee: String? = null,
    var createTime: Long = 0L
) : BaseBean() {

    /**
     * A nested copy of the seven per-kind summaries, each nullable.
     */
    data class TripSimpleInfo(
        var carApplyInfo: CarApplyInfo? = null,
        var hotelInfo: HotelApproveRouteBean? = null,
        var ticketInfoList: List<ApproveRouteBean>? = null,
        var interAirInfo: WaitApproveInterAirInfo? = null,
        var trainInfo: TrainInfo? = null,
        var taxiInfo: TaxiInfo? = null,
        var sundryInfo: SundryInfo? = null
    ) : BaseBean()
}
