/*
 * Mutable request fields for creating an air-ticket trip, each a string that starts empty.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

/**
 * Departure and arrival cities carry code and name separately, and nothing here keeps the two
 * matched.
 */
class CreateAirTicketTripParam : BaseBean() {
    var tripId: String = ""
    var departDate: String = ""
    var userCode: String = ""
    var departCityCode: String = ""
    var departCityName: String = ""
    var arrivalCityCode: String = ""
    var arrivalCityName: String = ""
    var businessCode: String = ""
    var tripApplicationId: String = ""
    var source: String = ""
}
