/*
 * Searches a round trip whose dates match a travel application held by the server, and checks that
 * taking the application from the dialog sends its code with the search. The shared helpers log in
 * and open the fill-in screen, the two cities are answered one by one, and both dates go back in a
 * single calendar answer. The search tap then shows SameTravelApplyDialogFragment, nested in one
 * of the activity's fragments, and its reserve button opens the flight list.
 * FlightRoundTripCalendarTest also uses the static day helper.
 */
package com.jallaza.travel.geelytravel.flights;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketCompleteItineraryActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.CalendarActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ChooseCityActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchAirTicketActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchTrip;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.SameTravelApplyDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Round trip: dates matching the seeded travel application offer it; taking it searches with its code. */
@RunWith(RobolectricTestRunner.class)
public class FlightRoundTripApplyTest {

    /** Day start (GMT+8) this many days from now. */
    static Calendar day(int plus) {
        // GMT+8 is the zone tomorrow() uses too, so day counts agree whatever zone the machine
        // runs in.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        // add rolls over month and year ends; for example, day 30 of a 31-day month plus 5 gives
        // day 4 of the next month.
        c.add(Calendar.DAY_OF_MONTH, plus);
        // Hours through milliseconds are cleared, so two calls for the same day give equal values.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    @Test
    public void roundTripWithApplication() {
        TestServer.get();
        // the seeded application's days (HGH-BJS and back)
        Calendar go = day(5), back = day(8);
        FlightSearchOneWayTest.logIn();
        AirTicketCompleteItineraryActivity fill = FlightSearchOneWayTest.openFillIn();
        fill.findViewById(R.id.tv_tab_round_way).performClick();
        // The arrival-date row shows only on the round-trip tab, so waiting for it confirms the
        // switch.
        TestServer.await(() -> fill.findViewById(R.id.ll_arrive_time).isShown());

        FlightSearchOneWayTest.pick(fill, R.id.tv_leave, ChooseCityActivity.class, FlightSearchOneWayTest.city("HGH", "杭州"));
        FlightSearchOneWayTest.pick(fill, R.id.tv_arrival, ChooseCityActivity.class, FlightSearchOneWayTest.city("BJS", "北京"));
        // Calendar.MONTH counts from 0, hence the +1; the leave-prefixed keys carry the outbound
        // date and the plain keys carry the return date.
        Intent dates = new Intent().putExtra("leaveYear", String.valueOf(go.get(Calendar.YEAR)))
                .putExtra("leaveMonth", String.valueOf(go.get(Calendar.MONTH) + 1))
                .putExtra("leaveDate", String.valueOf(go.get(Calendar.DAY_OF_MONTH)))
                .putExtra("year", String.valueOf(back.get(Calendar.YEAR)))
                .putExtra("month", String.valueOf(back.get(Calendar.MONTH) + 1))
                .putExtra("date", String.valueOf(back.get(Calendar.DAY_OF_MONTH)));
        // One calendar answer carries both dates, unlike ChooseDateActivity's single date.
        FlightSearchOneWayTest.pick(fill, R.id.ll_leave_time, CalendarActivity.class, dates);
        // The search is tapped only after getOaList turns non-null, that is, once the application
        // list has been set.
        TestServer.await(() -> fill.getOaList() != null);

        fill.findViewById(R.id.tv_search).performClick();
        SameTravelApplyDialogFragment[] dialog = new SameTravelApplyDialogFragment[1];
        // The dialog is looked for one level down, among each fragment's child fragments, and is
        // taken only once its view exists, so the tap below has a view to use.
        TestServer.await(() -> {
            for (Fragment f : fill.getSupportFragmentManager().getFragments()) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof SameTravelApplyDialogFragment && c.getView() != null) dialog[0] = (SameTravelApplyDialogFragment) c;
                }
            }
            return dialog[0] != null;
        });
        dialog[0].getView().findViewById(R.id.tv_reserve).performClick();
        SearchAirTicketActivity list = Flights.awaitScreen(SearchAirTicketActivity.class);
        @SuppressWarnings("unchecked")
        List<SearchTrip> trips = (List<SearchTrip>) list.getIntent().getSerializableExtra("searchTrips");
        assertNotNull(trips);
        assertEquals(2, trips.size());
        // Trip 0 carries the application's code, and trip 1 starts at BJS, which makes it the
        // return leg.
        assertEquals("TA202612001", trips.get(0).getTravelRequestCode());
        assertEquals("BJS", trips.get(1).getFromCityCode());
        TestServer.await(() -> TestServer.texts(list.getWindow().getDecorView()).contains("CA1701"));
    }
}
