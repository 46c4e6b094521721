package com.jallaza.travel.geelytravel.bean


/**
 * 申请单详情（出差 applyOrderType "8" / 用车 "7"），personal/businessTrip/applyOrder/getApplyOrderDetail
 */
class ApplicationDetailBean(
    var applyId: String? = null,
    var applyOrderType: String? = null,
    var applyOrderStatus: String? = null,
    // 用车申请单号
    var applyNo: String? = null,
    // 出差申请单号
    var applyNumber: String? = null,
    var passengerName: String? = null,
    var sceneName: String? = null,
    var businessName: String? = null,
    var costCenterName: String? = null,
    var useCarReason: String? = null,
    var outReason: String? = null,
    // 备注：BusinessRemark 列表的 JSON 文本
    var applicationExtend: String? = null,
    var startDateTime: Long = 0L,
    var endDateTime: Long = 0L,
    var createTime: Long = 0L,
    var lineList: List<BusinessLine?> = emptyList(),
    var approvalDetail: ApprovalDetail? = null,
    var flightInfoList: List<BusinessApplyOrderFlightInfo>? = null,
    var hotelInfoList: List<BusinessHotelInfo>? = null,
    var trainInfoList: List<BusinessTrainInfo>? = null,
    var newCarInfo: BusinessCarInfo? = null
) : BaseBean() {

    /** 审批流程 */
    class ApprovalDetail(var approvalFlowList: List<CarApprovalFlow>? = null) : BaseBean()
}
