package com.jallaza.travel.geelytravel.bean


data class OrderDetailBean(
    var approvalDetails: OrderDetailBean.ApprovalDetails? = null,
    var orderStatus: String? = null,
    var paymentTimeOut: Long = 0L,
    var planeList: List<OrderPlaneBean>? = null,
    var oaResource: String = "",
    var orderExtendInfo: String? = null,
    var orderSeq: String = "",
    var refundChangePaymentTimeOut: Long = 0L,
    var cost: Double = 0.0,
    var needPayRefundChangeFee: Boolean = false,
    var nowTime: String = "",
    var payRecordId: String = "",
    var payType: String = "",
    var refundPriceDescription: Double = 0.0,
    var remark: String = "",
    var sceneName: String = "",
    var serviceFee: Double = 0.0,
    var costCenter: String = "",
    var travelApplyNum: String = "",
    var travelReason: String = "",
    var showServiceFee: Double = 0.0,
    var totalAllowPrice: Double = 0.0,
    var totalPrice: Double = 0.0,
    var userRemark: String = ""
) : BaseBean() {

    data class ApprovalDetails(
        var approvalId: String? = null,
        var approvalFlowList: List<ApproveFlowBean>? = null
    ) : BaseBean()
}
