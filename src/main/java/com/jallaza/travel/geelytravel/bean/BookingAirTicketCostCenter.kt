package com.jallaza.travel.geelytravel.bean

/**
 * 成本中心信息
 * */
data class BookingAirTicketCostCenter(
    val companyCode: String,
    val costCenterCode: String,
    val costCenterManualFlag: String,
    val costCenterName: String,
    val costCenterTitle: String,
    val costCenterType: String,
    val sceneCode: Int,
    val costCenterItemList: List<CostCenterBean>?
) : BaseBean()
