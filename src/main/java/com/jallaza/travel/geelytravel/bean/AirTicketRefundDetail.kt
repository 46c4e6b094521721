/*
 * Holds one refund's detail as an immutable value: its origin segment, amounts and fees as
 * strings, status text, a list of operation logs and URL strings.
 */
package com.jallaza.travel.geelytravel.bean

data class AirTicketRefundDetail (
    val originSegment: AirTicketRefundOriginSegment,
    val passengerName: String,
    val payType: String,
    val personalAmount: String,
    val companyAmount: String,
    val serviceFee: String,
    val showServerFeeFlag: Boolean,
    val refundStatus: String,
    val refundStatusDesc: String,
    val refundFee: String,
    val operationLogList: List<AirTicketRefundDetailOperationLog>,
    val fileUrlList: List<String>,
    val reasonDesc: String
) : BaseBean()
