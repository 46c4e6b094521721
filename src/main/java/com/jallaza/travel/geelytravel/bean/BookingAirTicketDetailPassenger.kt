/*
 * Carries one passenger's data: personal and contact details, travel-card choice, business-trip
 * linkage, cost center, company and approval settings. Only the fields declared var, such as the
 * selected card, trip number, cost center, company and name, can be reassigned after construction;
 * the rest stay fixed.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * Only fullFlag (false), isSelectStatus (true) and selectBusinessTripInfo (null) have defaults, so
 * callers must pass every other property, even the nullable ones. The data class copy function
 * lets a caller change any property, including a val, on a new instance.
 */
data class BookingAirTicketDetailPassenger
(
    val birthday: String?,//出生日期
    var businessTripName: String?,   //出差人
    var businessTripNo: String?,   //出差单号
    val businessTripRes: String?,  // 出差事由
    var businessTripTitle: String?,//出差主题，
    val businessTripType: String?,//出差类型
    var businessTripResName: String?,   // 原因
    val preBusinessTripFlag: Boolean,
    val businessTripOptions: List<BusinessTripDetail>?,// 可关联的出差单号
    var cardList: List<AirTicketPassengerCardInfo>,
    var selectCardName: String?,         // 选中的证件类型的名称
    var selectCardNumber: String?,       // 选中的证件类型的 号码
    var selectCardType: String?,         // 选中的证件类型 code 码
    var cardSurname: String?,
    var cardGivenname: String?,
    var fullFlag: Boolean = false,//是否全屏
    var costCenterCode: String,
    var costCenterName: String,
    var costCenterTitle: String?,    // 成本中心
    var companyCode: String,
    var companyName: String,
    val companyType: String,//乘机人所属的公司
    val myselfFlag: Boolean,//是否是自己
    val outsideFlag: Boolean,//是否是外部人员
    val passengerCode: String,
    var passengerName: String,
    val passengerType: String,//证件类型
    val passengerTag: String,//乘客标签
    val phoneNumber: String,// 手机号
    val receptionList: List<ReceptionX>,//配套接待
    val userRemark: String,
    val remarkList: List<AirTicketPassengerRemark>?,//备注
    val approvalConfig: ApprovalConfig,
    val cardCountry:Any,
    val costBelongConfig: CostBelongConfig,
    val sceneCode: Int,
    val sceneName: String,
    var isSelectStatus: Boolean = true,
    var selectBusinessTripInfo: BusinessTripDetail? = null // 选中的出差单号
) : BaseBean()
