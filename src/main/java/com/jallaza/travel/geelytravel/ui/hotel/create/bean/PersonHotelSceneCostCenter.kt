/*
 * Data holder with read-only properties that pairs a traveler's company and scene with its cost
 * centers, selected order remarks, and the cost-center title and manual flag, all flags kept as
 * strings.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.bean

import com.jallaza.travel.geelytravel.bean.BaseBean

data class PersonHotelSceneCostCenter(
    val costCenter: List<CostCenter>,
    val orderRemarkResults: List<SelectOrderRemark>,
    val travelerCompanyCode: String,
    val travelerCompanyName: String,
    val travelerCompanyType: String,
    val travelerSceneId: String,
    val travelerSceneName: String,
    val isDefaultScene: String,
    val costCenterTitle: String,
    val costCenterManualFlag: String
) : BaseBean()
