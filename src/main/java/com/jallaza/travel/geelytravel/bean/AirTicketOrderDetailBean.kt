/*
 * Holds the details of one air ticket order as a Kotlin data class. Every field is a read-only
 * constructor property, and equality, hashing, copy and toString are generated from all of them.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * Properties typed with ? may be null and need a check before use. ticketInfoList is a
 * MutableList, so its contents can change after construction even though the property cannot be
 * reassigned, and such changes alter equality and hashCode.
 */
data class AirTicketOrderDetailBean(
    val alterFlag: Boolean,
    val approvalDetails: AirTicketOrderDetailApprovalDetails?,
    val approvalFlag: Boolean,
    val businessTripRemark: String?,
    val businessTripNo: String?,
    val businessTripRes: String?,
    val businessTripResName: String,
    val businessTripName: String?,
    val changePriceFlag: Boolean,
    val changePriceList: List<Any>,
    val contactPhone: String,
    val costBelong: List<CostBelong>,
    val failReasonList: List<String>?,
    val failList: List<String>?,
    val orderCreateTime: Long,
    val orderPrice: AirTicketOrderDetailOrderPrice,
    val orderSeq: String,
    val orderStatus: String,
    val orderStatusDesc: String,
    val ticketStatus: String,
    val orderType: String,
    val personalPayFlag: Boolean,
    val payExpireTime: Long?,
    val payType: String?,
    val payerWay: String,
    val payRecordId: String?,
    val payAmount: String,
    val payOrderSeq: String,
    val showServerFee: Boolean,
    val ticketInfoList: MutableList<AirTicketOrderDetailTicketInfo>,
    val totalPrice: Int,
    val approvalCode: String,
    val greenPassFlag: Boolean
) : BaseBean()
