package com.jallaza.travel.geelytravel.ui.main.main.train

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * One stored train search (the search form's history), in ObjectBox. The stored names follow
 * TrainSearchRecord_; callers also read them as departure/arrival names.
 * The store reads a record through the primary constructor: every stored property, in the model's order.
 */
@Entity
class TrainSearchRecord(
    @Id var id: Long = 0,
    var leaveCityName: String? = null,
    var leaveCityCode: String? = null,
    var leaveStationName: String? = null,
    var arrivalCityName: String? = null,
    var arrivalCityCode: String? = null,
    var arrivalStationName: String? = null,
    var leaveTime: Long? = null,
    var leaveWeek: String? = null
) {
    var departureCity: String?
        get() = leaveCityName
        set(value) { leaveCityName = value }
    var arrivalCity: String?
        get() = arrivalCityName
        set(value) { arrivalCityName = value }
    var departureStationCode: String?
        get() = leaveCityCode
        set(value) { leaveCityCode = value }
    var arrivalStationCode: String?
        get() = arrivalCityCode
        set(value) { arrivalCityCode = value }
    var departureStationName: String?
        get() = leaveStationName
        set(value) { leaveStationName = value }
    var departureDate: Long?
        get() = leaveTime
        set(value) { leaveTime = value }
    var week: String?
        get() = leaveWeek
        set(value) { leaveWeek = value }
}
