/*
 * One approval level with its candidate ApprovalUserData approvers and the selected position;
 * CheckTripDateBean lists these.
 */
package com.jallaza.travel.geelytravel.bean


data class ApproveFlowPoint(
    var userName: String? = "",
    var selectPosition: String? = null,
    var level: Int = 0,
    var approvalUserDatas: List<ApprovalUserData>? = null,
    var businessLevel: Int? = null
) : BaseBean()
