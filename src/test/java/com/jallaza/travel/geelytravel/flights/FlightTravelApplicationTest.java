/*
 * Starts a search from a travel application instead of typed cities. The fill-in screen lists the
 * application, a tap opens its detail in a PopupWindow, and the popup's right-hand button sends
 * both legs to the flight list. The checks follow the data: the application code on the first
 * trip, then trip id 12 and the BJS start on the second, then the empty filtered list.
 */
package com.jallaza.travel.geelytravel.flights;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketCompleteItineraryActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchAirTicketActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchTrip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Travel application: the form lists the seeded application; its detail searches both legs (杭州-北京, 北京-杭州);
 * the list shows no flight (README: jobs the code's hidden strings stop). */
@RunWith(RobolectricTestRunner.class)
public class FlightTravelApplicationTest {

    @Test
    public void searchFromApplication() {
        TestServer.get();
        FlightSearchOneWayTest.logIn();
        AirTicketCompleteItineraryActivity fill = FlightSearchOneWayTest.openFillIn();
        RecyclerView apps = fill.findViewById(R.id.rv_travel_apply);
        // The wait ends only when the list is shown with at least one row, so getChildAt(0) below
        // has a row to tap.
        TestServer.await(() -> apps.isShown() && apps.getChildCount() > 0);
        // The header must report exactly one new application.
        assertTrue(TestServer.texts(fill.findViewById(R.id.ll_travel_apply)).contains("1条新申请"));

        apps.getChildAt(0).performClick();
        TestServer.await(() -> true);
        // The popup is taken from the application's shadow as the most recent PopupWindow shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View detail = popup.getContentView();
        String shown = TestServer.texts(detail);
        assertTrue(shown, shown.contains("张三的出差申请详情") && shown.contains("TA202612001"));
        detail.findViewById(R.id.tv_right).performClick();

        SearchAirTicketActivity list = Flights.awaitScreen(SearchAirTicketActivity.class);
        @SuppressWarnings("unchecked")
        List<SearchTrip> trips = (List<SearchTrip>) list.getIntent().getSerializableExtra("searchTrips");
        // Both legs go out; the second carries trip id 12 and starts at BJS.
        assertEquals(2, trips.size());
        assertEquals("TA202612001", trips.get(0).getTripApplicationId());
        assertEquals(Long.valueOf(12), trips.get(1).getTripId());
        assertEquals("BJS", trips.get(1).getFromCityCode());
        // the application's one condition has the hidden key "" (no cabin), so the found flights are all filtered out
        TestServer.await(() -> list.findViewById(R.id.ll_filter).isShown()
                && TestServer.texts(list.getWindow().getDecorView()).contains("没有符合条件的航班"));
    }
}
