package com.jallaza.travel.geelytravel.bean

/**
 * selectStatus is the only mutable field and sits in the primary constructor, so toggling it
 * changes equals and hashCode for instances held in sets or map keys.
 */
data class BusinessTripDetail(
    val businessTripNo: String,//出差单号
    val businessTripName: String?,//出差单名称
    val businessTripTitle: String,//出差单标题
    val costCenterCode: String,//成本中心代码
    val costCenterName: String,//成本中心名称
    val costCenterTitle: String?,//成本中心标题
    val businessTripRes: String?,//出差事由
    val businessTripResName: String?,//出差事由名称
    val departDate: String?,//差旅日期
    val ableFlag: Boolean,//可用性
    val disabledReason: String,//禁用原因
    val tripId: String,//绑定行程编号
    val remarkList: List<AirTicketPassengerRemark>,//oa单备注信息
    var selectStatus: Boolean = false,//是否被选中 本地维护
    val oaRemark: String,//oa备注信息
    val checkOutDate: String?,//离开时间
    val checkInDate: String?,//入住时间
    val cityName: String?,//城市名称
    val cityCode: String?,//城市code
    val tripTitle: String,//行程标题
    val approvalFlag: Boolean
) : BaseBean()
