package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean
import com.jallaza.travel.geelytravel.bean.CommitOrderTripBean
import com.jallaza.travel.geelytravel.bean.CommitPassengerBean
import com.jallaza.travel.geelytravel.bean.ReceptionBean

/**
 * An air order's submission (orderbill/order/v1/addOrdr).
 */
data class CreateOrderParams(
    var bookAgent: String? = null,
    var businessTripNo: String? = null,
    var bookAirRangeList: List<CommitOrderTripBean>? = null,
    var orderResource: String = "",
    var passengers: CommitPassengerBean? = null,
    var sceneId: Long? = null,
    var sceneName: String? = null,
    var secretKey: String? = null,
    var smsReceptions: List<ReceptionBean>? = null,
    var approverPersons: List<ApprovePersonParams>? = null,
    var remark: String = "",
    var orderExtendInfo: OrderExtendInfoParam? = null,
    var costCenterCode: String? = null,
    var costCenterName: String? = null,
    var companyCode: String? = null,
    var companyName: String? = null
) : BaseBean()
