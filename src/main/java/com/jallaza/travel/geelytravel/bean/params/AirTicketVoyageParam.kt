/*
 * One flight leg: departure and arrival city and airport codes with names, a departure date kept
 * as text, and the leg's index.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

class AirTicketVoyageParam : BaseBean() {
    var departCityCode = ""

    var departCityName = ""

    var departAirportCode = ""

    var departAirportName = ""

    var arrivalCityCode = ""

    var arrivalCityName = ""

    var arrivalAirportCode = ""

    var arrivalAirportName = ""

    var departDate = ""

    /**
     * The index is held as a string and starts at "1", not zero.
     */
    var voyageIndex = "1"
}
