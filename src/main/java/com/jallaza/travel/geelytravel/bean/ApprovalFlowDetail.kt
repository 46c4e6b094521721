/*
 * Holds one approval step: its flow id, level, status, time, reason and approver; being
 * Serializable, it can go where Java serialization is required.
 */
package com.jallaza.travel.geelytravel.bean

import java.io.Serializable

data class ApprovalFlowDetail(
        val approvalFlowId: Int,
        val approvalLevel: Int,
        val approvalStatus: String,
        val approvalTime: Long,
        val reason: String,
        val serviceHandle: String,
        val userCode: String,
        val userNameCn: String
) : Serializable{
}
