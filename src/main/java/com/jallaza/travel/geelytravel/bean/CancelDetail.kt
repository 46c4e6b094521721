/*
 * Carries user and approval identifiers; only the process list may be null.
 */
package com.jallaza.travel.geelytravel.bean

data class CancelDetail(
    val userCode: String,
    val userName: String,
    val approvalType: String,
    val approvalId: String,
    val approvalStartProcessList: List<ApprovalStartProcess>?
) : BaseBean()
