/*
 * Holds one business travel application as immutable data. It groups the applicant, passenger,
 * cost center, scene and start and end times with approvers and per-mode booking details: flight,
 * hotel and train lists, route lines and an optional car request.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * Only newCarInfo may be null, so every other constructor argument must be non-null. Dates are
 * kept as plain strings.
 */
data class BusinessApplyOrder(
    val applicantCode: String,
    val applicantName: String,
    val applyNo: String,
    val approvers: List<BusinessApplyOrderApprover>,
    val businessCode: String,
    val businessName: String,
    val cillumfd8: Boolean,
    val consectetur4f: Boolean,
    val costCenterCode: String,
    val costCenterName: String,
    val endDateTime: String,
    val flightInfoList: List<BusinessApplyOrderFlightInfo>,
    val hotelInfoList: List<BusinessHotelInfo>,
    val newCarInfo: BusinessCarInfo?,
    val lineList: List<Line>,
    val passengerCode: String,
    val passengerName: String,
    val proidentbf: String,
    val sceneId: String,
    val sceneName: String,
    val startDateTime: String,
    val trainInfoList: List<BusinessTrainInfo>,
    val useCarType: String,
    val useCarTypeName: String
)
