/*
 * Carries a bill's fee alongside its hotel, train, flight, ticket and car details.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * The single hotel and train objects are required, while the three lists and newCarInfo may be
 * null.
 */
data class ApplyBillInfo(
    val fee: Double,
    val field_3: String,
    val hotelInfo: WaitApproveHotelInfo,
    val ticketDetailInfoList: List<WaitApproveTicketDetailInfo>,
    val trainInfo: WaitApproveTrainInfo,

    val flightInfoList: List<BusinessApplyOrderFlightInfo>?,

    val hotelInfoList: List<BusinessHotelInfo>?,

    val trainInfoList: List<BusinessTrainInfo>?,

    //用车业务费用,如果无用车费用，则本参数不返回
    val newCarInfo: BusinessCarInfo?
)
