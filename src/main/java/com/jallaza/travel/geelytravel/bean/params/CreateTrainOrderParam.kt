/*
 * A train order's creation: seat id and name, trip code, traveller card name, number and type,
 * cost center, company amount and payment way, scene, remark, approvers and SMS receivers.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean
import com.jallaza.travel.geelytravel.bean.ReceptionBean

/**
 * companyAmount is held as a string, and approverPersons defaults to an empty list rather than
 * null.
 */
data class CreateTrainOrderParam(
    var approverPersons: List<ApprovePersonParams> = emptyList(),
    var bookAgent: String = "",
    var companyAmount: String = "",
    var costCenterCode: String? = null,
    var costCenterName: String? = null,
    var paymentWay: String = "",
    var remark: String = "",
    var sceneId: Long? = null,
    var sceneName: String = "",
    var seatId: String = "",
    var seatName: String? = "",
    var smsReceptions: List<ReceptionBean>? = null,
    var trainTripCode: String = "",
    var userCardName: String? = "",
    var userCardNumber: String? = null,
    var userCardType: String? = null
) : BaseBean()
