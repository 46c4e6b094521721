/*
 * Checks sorting and day paging on the flight list. The test fills the one-way form for 杭州 to 北京
 * tomorrow, searches, and waits until both CA1701 and MU5131 appear. Tapping tab3 twice must swap
 * the two flights' order. Tapping the next-day button must send a new server call and change the
 * shown day.
 */
package com.jallaza.travel.geelytravel.flights;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketCompleteItineraryActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ChooseCityActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ChooseDateActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchAirTicketActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Browse the flight list: sorting by departure time flips the order; the next day searches again. */
@RunWith(RobolectricTestRunner.class)
public class FlightListSortTest {

    /**
     * Compares where each flight number first appears in the screen's text. A missing CA1701 gives
     * -1 and reads as first, so both flights must already be shown.
     */
    private static boolean caFirst(SearchAirTicketActivity list) {
        String t = TestServer.texts(list.getWindow().getDecorView());
        return t.indexOf("CA1701") < t.indexOf("MU5131");
    }

    @Test
    public void sortAndNextDay() {
        StandInServer server = TestServer.get();
        FlightSearchOneWayTest.logIn();
        AirTicketCompleteItineraryActivity fill = FlightSearchOneWayTest.openFillIn();
        // Each pick opens the given screen from a field on the form and answers it with the given
        // value.
        FlightSearchOneWayTest.pick(fill, R.id.tv_leave, ChooseCityActivity.class, FlightSearchOneWayTest.city("HGH", "杭州"));
        FlightSearchOneWayTest.pick(fill, R.id.tv_arrival, ChooseCityActivity.class, FlightSearchOneWayTest.city("BJS", "北京"));
        FlightSearchOneWayTest.pick(fill, R.id.ll_leave_time, ChooseDateActivity.class, FlightSearchOneWayTest.tomorrow());
        fill.findViewById(R.id.tv_search).performClick();
        SearchAirTicketActivity list = TestServer.awaitScreen(SearchAirTicketActivity.class);
        TestServer.await(() -> {
            String t = TestServer.texts(list.getWindow().getDecorView());
            return t.contains("CA1701") && t.contains("MU5131");
        });

        list.findViewById(R.id.tab3).performClick();
        TestServer.await(() -> true);
        // The order after the first tap is kept, so the second tap can be checked to have swapped
        // it.
        boolean first = caFirst(list);
        list.findViewById(R.id.tab3).performClick();
        TestServer.await(() -> true);
        assertNotEquals(first, caFirst(list));

        CharSequence day = ((android.widget.TextView) list.findViewById(R.id.tv_current_day)).getText().toString();
        // The log size is noted, so the wait below sees any call made after the next-day tap.
        int calls = server.log().size();
        list.findViewById(R.id.tv_next_day).performClick();
        TestServer.await(() -> server.log().size() > calls);
        assertNotEquals(day, ((android.widget.TextView) list.findViewById(R.id.tv_current_day)).getText().toString());
    }
}
