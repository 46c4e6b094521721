/*
 * Exercises the trip manager's book-now path for a plan that stays at home. The test opens the
 * manager through TripManagers, adds two legs, fills rows 1 to 3 with domestic cities and days,
 * and presses the search button. It then checks the legs passed to the flight search, the range
 * type, and the self-booking record kept in the store.
 */
package com.jallaza.travel.geelytravel.flightorder;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketTripManagerActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchAirTicketActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchTrip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** Planning trips: two added legs at home (杭州 -> 北京 -> 杭州) are booked now: the booking is kept and the flight search opens with them. */
@RunWith(RobolectricTestRunner.class)
public class FlightTripManagerBookNowTest {
    @Test
    public void domesticLegsAreBookedNow() {
        AirTicketTripManagerActivity manager = TripManagers.open();
        // Each tap on a row's add control grows the list by one, from 2 to 3 to 4. Each count is
        // awaited before the next tap, because that tap targets the row the previous one created.
        TripManagers.tap(manager, TripManagers.rows(manager), 1, R.id.ll_addSegment);
        TestServer.await(() -> TripManagers.rows(manager).getAdapter().getItemCount() == 3);
        TripManagers.tap(manager, TripManagers.rows(manager), 2, R.id.ll_addSegment);
        TestServer.await(() -> TripManagers.rows(manager).getAdapter().getItemCount() == 4);
        // Each entry holds departure code, departure name, arrival code and arrival name. The code
        // doubles as airport code, all with flag "1" and GMT+8, and row i+1 gets day 2+i, so rows
        // 1 to 3 get days 2, 3 and 4.
        String[][] legs = {{"HGH", "杭州", "BJS", "北京"}, {"HGH", "杭州", "BJS", "北京"}, {"BJS", "北京", "HGH", "杭州"}};
        for (int i = 0; i < legs.length; i++) {
            TripManagers.fillLeg(manager, i + 1, TripManagers.city(legs[i][0], legs[i][1], "1", "GMT+8", legs[i][0]),
                    TripManagers.city(legs[i][2], legs[i][3], "1", "GMT+8", legs[i][2]), 2 + i);
        }
        manager.findViewById(R.id.button_00de).performClick();
        Intent[] search = new Intent[1];
        // Polls started intents one at a time and skips any that are not the flight search.
        TestServer.await(() -> {
            Intent i = TestServer.nextStarted();
            if (i != null && SearchAirTicketActivity.class.getName().equals(i.getComponent().getClassName())) search[0] = i;
            return search[0] != null;
        });
        @SuppressWarnings("unchecked")
        List<SearchTrip> trips = (List<SearchTrip>) search[0].getSerializableExtra("searchTrips");
        assertEquals(2, trips.size()); // the two added legs, the application's own leg is left unticked
        assertEquals("北京", trips.get(1).getDepartureCityName());
        assertEquals("MS", search[0].getStringExtra("rangeType"));
        // Only MYSELF_BOOKING records count. The single one expected names the logged-in user
        // E10001 and the plan's application number.
        List<JsonObject> bookings = TestServer.get().store.all("togetherBookings", b -> "MYSELF_BOOKING".equals(b.get("bookingType").getAsString()));
        assertEquals(1, bookings.size());
        JsonObject passenger = bookings.get(0).getAsJsonArray("passengerList").get(0).getAsJsonObject();
        assertEquals("E10001", passenger.get("passengerCode").getAsString());
        assertEquals("TA202612001", passenger.get("businessTripNo").getAsString());
    }
}
