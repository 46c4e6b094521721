/*
 * Holds one person's travel cost attribution as mutable fields, with strings empty and
 * currentRoomId -1 until assigned.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.bean

import com.jallaza.travel.geelytravel.bean.BaseBean

/**
 * @desc:   个人维度差旅费用归属
 */
class TravelExpensesAttributionInfoBean : BaseBean() {
    var checkInCode = ""
    var checkInName = ""
    var englishName = ""
    var gender = ""
    var phoneNumber = ""
    var surname = ""
    /**
     * Typed as a read-only List but the var can be replaced; it starts as an empty list, never
     * null.
     */
    var personHotelSceneCostCenter: List<PersonHotelSceneCostCenter> = mutableListOf()

    //当前选中的第几间房
    var currentRoomId = -1

    //差旅场景名
    var travelerSceneName = ""
    var travelerSceneId = ""
    var travelerCompanyCode = ""
    var travelerCompanyName = ""
    var costCenterCode = ""
    var costCenterName = ""

    var costCenterTitle = ""
    var costCenterManualFlag = ""
    var orderRemarkResults: List<SelectOrderRemark> = mutableListOf()

    /**
     * Starts empty, so readers see no cost centers instead of null.
     */
    var costCenter: List<CostCenter> = mutableListOf()
}
