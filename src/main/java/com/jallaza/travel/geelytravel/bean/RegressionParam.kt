package com.jallaza.travel.geelytravel.bean

/**
 * One flight whose refund/change rules are asked for: departure and arrival city, airline code
 * and cabin.
 */
data class RegressionParam(
    var departCity: String = "",
    var arriveCity: String = "",
    var airline: String = "",
    var cabin: String = ""
) : BaseBean() {
    /** The old policy dialog names the route's ends so. */
    val departLocation: String get() = departCity
    val arriveLocation: String get() = arriveCity
}
