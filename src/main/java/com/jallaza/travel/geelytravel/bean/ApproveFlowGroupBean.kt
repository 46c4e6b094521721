/*
 * One approval level, grouping its FlowUserBean users with the level's reason, status and time.
 */
package com.jallaza.travel.geelytravel.bean


data class ApproveFlowGroupBean(
    var reason: String = "",
    var approvalLevel: Int? = null,
    var approvalStatus: String? = null,
    var approvalTime: Long = 0L,
    var userArray: List<FlowUserBean> = emptyList()
) : BaseBean()
