package com.jallaza.travel.geelytravel.bean

import p4.c_2

/**
 * Keys differ by spelling, like operatTime and operateTime, and each maps separately; a missing
 * key keeps its default of empty or 0.
 */
data class HotelOrderActionFlowBean(//type操作类型,操作内容,操作时间
    @field:c_2("type") var type: String? = "",
    @field:c_2("operatContent") var operatContent: String? = "",
    @field:c_2("operatTime") var operatTime: Long = 0,
    @field:c_2("userNameCn") var userNameCn: String? = "",
    @field:c_2("reason") var reason: String? = "",
    @field:c_2("operateTime") var operateTime: Long = 0,
    @field:c_2("operateContent") val operateContent: String? = "",
    @field:c_2("operateStatus") val operateStatus: String? = "",
)
