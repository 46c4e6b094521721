/*
 * Function object that appends every passenger it receives to the mutable list given at
 * construction, keeping their order and allowing duplicates.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import com.jallaza.travel.geelytravel.bean.BookingAirTicketDetailPassenger

internal class AddPassengersAction(
    private val passengers: MutableList<BookingAirTicketDetailPassenger>
) : (List<BookingAirTicketDetailPassenger>) -> Unit {
    override fun invoke(selectedPassengers: List<BookingAirTicketDetailPassenger>) {
        passengers.addAll(selectedPassengers)
    }
}
