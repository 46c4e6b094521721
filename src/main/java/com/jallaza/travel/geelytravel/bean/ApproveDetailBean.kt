/*
 * Detail of one approval: applicant, fees, status, cost centre and times, with a section for each
 * kind (hotel, ticket list, international air, apply bill, sundry, taxi, train, car application).
 * Every section except hotelInfo is nullable.
 */
package com.jallaza.travel.geelytravel.bean


/**
 * Only hotelInfo defaults to an empty HotelApproveRouteBean; fee and serviceFee are Doubles, while
 * originalFee is a nullable String.
 */
data class ApproveDetailBean(
    var applyType: String? = null,
    var applyUserName: String = "",
    var violationFlag: Int? = null,
    var payType: String = "",
    var type: String = "",
    var fee: Double = 0.0,
    var approvalStatus: String = "",
    var company: String? = null,
    var hotelInfo: HotelApproveRouteBean = HotelApproveRouteBean(),
    var applyUserReason: String = "",
    var approveTicketList: List<ApproveTicketBean>? = null,
    var interAirInfoResponse: ApproveDetailBean.InterAirInfoResponse? = null,
    var applyBillInfo: ApproveApplyBillInfoDetail? = null,
    var costCenter: String = "",
    var createTime: Long = 0L,
    var orderSeq: String = "",
    var travelReason: String = "",
    var containServiceFee: String = "",
    var originalFee: String? = null,
    var sundryInfo: SundryInfo? = null,
    var taxiInfo: TaxiInfo? = null,
    var trainInfo: TrainInfo? = null,
    var carApplyInfo: CarApplyInfo? = null,
    var serviceFee: Double = 0.0
) : BaseBean() {

    /**
     * The international flight part: a PNR flight list plus the economized price and the violation
     * texts.
     */
    data class InterAirInfoResponse(
        var pnrFlightInfoList: List<PnrFlightInfoBean>? = null,
        var economizePrice: Double = 0.0,
        var violationPolicy: String = "",
        var violation: String = ""
    ) : BaseBean()
}
