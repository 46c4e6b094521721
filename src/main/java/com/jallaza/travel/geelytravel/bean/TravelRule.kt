package com.jallaza.travel.geelytravel.bean

/**
 * 出行规则
 */
data class TravelRule(
        val approvalDataList: MutableList<ApprovalData>,//审批数据列表
        val companyCode: String,//集团代码
        val defaultRule: Boolean,//是否默认规则
        val defaultScene: Boolean,//是否通用场景
        val orderRemarkList: MutableList<OrderRemark>,//预定备注-企业配置项列表
        val regularInfoList: MutableList<BookingAirTicketRegularInfo>,//规则信息列表
        val sceneCode: Int,//场景ID
        val sceneName: String,//场景名称
        val violationReasonList: MutableList<String>//违反理由列表

) : BaseBean()
