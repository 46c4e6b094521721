/*
 * Checks a flight's cabin rows on a scene 2 search from 杭州 to 北京. Tapping CA1701 opens its cabins.
 * The economy row must show its fare and discount with no over-policy mark, while the first-class
 * row shows its fare with the mark. Booking the economy cabin opens the order form and leaves
 * exactly one booked record for cabin B in the server's store.
 */
package com.jallaza.travel.geelytravel.flights;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchAirTicketActivity;
import com.jallaza.travel.geelytravel.ui.order.create.CreateOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Cabins and fares (scene 2, all cabins listed): a flight row opens its cabins with fares and the over-policy mark; a cabin's book button books it. */
@RunWith(RobolectricTestRunner.class)
public class FlightCabinFaresTest {

    /** The visible row of the list that shows the text. */
    static View row(RecyclerView rows, String text) {
        // Only the children the list has laid out are searched, and the first one whose text
        // matches is returned.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (TestServer.texts(rows.getChildAt(i)).contains(text)) return rows.getChildAt(i);
        }
        // The failure message carries the whole list's text, to show which rows were there.
        throw new AssertionError("no row " + text + " in " + TestServer.texts(rows));
    }

    @Test
    public void openCabinsAndBookOne() {
        StandInServer server = TestServer.get();
        FlightSearchOneWayTest.logIn();
        SearchAirTicketActivity list = Flights.searchHghBjs(Flights.openScene2());
        RecyclerView rows = list.findViewById(R.id.rv_ticket);
        row(rows, "CA1701").performClick();
        // The cabins appear after the tap, so the test waits for the first-class row before
        // reading any cabin row.
        TestServer.await(() -> TestServer.texts(rows).contains("头等舱"));

        String economy = TestServer.texts(row(rows, "超值经济舱"));
        // The row's text is the assertion message, so a failure shows what the row held.
        assertTrue(economy, economy.contains("¥780.00") && economy.contains("6.1折"));
        assertFalse(economy, economy.contains("超标"));
        String first = TestServer.texts(row(rows, "头等舱"));
        assertTrue(first, first.contains("¥4600.00") && first.contains("超标"));

        // The economy row is looked up again after the wait, in case the list changed when it
        // expanded.
        row(rows, "超值经济舱").findViewById(R.id.tv_reserve).performClick();
        Flights.awaitScreen(CreateOrderActivity.class);
        // Counts the store's flight bookings whose cabinSign is B and whose status is booked;
        // exactly one must match.
        assertEquals(1, server.store.all("flightBookings",
                b -> "B".equals(b.get("cabinSign").getAsString()) && "booked".equals(b.get("status").getAsString())).size());
    }
}
