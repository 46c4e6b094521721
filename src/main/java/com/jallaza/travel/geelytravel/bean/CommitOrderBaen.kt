/*
 * Mirrors CheckTripDateBean's fields, except that approverPersons and smsReceptions are plain
 * strings here. It also adds code and payRecordId.
 */
package com.jallaza.travel.geelytravel.bean


data class CommitOrderBaen(
    var travelType: String = "",
    var code: String? = null,
    var tripApplicationId: String = "",
    var approverPersons: String = "",
    var ocTripApplicationId: String = "",
    var payRecordId: String = "",
    var receptionName: String = "",
    var smsReceptions: String = "",
    var sourceType: String = "",
    var travelName: String = ""
) : BaseBean()
