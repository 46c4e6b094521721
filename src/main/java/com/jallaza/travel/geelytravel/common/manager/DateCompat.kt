package com.jallaza.travel.geelytravel.common.manager

/**
 * Passes a new hotel stay (check-in and check-out millis) to the open hotel screens.
 */
object DateCompat {

    fun updateData(checkInDate: Long, checkOutDate: Long) {
        OrderBroadcastManager.sendHotelChangeDate(checkInDate, checkOutDate)
    }
}
