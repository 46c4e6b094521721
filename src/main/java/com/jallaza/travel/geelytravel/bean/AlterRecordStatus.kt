package com.jallaza.travel.geelytravel.bean

/**
 * 改签状态参数
 */
data class AlterRecordStatus(
    // 改签状态
    val alterStatus: String,
    // 改签描述
    val alterDesc: String,
    val subOrderId: String,
    val refSubOrderId: String,
    // 订单改签的类型
    val alterType: String,
    val orderSeq: String
)
