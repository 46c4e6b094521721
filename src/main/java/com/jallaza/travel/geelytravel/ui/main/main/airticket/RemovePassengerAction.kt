/*
 * Callback that removes the passenger at a fixed adapter position and returns it to the activity's
 * unselected pool. It then pushes the remaining passenger codes to the view model under the
 * booking key. Finally it redraws booking details and the passenger summary from the adapter's
 * current data.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import com.jallaza.travel.geelytravel.bean.BookingAirTicketDetailPassenger
import com.jallaza.travel.geelytravel.ui.order.create.viewmodel.AirTicketProxyCreateOrderViewModel

internal class RemovePassengerAction(
    private val passenger: BookingAirTicketDetailPassenger,
    private val activity: AirTicketCreateOrderActivity,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        passenger.selectStatus = false
        activity.unselectedPassengers.add(passenger)
        // position is fixed when the callback is built, so it must still point at this passenger
        // when invoked.
        activity.mAirTicketCreatePassengerInfoAdapter.remove(position)
        val vm = activity.viewModel as AirTicketProxyCreateOrderViewModel
        vm.refreshPassengerCodes(
            activity.bookingKey,
            activity.mAirTicketCreatePassengerInfoAdapter.data.map { it.passengerCode }.toMutableList()
        )
        // bookingInfo must already hold a value, because !! throws otherwise.
        activity.refreshBookingDetail(
            vm.bookingInfo.value!!,
            activity.mAirTicketCreatePassengerInfoAdapter.data
        )
        activity.updatePassengerSummary(activity.mAirTicketCreatePassengerInfoAdapter.data)
    }
}
