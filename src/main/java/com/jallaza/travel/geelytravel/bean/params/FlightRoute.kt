/*
 * Holds a flight route as departure and arrival city codes, each empty by default.
 */
package com.jallaza.travel.geelytravel.bean.params

class FlightRoute {

    var departureCityCode: String = ""//出发城市code
    var arrivalCityCode: String = ""//到达城市code
}
