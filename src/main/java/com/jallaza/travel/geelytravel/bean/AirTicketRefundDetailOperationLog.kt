/*
 * One entry of a refund's operation log; only reason may be null.
 */
package com.jallaza.travel.geelytravel.bean

data class AirTicketRefundDetailOperationLog(
    val operateStatus: String,
    val createTime: Long,
    val operateUser: String,
    val operateContent: String,
    val reason: String?,
    val approvalFlag: Boolean
) : BaseBean()
