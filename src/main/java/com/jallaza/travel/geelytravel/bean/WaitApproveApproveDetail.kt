package com.jallaza.travel.geelytravel.bean

/**
 * 待审批详情
 *
 */

data class WaitApproveApproveDetail(

    val applyBillInfo: ApplyBillInfo,
    val applyType: String,
    val applyUserName: String,
    val approvalFlowId: Int,
    val approvalId: Int,
    val approvalStatus: String,
    val createTime: String,
    val fee: Double,
    val hotelInfo: HotelInfoX,
    val interAirInfo: WaitApproveInterAirInfo,
    val payType: String,
    val sundryInfo: WaitApproveSundryInfo,
    val taxiInfo: WaitApproveTaxiInfo,
    val ticketInfoList: List<TicketInfo>,
    val trainInfo: TrainInfoX,
    val type: String,
    val violationFlag: Int

)
