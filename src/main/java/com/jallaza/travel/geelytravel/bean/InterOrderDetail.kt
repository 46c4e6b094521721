package com.jallaza.travel.geelytravel.bean


data class InterOrderDetail(
    var orderSeq: String = "",
    var refundPriceDescription: Double = 0.0,
    var orderStatus: String = "",
    var totalPrice: Double = 0.0,
    var showServiceFee: Double = 0.0,
    var serviceFee: Double = 0.0,
    var interPlaneItemList: List<InterPlaneItem> = emptyList(),
    var violationInfo: String = "",
    var payType: String = "",
    var costCenterName: String = "",
    var sceneName: String = "",
    var userRemark: String = "",
    var approvalDetails: OrderDetailBean.ApprovalDetails? = null,
    var nowTime: String = "",
    var createTime: String = "",
    var timeOut: String = "",
    var needPayRefundChangeFee: Boolean = false
) : BaseBean()
