/*
 * Groups an approval bill's flight, hotel and train lists with one car record; each may be null
 * when that category is absent.
 */
package com.jallaza.travel.geelytravel.bean

import java.io.Serializable

data class ApproveApplyBillInfoDetail(
    val flightInfoList: List<BusinessApplyOrderFlightInfo>?,
    val hotelInfoList: List<BusinessHotelInfo>?,
    val trainInfoList: List<BusinessTrainInfo>?,
    val newCarInfo: BusinessCarInfo?
):Serializable
