package com.jallaza.travel.geelytravel.bean

/**
 * One approval step; only approvalTime and approvalLevel are nullable, so readers must handle them
 * missing.
 */
data class AirTicketOrderDetailApprovalFlow(
        val operateContent: String,// 操作内容
        val approvalFlowId: String,// 审批流程编号
        val operatorName: String,// 操作人 员工姓名
        val operatorCode: String,
        val approvalStatus: String,// 审批状态
        val approvalTime: String?,// 审批时间

        val approvalLevel: Int?,// 审批级别
        val reason: String,// 原因
        val serviceHandleFlag: String //服务台操作标志
) : BaseBean()
