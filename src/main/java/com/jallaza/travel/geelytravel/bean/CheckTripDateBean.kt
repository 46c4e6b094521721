/*
 * The result of a trip date check: travel type and application ids, ApproveFlowPoint approver
 * levels, SMS ReceptionBean receivers, the reception name, source type and travel name.
 */
package com.jallaza.travel.geelytravel.bean


data class CheckTripDateBean(
    var travelType: String = "",
    var tripApplicationId: String = "",
    var approverPersons: List<ApproveFlowPoint>? = null,
    var ocTripApplicationId: String = "",
    var receptionName: String? = null,
    var smsReceptions: List<ReceptionBean>? = null,
    var sourceType: String = "",
    var travelName: String = ""
) : BaseBean()
