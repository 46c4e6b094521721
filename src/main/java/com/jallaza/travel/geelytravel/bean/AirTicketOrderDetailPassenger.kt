/*
 * Carries one passenger of an air ticket order: name, identity card, phone, passenger type and
 * tag, and a flag for whether this passenger is the user.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * The business-trip fields and the alteration and remark lists are nullable; ticketNumberList is
 * non-null but its elements are untyped.
 */
data class AirTicketOrderDetailPassenger(
    val alterRecordList: List<AlterRecordStatus>?,
    val businessTripName: String?,
    val businessTripNo: String?,
    val businessTripResName: String?,
    val cardName: String,
    val cardNumber: String,
    val cardType: String,
    val cardTypeDesc: String,
    val passengerCode: String,
    val passengerName: String,
    val passengerTag: String,
    val passengerType: String,
    val myselfFlag: Boolean,
    val phoneNumber: String,
    val remarkList: List<Remark>?,
    val sceneRemarkList: List<Remark>?,
    val ticketNumberList: List<Any>
)
