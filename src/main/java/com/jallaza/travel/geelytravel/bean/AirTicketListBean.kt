/*
 * Holds an air ticket list: city codes, Long departure and expiry times, and a non-null flight
 * list.
 */
package com.jallaza.travel.geelytravel.bean

data class AirTicketListBean(
    //目的地区域
    val arrivalCityCode: String,
    //出发地区域
    val departCityCode: String,
    //出行时间
    val departDate: Long,
    //过期时间
    val expireTime: Long,
    //航班信息
    val flightInfoList: List<AirTicketFlightInfo>
) : BaseBean()
