package com.jallaza.travel.geelytravel.ui.main.main.airticket

import com.jallaza.travel.geelytravel.bean.RegularInfo
import java.io.Serializable

/**
 * One leg of an air search as the search form hands it to the flight list: cities, airports,
 * dates (GMT+8 millis) and the travel application it belongs to. The screens name the same
 * fields differently (from/depart/origin, to/arrive/arrival, leaveDate/departDate/leaveTime,
 * arriveDate/backDate): those names read and write the one field.
 */
class SearchTrip : Serializable {
    var fromCityName: String = ""
    var fromCityCode: String = ""
    var fromAirport: String = ""
    var toCityName: String = ""
    var toCityCode: String = ""
    var toAirport: String = ""
    var leaveDate: Long = 0L
    var arriveDate: Long = 0L
    var leaveWeek: String = ""
    var arriveWeek: String = ""
    var tripType: String = ""
    var timeZone: String? = null
    var travelRequestCode: String? = null
    var tripId: Long? = null
    var businessTripId: String? = null
    var flightBudgetAmount: String? = null
    var flightBudgetAmountRemain: String? = null
    var regularInfos: List<RegularInfo>? = null
    var departDateDesc: String = ""
    var departDateStart: Long = 0L
    var departDateEnd: Long = 0L
    /** The leg's departure as the travel-application match reads it (millis). */
    var startDateTime: Long = 0L
    var index: Int = 0
    var segmentNumber: String = ""
    var title: String? = null
    var subtitle: String? = null
    var isSelected: Boolean = false

    var departCity: String
        get() = fromCityName
        set(value) { fromCityName = value }
    var originCityName: String
        get() = fromCityName
        set(value) { fromCityName = value }
    var departCityCode: String
        get() = fromCityCode
        set(value) { fromCityCode = value }
    var originCityCode: String
        get() = fromCityCode
        set(value) { fromCityCode = value }
    var fromAirportName: String
        get() = fromAirport
        set(value) { fromAirport = value }
    var arriveCity: String
        get() = toCityName
        set(value) { toCityName = value }
    var arrivalCityName: String
        get() = toCityName
        set(value) { toCityName = value }
    var arriveCityCode: String
        get() = toCityCode
        set(value) { toCityCode = value }
    var arrivalCityCode: String
        get() = toCityCode
        set(value) { toCityCode = value }
    var toAirportName: String
        get() = toAirport
        set(value) { toAirport = value }
    var departDate: Long
        get() = leaveDate
        set(value) { leaveDate = value }
    var leaveTime: Long
        get() = leaveDate
        set(value) { leaveDate = value }
    var backDate: Long
        get() = arriveDate
        set(value) { arriveDate = value }
    var weekDay: String
        get() = leaveWeek
        set(value) { leaveWeek = value }
    var startDate: Long
        get() = departDateStart
        set(value) { departDateStart = value }
    var endDate: Long
        get() = departDateEnd
        set(value) { departDateEnd = value }
    /** The travel application's number (the application detail names it so; the flight list reads travelRequestCode). */
    var tripApplicationId: String?
        get() = travelRequestCode
        set(value) { travelRequestCode = value }
    var messages: List<RegularInfo>?
        get() = regularInfos
        set(value) { regularInfos = value }
    // the names the together-booking screen reads (AirTicketTogetherChoosePassengerActivity)
    var departCityName: String
        get() = fromCityName
        set(value) { fromCityName = value }
    var departAirportName: String
        get() = fromAirport
        set(value) { fromAirport = value }
    var arrivalAirportName: String
        get() = toAirport
        set(value) { toAirport = value }
    var departDateTime: Long
        get() = leaveDate
        set(value) { leaveDate = value }
    var departAirportCode: String = ""
    var arrivalAirportCode: String = ""
    /** Pattern of the departure date sent with the trip. */
    var departDateFormat: String = "yyyy-MM-dd"
}
