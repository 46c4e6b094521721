/*
 * Immutable fill-order data: check-in user, cost centers with title and manual flag, reception
 * name, and approvers typed as Any.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.bean

data class PersonHotelFillOrderDetail(
    val approverPersons: Any,
    val checkInUserInfo: CheckInUserInfo,
    val costCenterManualFlag: String,
    val costCenterTitle: String,
    val personHotelSceneCostCenter: List<PersonHotelSceneCostCenter>,
    val receptionName: String
)
