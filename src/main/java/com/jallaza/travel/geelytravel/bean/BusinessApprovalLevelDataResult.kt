/*
 * Holds one approval level and the approvers assigned to it.
 */
package com.jallaza.travel.geelytravel.bean

import java.io.Serializable

/**
 * Only selectPosition is var; every other field is fixed after construction.
 */
data class BusinessApprovalLevelDataResult(
    var selectPosition:String,
    val approvalUserDatas: List<BusinessApprovalUserData>,
    val approvalUserNames: String,
    val approvalWay: Int,
    val level: Int,
    val name: String,
    val userName: String,
    val verifyPersons: Any?
):Serializable
