/*
 * Opens the stops screen directly, with the extras the order form passes: a train number and a
 * departure time in epoch milliseconds. It waits for the adapter to fill, then checks the stop
 * count and the shown header and station text.
 */
package com.jallaza.travel.geelytravel.trains;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.main.train.StopStationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A train's stops, opened as the order form opens them (trainNo, departureDate): G7's four stations in order. */
@RunWith(RobolectricTestRunner.class)
public class TrainStopsTest {

    @Test
    public void showsStops() {
        SignIn.asSeedUser();
        // 86,400,000 ms is 24 hours, so the departure is this same moment tomorrow.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StopStationActivity.class)
                .putExtra("trainNo", "G7").putExtra("departureDate", System.currentTimeMillis() + 86_400_000L);
        StopStationActivity stops = Robolectric.buildActivity(StopStationActivity.class, open).setup().get();
        RecyclerView rows = stops.findViewById(R.id.rv_stop_station);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        TestServer.await(() -> !adapter.getData().isEmpty());
        // An exact count of four ties this test to the stops the server holds for G7.
        assertEquals(4, adapter.getData().size());
        String shown = TestServer.texts(stops.getWindow().getDecorView());
        assertTrue(shown, shown.contains("G7时刻表") && shown.contains("济南西"));
    }
}
