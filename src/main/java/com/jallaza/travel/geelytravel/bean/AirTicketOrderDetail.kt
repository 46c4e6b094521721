package com.jallaza.travel.geelytravel.bean

/**
 * 类功能描述：机票订单详情
 */
data class AirTicketOrderDetail(
        val bookingDate: Long,//出票时间
        val bookingName: String,//出票方
        val bookingSourceDesc: String,//操作方式描述
        val creatorName: String,//预订人名字
        val departDate: Long,//起飞时间
        val flightInfoList: MutableList<AirTicketOrderFlightInfo>,//航班列表
        val greenPassFlag: Boolean,
        val orderSeq: String,//订单编号
        val orderStatus: String,//订单状态码
        val orderStatusDesc: String,//订单状态码对应的文本
        val totalPrice: Int//总金额
) : BaseBean()
