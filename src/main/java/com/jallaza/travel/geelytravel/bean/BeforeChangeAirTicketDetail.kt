package com.jallaza.travel.geelytravel.bean

/**
 * 改签前详情返回数据
 */
data class BeforeChangeAirTicketDetail(
        val ticketNumber: String,//票号
        val subOrderId: String,//子订单id
        val ticketStatus: String,//票状态编码
        val ticketStatusDesc: String,//票状态编码对应的描述
        val passengerInfo: BeforeChangeAirTicketPassenger,//本次改签的乘机人信息
        val flightInfo: AirTicketOrderDetailFlightInfo//本次改签的航班信息
) : BaseBean()
