package com.jallaza.travel.geelytravel.bean

/**
 * 机票舱位详情
 */
data class FlightCabinInfoBean(
    val aircraftSize: String?,
    val airlineCode: String,
    val airlineLogo: String,
    val airlineName: String,
    val arrivalAirportCode: String,
    val arrivalAirportName: String,
    val arrivalCityCode: String,
    val arrivalCityName: String,
    val arrivalDateTime: Long,
    val arrivalTerminal: String?,
    val cabinInfoList: List<CabinInfo>,
    val carrier: String,
    val codeShare: Boolean,
    val departAirportCode: String,
    val departAirportName: String,
    val departCityCode: String,
    val departCityName: String,
    val departDateTime: Long,
    val departTerminal: String?,
    val equipment: String,
    val expireTime: Long,
    val flightNumber: String,
    val mealFlag: Boolean,
    val milesFlown: Int,
    val platform: String,
    val stopoverBriefList: List<AirTicketStopoverBrief>,
    val stopoverFlag: Boolean,
    val tagList: List<String>,
    val totalFlightTime: String
) : BaseBean()
