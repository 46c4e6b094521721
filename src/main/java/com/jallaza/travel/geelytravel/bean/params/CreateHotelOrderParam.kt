/*
 * A hotel order's creation: scene and trip code, arrival time as text and as a number string,
 * phone, remark, approvers, SMS receivers, special-request options and an optional deposit card
 * payment. sceneId is an Int here, while the car and train order params use Long.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean
import com.jallaza.travel.geelytravel.bean.ReceptionBean
import com.jallaza.travel.geelytravel.bean.SpecialRequestOptionListBean

data class CreateHotelOrderParam(
    var sceneId: Int? = null,
    var tripCode: String? = null,
    var arrivalTime: String? = null,
    var arrivalTimeNum: String? = null,
    var phoneNumber: String? = null,
    var remark: String? = null,
    var approverPersons: List<ApprovePersonParams>? = null,
    var smsReceptions: List<ReceptionBean>? = null,
    var bookingRemark: List<SpecialRequestOptionListBean>? = null,
    var depositPayment: DepositPaymentBean? = null
) : BaseBean()
