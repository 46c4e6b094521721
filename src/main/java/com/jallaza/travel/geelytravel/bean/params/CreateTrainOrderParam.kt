package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean
import com.jallaza.travel.geelytravel.bean.ApproverPerson

data class CreateTrainOrderParam(
    var approverPersons: List<ApproverPerson> = emptyList(),
    var bookAgent: String = "",
    var companyAmount: Double = 0.0,
    var costCenterCode: String = "",
    var costCenterName: String? = null,
    var paymentWay: String = "",
    var remark: String = "",
    var sceneId: String = "",
    var sceneName: String = "",
    var seatId: String = "",
    var seatName: String = "",
    var smsReceptions: String? = null,
    var trainTripCode: String = "",
    var userCardName: String = "",
    var userCardNumber: String = "",
    var userCardType: String = ""
) : BaseBean()
