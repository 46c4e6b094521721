package com.jallaza.travel.geelytravel.ui.main.main.train

/**
 * The train search form's current choice: the two cities (with a station when one was picked),
 * the departure day and its week label.
 */
class SearchTicket {
    var departureCityName: String = ""
    var departureStationCode: String? = ""
    var departureStationName: String? = ""
    var arrivalCityName: String = ""
    var arrivalStationCode: String? = ""
    var arrivalStationName: String? = ""
    var departureDate: Long = 0L
    var week: String = ""
    var selectedTimeMillis: Long = 0L
}
