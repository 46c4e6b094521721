/*
 * A trip application entry: its ids, travel type and name, source type, approvers and receptions,
 * all strings defaulting to empty.
 */
package com.jallaza.travel.geelytravel.bean


data class TripListBean(
    var travelType: String = "",
    var tripApplicationId: String = "",
    var approverPersons: String = "",
    var ocTripApplicationId: String = "",
    var receptionName: String = "",
    var smsReceptions: String = "",
    var sourceType: String = "",
    var travelName: String = ""
) : BaseBean()
