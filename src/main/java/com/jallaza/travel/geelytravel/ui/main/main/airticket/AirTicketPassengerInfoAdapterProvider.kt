/*
 * Factory object that builds a new AirTicketCreatePassengerInfoAdapter on every call, so callers
 * never share an adapter or its data.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import com.jallaza.travel.geelytravel.ui.main.main.airticket.adapter.AirTicketCreatePassengerInfoAdapter

internal object AirTicketPassengerInfoAdapterProvider : () -> AirTicketCreatePassengerInfoAdapter {
    override fun invoke(): AirTicketCreatePassengerInfoAdapter {
        return AirTicketCreatePassengerInfoAdapter()
    }
}
