/*
 * Holds the full detail of an air ticket order in one data class: approval, pricing, payment,
 * passenger, flight and segment data, plus order and server times as Long values. The data class
 * supplies equals, hashCode, copy and componentN over every constructor property. All properties
 * are read-only except connectFlag, which is var and can be changed after construction.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * Only approvalDetails, failList and orderRemark may be null. Every other property must be given a
 * non-null value. changePriceList is typed Any, so readers must cast it. Money values such as
 * payAmount, totalPrice and totalServerFee are stored as String, not as numbers.
 */
data class AirTicketOrderProxyDetailBean(
    val approvalCode: String,
    val approvalDetails: AirTicketOrderDetailApprovalDetails?,
    val approvalFlag: Boolean,
    val changePriceFlag: Boolean,
    val changePriceList: Any,
    val complianceFlag: Boolean,
    val contactPhone: String,
    var connectFlag: Boolean,
    val costBelongList: List<CostBelong>,
    val failList: List<String>?,
    val flightInfoList: List<AirTicketOrderDetailFlightInfo>,
    val greenPassFlag: Boolean,
    val nowTime: Long,
    val orderCreateTime: Long,
    val orderPrice: OrderPrice,
    val orderRemark: String?,
    val orderSeq: String,
    val orderStatus: String,
    val orderStatusDesc: String,
    val orderType: String,
    val passengerList: List<AirTicketOrderDetailPassenger>,
    val payAmount: String,
    val payExpireTime: Long,
    val payFlag: Boolean,
    val payOrderSeq: String,
    val payRecordId: String,
    val payType: String,
    val payerWay: String,
    val segmentInfoList: List<SegmentInfo>,
    val showServerFee: Boolean,
    val totalPrice: String,
    val totalServerFee: String,
    val bookType: String,
    val costRuleSource: String
)
