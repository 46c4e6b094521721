/*
 * Room detail data: area and floor ranges, facilities, offer and physical room photos and names,
 * occupancy and bed type. hasWindow is a nullable Int, as in OvaryRoomInfo, and maxOccupancy is a
 * String here but an Int there.
 */
package com.jallaza.travel.geelytravel.bean


data class RoomInfo(
    var areaRange: String? = null,
    var facilities: List<RoomFacility> = emptyList(),
    var floorRange: String? = null,
    var ovaryRoomPhotos: List<String>? = null,
    var physicalRoomPhotos: List<String>? = null,
    var ovaryRoomName: String = "",
    var roomName: String = "",
    var title: String = "",
    var content: String = "",
    var name: String = "",
    var description: String = "",
    var hasWindow: Int? = null,
    var maxOccupancy: String = "",
    var bedType: String? = null
) : BaseBean()
