package model

import com.jallaza.travel.geelytravel.ui.application.adapter.SelectType

/**
 * One trip row of the business trip form (CreateBusinessTripActivity, CreateBusinessTripAdapter).
 * A city not chosen yet is "" and a date not chosen yet is 0L (epoch millis). The type decides which
 * fields the row uses: flight and train the depart/arrive cities and departDate, hotel the hotel city
 * and check-in/out dates, car the car cities, the via cities and the car dates.
 * The adapter's shorter names (type, departCity, checkIn, carCheckIn ...) are the same fields.
 */
class BusinessTrip {
    var tripType: SelectType = SelectType.AirTicket

    var departCityName = ""
    var departCityCode = ""
    var arriveCityName = ""
    var arriveCityCode = ""
    var departDate = 0L

    var hotelCityName = ""
    var hotelCityId = ""
    var checkInDate = 0L
    var checkOutDate = 0L

    var carDepartCityName = ""
    var carDepartCityCode = ""
    var carArriveCityName = ""
    var carArriveCityCode = ""
    var carStartDate = 0L
    var carEndDate = 0L
    val viaCities: MutableList<Destination> = mutableListOf()

    var type: SelectType
        get() = tripType
        set(value) {
            tripType = value
        }
    val departCity: String
        get() = departCityName
    val arrivalCity: String
        get() = arriveCityName
    val hotelCity: String
        get() = hotelCityName
    val checkIn: Long
        get() = checkInDate
    val checkOut: Long
        get() = checkOutDate
    val carDepartCity: String
        get() = carDepartCityName
    val carArrivalCity: String
        get() = carArriveCityName
    val carCheckIn: Long
        get() = carStartDate
    val carCheckOut: Long
        get() = carEndDate
    val destinations: MutableList<Destination>
        get() = viaCities
}
