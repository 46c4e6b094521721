/*
 * Approval levels as a nullable ApprovalLevelDataResult list, plus the SMS notifier name and type
 * name.
 */
package com.jallaza.travel.geelytravel.bean


data class ApprovalDataResponse(
    var approvalLevelDataResults: List<ApprovalLevelDataResult>? = null,
    var smsNotifierName: String = "",
    var typeName: String = ""
) : BaseBean()
