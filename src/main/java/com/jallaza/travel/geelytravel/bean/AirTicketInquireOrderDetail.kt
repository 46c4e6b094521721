package com.jallaza.travel.geelytravel.bean

/**
 * @Description 机票询价详情
 */
data class AirTicketInquireOrderDetail(
    //询价单状态
    val inquireOrderStatus: String,
    //询价单号
    val inquireOrderSeq: String,
    //询价单状态描述
    val inquireOrderStatusDesc: String,
    //行程信息
    val voyageList: List<AirTicketInquireVoyageList>?,
    //创建时间
    val createTime: Long
)
