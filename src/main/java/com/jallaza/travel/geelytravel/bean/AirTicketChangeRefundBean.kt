package com.jallaza.travel.geelytravel.bean

/**
 * 改签信息 bean数据
 */
data class AirTicketChangeRefundBean(
    val changeDateEnd: Long?,
    val changeDateStart: Long?,
    val changeRefundReasonList: List<ChangeRefundReason>,
    val operateFlag: Boolean,
    val requestSeq: String,
    val supplyChannel: String?
) : BaseBean()
