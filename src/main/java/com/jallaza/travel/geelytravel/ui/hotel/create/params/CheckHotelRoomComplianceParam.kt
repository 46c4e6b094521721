/*
 * Request for checking hotel room compliance: trip id, scene id and trip code, plus a traveler
 * list for each room.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.params

import com.jallaza.travel.geelytravel.bean.BaseBean

class CheckHotelRoomComplianceParam : BaseBean() {

    var tripId = ""

    var sceneId = ""

    var tripCode = ""

    var roomPoolingTravelerInfo: List<CheckHotelRoomComplianceRoomInfo> = mutableListOf()
}
