/*
 * Immutable counterpart of ApprovalProcessParam with the same four fields but no defaults.
 */
package com.jallaza.travel.geelytravel.bean

data class ApprovalStartProcess(
        val level: Int,
        val name: String?,
        val originalApproverCode: String?,
        val userCode: String?
)
