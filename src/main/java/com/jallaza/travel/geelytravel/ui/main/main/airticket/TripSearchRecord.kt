package com.jallaza.travel.geelytravel.ui.main.main.airticket

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * One stored one-way / round-trip air search (the search form's history), in ObjectBox. The
 * stored names follow TripSearchRecord_; the form reads them under its own names (from/to,
 * leaveDate/arriveDate, tripType).
 * The store reads a record through the primary constructor: every stored property, in the model's order.
 */
@Entity
class TripSearchRecord(
    @Id var id: Long = 0,
    var leaveCityName: String? = null,
    var leaveAirportName: String? = null,
    var leaveCityCode: String? = null,
    var arrivalCityName: String? = null,
    var arrivalAirportName: String? = null,
    var arrivalCityCode: String? = null,
    var leaveTime: Long? = null,
    var leaveWeek: String? = null,
    var arrivalTime: Long? = null,
    var arrivalWeek: String? = null,
    var type: String? = null
) {
    var fromCityName: String?
        get() = leaveCityName
        set(value) { leaveCityName = value }
    var fromAirport: String?
        get() = leaveAirportName
        set(value) { leaveAirportName = value }
    var fromCityCode: String?
        get() = leaveCityCode
        set(value) { leaveCityCode = value }
    var toCityName: String?
        get() = arrivalCityName
        set(value) { arrivalCityName = value }
    var toAirport: String?
        get() = arrivalAirportName
        set(value) { arrivalAirportName = value }
    var toCityCode: String?
        get() = arrivalCityCode
        set(value) { arrivalCityCode = value }
    var leaveDate: Long?
        get() = leaveTime
        set(value) { leaveTime = value }
    var arriveDate: Long?
        get() = arrivalTime
        set(value) { arrivalTime = value }
    var arriveWeek: String?
        get() = arrivalWeek
        set(value) { arrivalWeek = value }
    var tripType: String?
        get() = type
        set(value) { type = value }
}
