package com.jallaza.travel.geelytravel.bean

/**
 * 审批流程返回的数据
 */
data class ApprovalConfig(
        val approvalLevelDataResults: List<ApproveFlowPoint>,

        val approvalType: Int,

        val notifyType: String,

        val smsNotifier: String,

        val smsNotifierName: String?,

        val receptionName: String,

        val reception: String
) : BaseBean() {

}
