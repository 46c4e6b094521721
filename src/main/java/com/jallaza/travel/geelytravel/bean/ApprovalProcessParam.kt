/*
 * Mutable approver entry for one level, defaulting to level 0 and empty strings.
 */
package com.jallaza.travel.geelytravel.bean

class ApprovalProcessParam {

    var level: Int = 0
    var name: String? = ""
    var originalApproverCode: String? = ""
    var userCode: String? = ""
}
