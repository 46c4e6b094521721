/*
 * Per-passenger entry of the air booking request. It pairs the identity document with company and
 * cost-center attribution, business-trip application references, budget scene and contact details.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

class AirStartBookingPassengerParam : BaseBean() {

    var  approvalType: String = ""

    var cardNumber: String = ""
    var cardName: String = ""
    var cardType: String = "" // 证件类型

    var companyCode: String = "" // 公司code
    var companyName: String = "" // 公司名

    var costCenterCode: String = "" // 内部人员归属公司/部门
    var costCenterName: String = "" // 内部人员归属公司/部门

    var businessTripNo: String = "" // 出差申请单号
    var businessTripName: String = "" // 出差申请名称

    /**
     * Starts as an empty mutable list, so callers can add ids in place or replace the whole list.
     */
    var businessTripIds: MutableList<String> = mutableListOf() // 出差申请ids
    // 出差标签
    var businessTripTag: String = ""

    var businessTripRes: String = ""
    var businessTripResName: String = ""

    var sceneCode: String = "" // 预算承担场景
    var sceneName: String = "" // 预算承担场景名称

    var passengerCode: String = ""
    var passengerName: String = ""
    var phoneNumber: String = ""

    var userRemark: String = ""
}
