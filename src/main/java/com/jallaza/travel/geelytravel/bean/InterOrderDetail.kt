/*
 * An international air order: number, status, prices, service fee, passenger segments, violation
 * info, pay type, cost centre, scene, remark and approvals. nowTime and createTime are Longs while
 * timeOut is a string, and showServiceFee is a nullable Int, not a Boolean.
 */
package com.jallaza.travel.geelytravel.bean


data class InterOrderDetail(
    var orderSeq: String = "",
    var refundPriceDescription: String? = null,
    var orderStatus: String = "",
    var totalPrice: Double = 0.0,
    var showServiceFee: Int? = null,
    var serviceFee: Double = 0.0,
    var interPlaneItemList: List<InterPlaneItem> = emptyList(),
    var violationInfo: InterViolationInfo? = null,
    var payType: String = "",
    var costCenterName: String = "",
    var sceneName: String = "",
    var userRemark: String = "",
    var approvalDetails: OrderDetailBean.ApprovalDetails? = null,
    var nowTime: Long = 0L,
    var createTime: Long = 0L,
    var timeOut: String = "",
    var needPayRefundChangeFee: Boolean = false
) : BaseBean()
