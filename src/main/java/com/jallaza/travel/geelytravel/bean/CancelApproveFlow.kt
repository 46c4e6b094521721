/*
 * Mutable holder pairing an integer level, zero by default, with a nullable approval list.
 */
package com.jallaza.travel.geelytravel.bean

class CancelApproveFlow {
    var level:Int=0
    var approvalUserDatas:MutableList<ApprovalStartProcess>?=null
}
