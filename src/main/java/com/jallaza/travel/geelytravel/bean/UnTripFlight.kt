/*
 * Flight trip list item of view type 1 with a city and start and end times.
 */
package com.jallaza.travel.geelytravel.bean

class UnTripFlight : BaseAirTicketTripFlight() {

    val cityName: String = ""

    val cityCode: String = ""

    val startTime: Long? = 0L

    /**
     * Initializers run in declaration order, so this takes startTime's 0L.
     */
    val endTime: Long? = startTime

    override fun getItemType(): Int {
        return 1
    }
}
