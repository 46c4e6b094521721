package com.jallaza.travel.geelytravel.bean

/**
 * An approver of one approval level.
 */
data class FlowUserBean(
    var userCode: String? = null,
    var userNameCn: String = ""
) : BaseBean()
