package com.jallaza.travel.geelytravel.bean

/**
 * 改签提示结果
 */
data class AirTicketChangeHintBean(
    val successFlag: Boolean,
    val errorMsg: String
)
