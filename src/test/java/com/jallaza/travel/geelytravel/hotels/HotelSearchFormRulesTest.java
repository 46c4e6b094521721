/*
 * Taps each of the three destination-gated buttons on an empty form and checks that each tap gives
 * only a toast and starts no screen. It then picks a city and dates and searches. Finally it
 * rebuilds the form from its own Intent to see the city filled back in.
 */
package com.jallaza.travel.geelytravel.hotels;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelCompleteItineraryActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The search form's rules: search, keyword and favourites all need a destination; a searched city is remembered next time. */
@RunWith(RobolectricTestRunner.class)
public class HotelSearchFormRulesTest {

    @Test
    public void destinationRules() {
        HotelCompleteItineraryActivity form = Hotels.openSearch();
        for (int button : new int[]{R.id.tv_search, R.id.tv_search_condition, R.id.rl_my_collection}) {
            // Reset before each tap so that the toast read below belongs to this button and not to
            // the one before.
            ShadowToast.reset();
            form.findViewById(button).performClick();
            // the favourites' toast is the code's hidden empty text
            assertEquals(button == R.id.rl_my_collection ? "" : "请先选择国内/海外目的地", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(form).getNextStartedActivity());
        }

        Hotels.pickCity(form, 1003L, "杭州");
        Hotels.pickDates(form, 1);
        form.findViewById(R.id.tv_search).performClick();
        Hotels.awaitScreen(HotelListActivity.class);

        // The same Intent as the first form, so any change in the shown city comes from what the
        // first search left behind.
        HotelCompleteItineraryActivity again = Robolectric.buildActivity(HotelCompleteItineraryActivity.class, form.getIntent()).setup().get();
        TestServer.await(() -> true);
        assertEquals("杭州", Hotels.text(again, R.id.tv_location));
    }
}
