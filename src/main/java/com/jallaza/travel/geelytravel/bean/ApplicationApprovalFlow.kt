package com.jallaza.travel.geelytravel.bean

import java.io.Serializable

/**
 * 审批流程类
 */
data class ApplicationApprovalFlow(
        // 审批流程
        val approvalFlowList: List<ApprovalFlowDetail>,
        // 审批流程id
        val approvalId: String,
        // 是否需要审批
        val needApproval: Boolean
) : Serializable
