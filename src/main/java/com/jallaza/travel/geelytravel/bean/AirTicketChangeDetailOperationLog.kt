/*
 * One operation log entry for a change: status, time, operator, content, optional reason and
 * approval flag.
 */
package com.jallaza.travel.geelytravel.bean

data class AirTicketChangeDetailOperationLog(
    val operateStatus: String,
    val createTime: Long,
    val operateUser: String,
    val operateContent: String,
    val reason:String?,
    val approvalFlag:Boolean
) : BaseBean()
