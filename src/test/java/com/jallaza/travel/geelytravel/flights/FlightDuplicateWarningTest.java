/*
 * Checks that CA1701 cannot be booked twice on the same day. The test books the Y cabin once,
 * waits for the order form, and notes how many bookings the store holds. It then books the same
 * flight again from the list, which must show HasDuplicateFlightDialogFragment naming the flight
 * and the no-repeat message. The store's booking count must not change.
 */
package com.jallaza.travel.geelytravel.flights;

import androidx.fragment.app.Fragment;

import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.AirTicket;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.HasDuplicateFlightDialogFragment;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchAirTicketActivity;
import com.jallaza.travel.geelytravel.ui.order.create.CreateOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Duplicate flight: booking CA1701 a second time on the same day shows the warning and books nothing. */
@RunWith(RobolectricTestRunner.class)
public class FlightDuplicateWarningTest {

    @Test
    public void secondBookingOfSameFlightWarned() {
        StandInServer server = TestServer.get();
        SearchAirTicketActivity list = Flights.searchHghBjs();
        AirTicket ca = Flights.flight(list, "CA1701");
        // reserve is called on the list directly with the flight's Y cabin, rather than through a
        // row tap.
        list.reserve(ca, Flights.cabin(ca, "Y"));
        Flights.awaitScreen(CreateOrderActivity.class);
        // The count after the first booking is the baseline that the second attempt must leave
        // unchanged.
        int bookings = server.store.array("flightBookings").size();

        list.reserve(ca, Flights.cabin(ca, "Y")); // back on the list, the same flight again
        // A one-element array lets the polling lambda pass the found dialog out. Only a dialog
        // whose view exists counts, so its text can be read.
        HasDuplicateFlightDialogFragment[] dialog = new HasDuplicateFlightDialogFragment[1];
        TestServer.await(() -> {
            for (Fragment f : list.getSupportFragmentManager().getFragments()) {
                if (f instanceof HasDuplicateFlightDialogFragment && f.getView() != null) dialog[0] = (HasDuplicateFlightDialogFragment) f;
            }
            return dialog[0] != null;
        });
        String shown = TestServer.texts(dialog[0].getView());
        assertTrue(shown, shown.contains("CA1701") && shown.contains("不能重复预订"));
        assertEquals(bookings, server.store.array("flightBookings").size());
    }
}
