/*
 * A room's photo list, room name and lowest price (0.0 by default).
 */
package com.jallaza.travel.geelytravel.bean


data class PhysicalRoomPhotoInfo(
    var physicalRoomPhoto: List<String>? = null,
    var roomName: String = "",
    var lowestPrice: Double = 0.0
) : BaseBean()
