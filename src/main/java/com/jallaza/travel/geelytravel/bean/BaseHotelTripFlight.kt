/*
 * Adds a trip ID plus checked and disabled flags to hotel trip list entities.
 */
package com.jallaza.travel.geelytravel.bean

abstract class BaseHotelTripFlight : BaseHotelTripManagerMultiItemEntity() {
    var tripId: String = ""
    var isChecked: Boolean = false         // 是否选中
    var disabled: Boolean = false            // 是否禁用
}
