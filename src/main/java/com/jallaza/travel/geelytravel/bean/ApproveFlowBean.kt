/*
 * One approver's step in an approval flow: user, reason, level, status and time as a Long.
 */
package com.jallaza.travel.geelytravel.bean


data class ApproveFlowBean(
    var userCode: String? = null,
    var userNameCn: String = "",
    var reason: String = "",
    var approvalLevel: Int? = null,
    var approvalStatus: String = "",
    var approvalTime: Long = 0L
) : BaseBean()
