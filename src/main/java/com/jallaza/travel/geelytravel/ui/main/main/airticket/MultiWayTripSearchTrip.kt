package com.jallaza.travel.geelytravel.ui.main.main.airticket

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * One leg of the last multi-segment air search, stored in ObjectBox. The stored names follow
 * MultiWayTripSearchTrip_; the multi-segment form reads them under its own names (from/to, weekDay).
 * The store reads a record through the primary constructor: every stored property, in the model's order.
 */
@Entity
class MultiWayTripSearchTrip(
    @Id var id: Long = 0,
    var leaveCityName: String? = null,
    var leaveAirportName: String? = null,
    var leaveCityCode: String? = null,
    var arrivalCityName: String? = null,
    var arrivalAirportName: String? = null,
    var arrivalCityCode: String? = null,
    var leaveTime: Long? = null,
    var leaveWeek: String? = null,
    var cabin: String? = null
) {
    var fromCityName: String?
        get() = leaveCityName
        set(value) { leaveCityName = value }
    var fromAirportName: String?
        get() = leaveAirportName
        set(value) { leaveAirportName = value }
    var fromCityCode: String?
        get() = leaveCityCode
        set(value) { leaveCityCode = value }
    var toCityName: String?
        get() = arrivalCityName
        set(value) { arrivalCityName = value }
    var toAirportName: String?
        get() = arrivalAirportName
        set(value) { arrivalAirportName = value }
    var toCityCode: String?
        get() = arrivalCityCode
        set(value) { arrivalCityCode = value }
    var weekDay: String?
        get() = leaveWeek
        set(value) { leaveWeek = value }
}
