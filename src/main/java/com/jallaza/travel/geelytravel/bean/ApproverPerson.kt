/*
 * Describes one approval step with its level, approval way, user records and names; verifyPersons
 * is typed Any, so callers must cast it.
 */
package com.jallaza.travel.geelytravel.bean

import java.io.Serializable

data class ApproverPerson(
    val approvalUserDatas: List<ApprovalUserDataX>,
    val approvalUserNames: String,
    val approvalWay: Int,
    val level: Int,
    val name: String,
    val userName: String,
    val verifyPersons: Any
): Serializable
