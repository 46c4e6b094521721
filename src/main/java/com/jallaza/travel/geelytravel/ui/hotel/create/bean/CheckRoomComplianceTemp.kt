package com.jallaza.travel.geelytravel.ui.hotel.create.bean

/**
 * 房间超标临时存储
 */
data class CheckRoomComplianceTemp(val compliance: String, val roomId: String)
