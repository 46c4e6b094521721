package com.jallaza.travel.geelytravel.ui.main.main.airticket

import com.jallaza.travel.geelytravel.bean.RegularInfo
import java.io.Serializable

/**
 * One leg of an air search as the search form hands it to the flight list: cities, airports,
 * dates (GMT+8 millis) and the travel application it belongs to. The screens name the same
 * fields differently (from/depart/origin, to/arrive/arrival, leaveDate/departDate/leaveTime,
 * arriveDate/backDate): those names read and write the one field.
 */
class SearchTrip : BaseAirTicketMultiItemEntity(), Serializable {
    /** A trip row of the trip manager (AirTicketManagerAdapter item type 1). */
    override fun getItemType() = 1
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
    // the trip manager's leg (AirTicketTripManagerActivity; AirTicketManagerAdapter names some fields apart)
    var isChecked: Boolean = false
    var canAddSegment: Boolean = false
    var canRemoveSegment: Boolean = false
    var travelCityCodes: String = ""
    var travelCityNames: String = ""
    var allowDepartureChange: Boolean = false
    var allowArrivalChange: Boolean = false
    var minDate: Long = 0L
    var maxDate: Long = 0L
    var travelPosition: Int = 0
    var travelPositionTitle: String = ""
    var departureCityType: String = ""
    var arrivalCityType: String = ""
    var arrivalTimeZone: String = "Asia/Shanghai"
    var sequence: String = ""
    var departureTimeZone: String
        get() = timeZone ?: "Asia/Shanghai"
        set(value) { timeZone = value }
    var departureCityName: String
        get() = fromCityName
        set(value) { fromCityName = value }
    var departureCityCode: String
        get() = fromCityCode
        set(value) { fromCityCode = value }
    var departureAirportName: String
        get() = fromAirport
        set(value) { fromAirport = value }
    var departureAirportCode: String
        get() = departAirportCode
        set(value) { departAirportCode = value }
    /** 0 = no date chosen yet. */
    var departureDate: Long
        get() = leaveDate
        set(value) { leaveDate = value }
    val departureTime: Long get() = leaveDate
    val startTime: Long get() = departDateStart
    val endTime: Long get() = departDateEnd
    val segmentType: Int get() = index
    val fromType: String get() = travelCityCodes
    val fromTypeCode: String? get() = tripId?.toString()
    val currentIndex: Int get() = travelPosition
    val currentFrom: String? get() = travelRequestCode
    val currentFromCode: String get() = travelPositionTitle
    val isCurrentChooseFrom: Boolean get() = allowDepartureChange
    val isNextSegment: Boolean get() = allowArrivalChange
    // the names the flight-change screen reads and writes (change/ChangeAirTicketFragment, adapter/ChangeAirTicketAdapter)
    var departTime: Long
        get() = leaveDate
        set(value) { leaveDate = value }
    var departTimeZone: String
        get() = timeZone ?: "Asia/Shanghai"
        set(value) { timeZone = value }
    var arriveCityName: String
        get() = toCityName
        set(value) { toCityName = value }
    var arriveAirportName: String
        get() = toAirport
        set(value) { toAirport = value }
    var arriveAirportCode: String
        get() = arrivalAirportCode
        set(value) { arrivalAirportCode = value }
    var arriveTimeZone: String = "Asia/Shanghai"
    /** City type of each end as the city picker takes it ("1" domestic); the change list hands them on as departCityId/arriveCityId. */
    var departCityType: String = ""
    var arriveCityType: String = ""
    var departCityId: String
        get() = departCityType
        set(value) { departCityType = value }
    var arriveCityId: String
        get() = arriveCityType
        set(value) { arriveCityType = value }
    /** The leg's bookable departure window (millis) as the change list hands it to the date picker. */
    var departDay: Long
        get() = departDateStart
        set(value) { departDateStart = value }
    var departMonth: Long
        get() = departDateEnd
        set(value) { departDateEnd = value }
    /** The leg's departure as text: millis when the change list reads it, the formatted day on the copy it hands on. */
    var timeStamp: String = ""
    /** The leg's label in its travel application (the change list's "行程" heading). */
    var departDateText: String = ""
    /** "1": an international leg (booked through an inquiry order). */
    var journeyType: String = ""
    var cabinType: String? = null
    var cabinCode: String? = null
    var flightNo: String? = null
    var flightDate: String? = null
    var voyageIndex: String? = null
    var remark: String? = null
    var remark2: String? = null
    var orderNo: String? = null
    var seqNo: String? = null
}
