package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean
import com.jallaza.travel.geelytravel.bean.CommitOrderTripBean
import com.jallaza.travel.geelytravel.bean.RangeCode

data class CreateOrderParams(
    var rangeCodeList: List<RangeCode>? = null,
    var travelRequestCode: String? = null,
    var bookType: String? = null,
    var createOrderExtendInfo: String = "",
    var createRemark: String = "",
    var passengerCode: String? = null,
    var sceneId: Int? = null,
    var approverPersons: String = "",
    var bookAgent: String = "",
    var bookAirRangeList: List<CommitOrderTripBean>? = null,
    var businessTripNo: String = "",
    var companyCode: String = "",
    var companyName: String = "",
    var costCenterCode: String = "",
    var costCenterName: String = "",
    var orderExtendInfo: String = "",
    var orderResource: String = "",
    var passengers: String = "",
    var remark: String = "",
    var secretKey: String? = null
) : BaseBean()
