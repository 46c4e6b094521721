/*
 * Checks the city picker from the one-way fill-in form. Tapping the departure field must start
 * ChooseCityActivity for a result. That screen is built from the request, loads its cities, and is
 * given a search for 北京. Tapping the matching row must finish it with RESULT_OK and city code BJS.
 * Handing that answer back to the form must show the city name alone in the departure field.
 */
package com.jallaza.travel.geelytravel.flights;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.CityAirport;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketCompleteItineraryActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ChooseCityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pick a city: the city screen loads the stand-in's cities, a search finds 北京, and the choice fills the form. */
@RunWith(RobolectricTestRunner.class)
public class FlightCityPickTest {

    /** The first visible list row (RecyclerView child) of the tree that shows the text, clicked. */
    private static boolean clickRow(View v, String text) {
        // A view that is not visible is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return false;
        // Only direct children of a RecyclerView count as rows. Text is matched anywhere in the
        // row, and performClick reports whether a click listener ran.
        if (v.getParent() instanceof RecyclerView && TestServer.texts(v).contains(text)) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // If the clicked row had no listener and returned false, the loop goes on to the next
            // child.
            for (int i = 0; i < g.getChildCount(); i++) if (clickRow(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void searchAndPickCity() {
        TestServer.get();
        FlightSearchOneWayTest.logIn();
        AirTicketCompleteItineraryActivity fill = FlightSearchOneWayTest.openFillIn();
        fill.findViewById(R.id.tv_leave).performClick();
        // Takes the form's pending request, so the same intent can be answered with the picker's
        // result later.
        ShadowActivity.IntentForResult request = shadowOf(fill).getNextStartedActivityForResult();
        assertEquals(ChooseCityActivity.class.getName(), request.intent.getComponent().getClassName());
        ChooseCityActivity cities = Robolectric.buildActivity(ChooseCityActivity.class, request.intent).setup().get();
        // Waits until the city list has loaded, shown by 杭州 appearing.
        TestServer.await(() -> TestServer.texts(cities.getWindow().getDecorView()).contains("杭州"));

        ((SearchView) cities.findViewById(R.id.search_view)).setQuery("北京", false);
        TestServer.await(() -> true);
        // The first visible 北京 row in drawing order is clicked.
        assertTrue("no 北京 row to tap", clickRow(cities.getWindow().getDecorView(), "北京"));
        assertTrue(cities.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cities).getResultCode());
        Intent answer = shadowOf(cities).getResultIntent();
        assertEquals("BJS", ((CityAirport) answer.getSerializableExtra("city")).getCityCode());

        // Feeds the picker's result back to the form as the answer to the original request.
        shadowOf(fill).receiveResult(request.intent, Activity.RESULT_OK, answer);
        // a whole city, no airport: the city alone
        assertEquals("北京", ((TextView) fill.findViewById(R.id.tv_leave)).getText().toString());
    }
}
