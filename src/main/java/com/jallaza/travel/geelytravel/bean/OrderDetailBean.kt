/*
 * Full detail of one order: its status, the payment time-outs with nowTime, the flights and their
 * passengers (OrderPlaneBean), the per-traveller costs (OrderCostBean), the approval flow and the
 * cost-centre data. planeList and cost default to null, not to empty lists, so callers must
 * null-check them. costCenter and businessTripNo appear both here and inside orderExtendInfo.
 */
package com.jallaza.travel.geelytravel.bean


data class OrderDetailBean(
    var approvalDetails: OrderDetailBean.ApprovalDetails? = null,
    var orderStatus: String? = null,
    var paymentTimeOut: Long = 0L,
    var planeList: List<OrderPlaneBean>? = null,
    var oaResource: String = "",
    var orderExtendInfo: OrderExtendInfo? = null,
    var orderSeq: String = "",
    var refundChangePaymentTimeOut: Long = 0L,
    var cost: List<OrderCostBean>? = null,
    var needPayRefundChangeFee: Boolean = false,
    var nowTime: Long = 0L,
    var payRecordId: String = "",
    var payType: String = "",
    var refundPriceDescription: String? = null,
    var remark: String = "",
    var sceneName: String = "",
    var serviceFee: Double = 0.0,
    var costCenter: String = "",
    var costCenterName: String? = null,
    var businessTripNo: String? = null,
    var travelApplyNum: String = "",
    var travelReason: String = "",
    var showServiceFee: Int? = null,
    var totalAllowPrice: Double = 0.0,
    var totalPrice: Double = 0.0,
    var userRemark: String = ""
) : BaseBean() {

    /**
     * An approval id and its flow steps (ApproveFlowBean); both may be null.
     */
    data class ApprovalDetails(
        var approvalId: String? = null,
        var approvalFlowList: List<ApproveFlowBean>? = null
    ) : BaseBean()
}
