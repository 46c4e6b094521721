/*
 * Drives the multi-segment tab of the fill-in screen under Robolectric. It switches to that tab,
 * answers the city and date pickers for each row of the leg list through the activity's shadow,
 * then taps search and checks the Intent that opens the flight list. FlightSearchOneWayTest
 * supplies the log-in, the fill-in screen and the picker answers, and Flights.awaitScreen opens
 * the next screen. At the end a fresh fill-in screen is built, and its multi-segment list must
 * show the two legs entered earlier.
 */
package com.jallaza.travel.geelytravel.flights;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketCompleteItineraryActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ChooseCityActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ChooseDateActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.MSFillFragment;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchAirTicketActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchTrip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Multi-segment: two legs (杭州-北京, 北京-杭州) filled in row by row open the flight list of the first leg; the form
 * opened again restores both legs from the store.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightMultiSegmentSearchTest {

    /** Taps a view of a leg row and answers the picker it opens (with the row's position). */
    private static void pick(Activity a, RecyclerView rows, int row, int view, Class<?> picker, Intent answer) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // line needs the asked row to be bound; a NullPointerException here means the row was not
        // shown.
        View v = rows.findViewHolderForAdapterPosition(row).itemView.findViewById(view);
        v.performClick();
        // getNextStartedActivityForResult takes the recorded start off the queue, so each call of
        // pick sees only the picker its own click opened.
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(picker.getName(), started.getComponent().getClassName());
        // The row's range_position is copied from the request into the answer so that the result
        // goes to the row that asked; -1 is sent back when the request carried none.
        shadowOf(a).receiveResult(started, Activity.RESULT_OK,
                answer.putExtra("range_position", started.getIntExtra("range_position", -1)));
        // With a condition that is always true, await returns on its first check; it serves as a
        // settling step after each answer.
        TestServer.await(() -> true);
    }

    /**
     * Switches to the multi-segment tab and returns its MSFillFragment, or null when none is
     * attached; if several are attached, the last one in the manager's list is returned.
     */
    private static MSFillFragment multiWay(AirTicketCompleteItineraryActivity fill) {
        fill.findViewById(R.id.tv_tab_multi_way).performClick();
        TestServer.await(() -> true);
        MSFillFragment ms = null;
        for (Fragment f : fill.getSupportFragmentManager().getFragments()) {
            if (f instanceof MSFillFragment) ms = (MSFillFragment) f;
        }
        return ms;
    }

    @Test
    public void searchTwoLegs() {
        TestServer.get();
        FlightSearchOneWayTest.logIn();
        AirTicketCompleteItineraryActivity fill = FlightSearchOneWayTest.openFillIn();
        MSFillFragment ms = multiWay(fill);
        // The list is looked up inside the fragment's view, so getView must already be non-null
        // here.
        RecyclerView rows = ms.getView().findViewById(R.id.rv_multi_trip);
        // Each leg holds from-code, from-name, to-code, to-name; the second leg reverses the
        // first, so the trip ends where it began.
        String[][] legs = {{"HGH", "杭州", "BJS", "北京"}, {"BJS", "北京", "HGH", "杭州"}};
        // Rows are filled in order, and each row gets from, to and date, each through its own
        // picker.
        for (int i = 0; i < legs.length; i++) {
            pick(fill, rows, i, R.id.tv_from, ChooseCityActivity.class, FlightSearchOneWayTest.city(legs[i][0], legs[i][1]));
            pick(fill, rows, i, R.id.tv_to, ChooseCityActivity.class, FlightSearchOneWayTest.city(legs[i][2], legs[i][3]));
            pick(fill, rows, i, R.id.tv_date, ChooseDateActivity.class, FlightSearchOneWayTest.tomorrow());
        }
        View search = ms.getView().findViewById(R.id.tv_search);
        TestServer.await(search::isEnabled);
        search.performClick();

        // Screens started in the meantime are passed over, so this opens the first flight-list
        // start made by the search.
        SearchAirTicketActivity list = Flights.awaitScreen(SearchAirTicketActivity.class);
        @SuppressWarnings("unchecked")
        List<SearchTrip> trips = (List<SearchTrip>) list.getIntent().getSerializableExtra("searchTrips");
        // Two SearchTrip entries go out with range type MS, and the last leg arriving at HGH shows
        // the legs keep their row order.
        assertEquals(2, trips.size());
        assertEquals("MS", list.getIntent().getStringExtra("rangeType"));
        assertEquals("HGH", trips.get(1).getToCityCode());
        // CA1701 appears only once the list has drawn the search reply.
        TestServer.await(() -> TestServer.texts(list.getWindow().getDecorView()).contains("CA1701"));

        // A second fill-in screen built from scratch must list both legs, with 杭州 in its second
        // row.
        RecyclerView restored = multiWay(FlightSearchOneWayTest.openFillIn()).getView().findViewById(R.id.rv_multi_trip);
        assertEquals(2, restored.getAdapter().getItemCount());
        assertTrue(TestServer.texts(restored.findViewHolderForAdapterPosition(1).itemView).contains("杭州"));
    }
}
