package listener

/**
 * Taps on one leg of the flight-change list (ChangeAirTicketAdapter -> ChangeAirTicketFragment): the departure or
 * arrival city (the leg's original city codes, the city type, the airport code) or the date (the chosen day, the
 * bookable window, the leg's time zone).
 */
interface AirTicketChangeListener {
    fun onDepartureClick(index: Int, departureOriginalCityCode: String, departureCityType: String, departureCityCode: String)
    fun onArrivalClick(index: Int, arrivalOriginalCityCode: String, arrivalCityType: String, arrivalCityCode: String)
    fun onDateClick(index: Int, startDateMillSecond: Long, startDate: Long, endDate: Long, timeZone: String)
}
