/*
 * One room in a compliance check, pairing a room id with its travelers.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.params

class CheckHotelRoomComplianceRoomInfo {

    var roomId = ""

    var roomTravelerInfo = mutableListOf<CheckHotelTravelerComplianceDetail>()
}
