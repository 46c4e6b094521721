/*
 * Holds the booking data for one passenger: identity, phone and travel-document fields, cost
 * center and trip references, plus a nested approval config and a remark list, both created fresh
 * for each instance.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

class AirTicketPassengerParam() : BaseBean() {
    var passengerName = ""
    var passengerCode = ""
    /**
     * Defaults to "ADT" unless the caller assigns another type.
     */
    var passengerType = "ADT"
    /**
     * Read-only and set to empty, so Kotlin code cannot assign a tag here.
     */
    val passengerTag = ""
    var phoneNumber = ""
    var cardName = ""
    var cardType = ""
    var cardNumber = ""
    var cardSurname = ""
    var cardGivenname = ""
    var sceneRemark = ""
    var costCenterCode = ""
    var costCenterName = ""
    var companyCode = ""
    var businessTripNo = ""
    var businessTripName = ""
    var businessTripResName = ""
    var businessTripRes = ""
    var approvalConfig = AirTicketPassengerApprovalConfigParam()
    var remarkList = mutableListOf<AirTicketPassengerRemarkParam>()

}
