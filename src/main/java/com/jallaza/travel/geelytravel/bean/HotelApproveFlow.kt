/*
 * One approval level with its approvers and selected position.
 */
package com.jallaza.travel.geelytravel.bean


data class HotelApproveFlow(
    var userName: String = "",
    var selectPosition: String = "",
    var level: Int = 0,
    var approvalUserDatas: List<ApprovalUserData>? = null
) : BaseBean()
