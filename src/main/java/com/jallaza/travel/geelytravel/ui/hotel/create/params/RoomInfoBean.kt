/*
 * Pairs a room id with the travelers assigned to that room.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.params

class RoomInfoBean {

    var roomId: String = ""

    var roomTravelerInfo: List<TravelerUserInfoParam> = arrayListOf()
}
