/*
 * Approval record for an air ticket order; only approvalId is non-null, so the other fields may be
 * absent.
 */
package com.jallaza.travel.geelytravel.bean

data class AirTicketOrderDetailApprovalDetails(
        val approvalFlowList: MutableList<AirTicketOrderDetailApprovalFlow>?,
        val approvalId: String,// 审批编号
        val approvalStartTime: String?,// 审批开始时间
        val approvalState: String?// 审批状态
) : BaseBean()
