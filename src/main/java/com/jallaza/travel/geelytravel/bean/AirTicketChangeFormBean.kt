package com.jallaza.travel.geelytravel.bean

/**
 * 机票改签表单
 */
data class AirTicketChangeFormBean(
    val changeFee: String?,
    val changeSegment: OriginSegment,
    val originSegment: OriginSegment,
    val passengerName: String,
    val businessViolationList: List<CheckAirTicketTravelPerBusinessViolation>
) : BaseBean()
