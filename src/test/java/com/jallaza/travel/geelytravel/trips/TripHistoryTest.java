package com.jallaza.travel.geelytravel.trips;

import android.view.View;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;
import com.jallaza.travel.geelytravel.ui.main.stroke.StrokeHistoryActivity;
import com.jallaza.travel.geelytravel.ui.main.stroke.StrokeHistoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The trips tab's history button opens the past trips (seed ITN-CAR-0004, nine days ago), not the coming ones; the past
 * trips' page lists a past train ride too.
 */
@RunWith(RobolectricTestRunner.class)
public class TripHistoryTest {

    @Test
    public void pastTrips() {
        MainActivity main = Trips.open();
        main.findViewById(R.id.iv_history).performClick();
        StrokeHistoryActivity history = TestServer.follow(StrokeHistoryActivity.class);
        View root = history.getWindow().getDecorView();
        TestServer.await(() -> {
            Trips.layOut(root, 1920);
            return TestServer.texts(root).contains("杭州送机");
        });
        String shown = TestServer.texts(root);
        assertTrue(shown, shown.contains("萧山国际机场"));
        assertFalse(shown, shown.contains("G7345"));

        // the past trips' page (StrokeHistoryFragment; the tab opens the screen above instead, so it is put on the main
        // screen) lists a past train ride too
        JsonObject train = TestServer.get().store.find("itineraries", "itineraryId", "ITN-TRN-0002").deepCopy();
        train.addProperty("itineraryId", "ITN-TRN-PAST");
        train.addProperty("trainNo", "G7601");
        train.addProperty("originTime", System.currentTimeMillis() - 5 * 86_400_000L);
        TestServer.get().store.array("itineraries").add(train);
        StrokeHistoryFragment page = StrokeHistoryFragment.Companion.newInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        TestServer.await(() -> {
            Trips.layOut(page.getView(), 4000);
            return TestServer.texts(page.getView()).contains("杭州送机");
        });
        shown = TestServer.texts(page.getView());
        assertTrue(shown, shown.contains("G7601"));
    }
}
