/*
 * Describes one approver, with contact details and identifiers.
 */
package com.jallaza.travel.geelytravel.bean

import java.io.Serializable

/**
 * originalApproverCode is the only nullable field, so it may be absent.
 */
data class BusinessApprovalUserData(
    val account: String,
    val isDelete: String,
    val mailBox: String,
    val name: String,
    //审批人
    val nickName: String,
    //审批人手机号
    val phoneNumber: String,
    val userCode: String,
    //原审批节点的审批人员工号
    val originalApproverCode: String?
):Serializable
