/*
 * An approval notice's detail: applicant and order person, type and status, fee, service fee and
 * original fee, payment, cost center, reasons, creation time, PNR flight list and the trip being
 * approved. fee is a Double while originalFee is a nullable String, and violationFlag is a
 * nullable Int. TripInfo groups the trip by kind, one field each for hotel, train, taxi, sundry,
 * car apply, ticket list, international air and application bill.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean
import com.jallaza.travel.geelytravel.bean.PnrFlightInfoBean
import com.jallaza.travel.geelytravel.bean.*

data class NotifyApproveDetailBean(
    var tripInfo: TripInfo? = null,
    var applyType: String = "",
    var violationFlag: Int? = null,
    var payType: String = "",
    var fee: Double = 0.0,
    var notificationType: String = "",
    var applyUserCode: String? = null,
    var applyUserName: String? = null,
    var company: String = "",
    var type: String = "",
    var approvalStatus: String = "",
    var orderPerson: String? = null,
    var orderPersonName: String? = null,
    var applyUserReason: String = "",
    var containServiceFee: String = "",
    var costCenter: String = "",
    var createTime: Long = 0L,
    var remark: String = "",
    var travelReason: String = "",
    var oaLevel: String = "",
    var account: String? = null,
    var originalFee: String? = null,
    var pnrFlightInfoList: List<PnrFlightInfoBean>? = null,
    var serviceFee: Double = 0.0
) : BaseBean() {

    // Each kind is nullable, so any can be absent; interAirInfoResponse reuses the type nested in
    // ApproveDetailBean.
    data class TripInfo(
        var hotelInfo: HotelApproveRouteBean? = null,
        var trainInfo: TrainInfo? = null,
        var taxiInfo: TaxiInfo? = null,
        var sundryInfo: SundryInfo? = null,
        var carApplyInfo: CarApplyInfo? = null,
        var ticketDetailInfoList: List<ApproveTicketBean>? = null,
        var interAirInfoResponse: ApproveDetailBean.InterAirInfoResponse? = null,
        /** A business-trip application's trips (type "8"). */
        var applyBillInfo: com.jallaza.travel.geelytravel.bean.ApproveApplyBillInfoDetail? = null
    ) : BaseBean()
}
