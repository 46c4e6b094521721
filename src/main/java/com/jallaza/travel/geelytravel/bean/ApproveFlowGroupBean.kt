package com.jallaza.travel.geelytravel.bean


data class ApproveFlowGroupBean(
    var userArray: List<FlowUserBean> = emptyList(),
    var reason: String = "",
    var approvalStatus: String = "",
    var approvalTime: Long = 0L
) : BaseBean()
