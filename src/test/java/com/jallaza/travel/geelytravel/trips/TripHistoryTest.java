package com.jallaza.travel.geelytravel.trips;

import android.view.View;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;
import com.jallaza.travel.geelytravel.ui.main.stroke.StrokeHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The trips tab's history button opens the past trips (seed ITN-CAR-0004, nine days ago), not the coming ones. */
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
    }
}
