package com.jallaza.travel.geelytravel.bean

//乘旅客列表信息 用于退票改签
data class AirTicketChangeRefundTicketList(
    val departDateTime: String,
    val departCityName: String,
    val departCityCode: String,
    val arrivalCityName: String,
    val arrivalCityCode: String,
    val segmentName: String,
    val segmentType: String,
    val ticketList: List<TicketPassengerInfo>
) : BaseBean()
