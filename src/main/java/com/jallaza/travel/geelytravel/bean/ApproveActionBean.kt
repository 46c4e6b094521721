/*
 * Names an approval flow, its applicant and source type, with an optional applyType.
 */
package com.jallaza.travel.geelytravel.bean


data class ApproveActionBean(
    var approveFlowId: String = "",
    var applyType: String? = null,
    var applyUserName: String = "",
    var sourceType: String = ""
) : BaseBean()
