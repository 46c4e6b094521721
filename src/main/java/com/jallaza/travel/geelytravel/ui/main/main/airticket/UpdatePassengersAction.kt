/*
 * Callback that hands the received passenger list straight to the activity's updatePassengers,
 * with no copying or filtering of its own.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import com.jallaza.travel.geelytravel.bean.BookingAirTicketDetailPassenger

internal class UpdatePassengersAction(
    private val activity: AirTicketCreateOrderActivity
) : (List<BookingAirTicketDetailPassenger>) -> Unit {
    override fun invoke(passengers: List<BookingAirTicketDetailPassenger>) {
        activity.updatePassengers(passengers)
    }
}
