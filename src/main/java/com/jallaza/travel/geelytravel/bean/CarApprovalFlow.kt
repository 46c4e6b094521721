/*
 * One ApplicationDetailBean approval step: status, time, reason and approver name.
 */
package com.jallaza.travel.geelytravel.bean


data class CarApprovalFlow(
    var approvalStatus: String? = null,
    var approvalTime: Long? = null,
    var reason: String? = null,
    var userNameCn: String = ""
) : BaseBean()
