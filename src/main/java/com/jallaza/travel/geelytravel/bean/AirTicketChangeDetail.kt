/*
 * Data class for one passenger's air ticket change, holding the original and changed segments,
 * payment split, fee, change status and a list of operation log entries.
 */
package com.jallaza.travel.geelytravel.bean

data class AirTicketChangeDetail(
    val originSegment: AirTicketChangeDetailOriginSegment,
    val changeSegment: AirTicketChangeDetailChangeSegment,
    val passengerName: String,
    val payType: String,
    val personalAmount: String,
    val companyAmount: String,
    val serviceFee: String?,
    val showServerFeeFlag: Boolean,
    val changeStatus: String,
    val changeStatusDesc:String,
    val operationLogList:List<AirTicketChangeDetailOperationLog>
) : BaseBean()
