/*
 * Immutable request for creating a business trip that combines applicant, approvers, cost center,
 * scene and per-mode travel lists.
 */
package com.jallaza.travel.geelytravel.bean.params

/**
 * Every argument is required except newCarInfo, which may be null, and applicationExtend, which
 * has a default. As a data class it compares and copies by all seventeen properties.
 */
data class CreateBusinessTripParam(
    // 申请人code
    val applicantCode: String,
    // 申请人名称
    val applicantName: String,
    // 审批人列表
    val approvers: List<Approver>,
    // 业务编码
    val businessCode: String,
    // 业务名称
    val businessName: String,
    // 成本中心code
    val costCenterCode: String,
    // 成本中心名称
    val costCenterName: String,
    // 机票信息列表
    val flightInfoList: List<FlightInfo>,
    // 酒店信息列表
    val hotelInfoList: List<HotelInfo>,
    val newCarInfo: CarInfo?,
    // 外出事由
    val outReason: String,
    // 出行人姓名
    val passengerName: String,
    // 出行人code
    val passengerCode: String,
    // 场景id
    val sceneId: String,
    // 场景名称
    val sceneName: String,
    // 火车票信息列表
    val trainInfoList: List<BusinessTrainInfo>,
    val applicationExtend: String = ""
)
