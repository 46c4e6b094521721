/*
 * Adds a copy of G7 to the store as G21, retimed to leave earliest, then searches Beijing to
 * Shanghai and expects three trains. assertOrder compares the adapter's data with a sorted copy of
 * itself, so it passes only when the list already follows the given order. The departure tab must
 * put G21 first in time order. Two clicks on the price tab must sort by first-seat price, dearest
 * first and then cheapest first, and the high-speed filter must leave only the two G trains.
 */
package com.jallaza.travel.geelytravel.trains;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.Train;
import com.jallaza.travel.geelytravel.ui.main.main.train.RailwayListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The train list's sort tabs (departure: earliest first; price: dearest first, then cheapest first) and its type filter. */
@RunWith(RobolectricTestRunner.class)
public class TrainListSortFilterTest {

    /**
     * The copy leaves the shown list untouched; equal lists mean nothing is out of order, and
     * because List.sort is stable, ties keep their shown order.
     */
    private static void assertOrder(List<Train> shown, Comparator<Train> order) {
        List<Train> sorted = new ArrayList<>(shown);
        sorted.sort(order);
        assertEquals(sorted, shown);
    }

    @Test
    public void sortByDepartureAndPriceThenHighSpeedOnly() {
        SignIn.asSeedUser();
        // one more Beijing-Shanghai train, leaving at 06:45 (G7 leaves at 08:00, K47 at 19:30)
        JsonObject early = TestServer.get().store.find("trains", "trainNo", "G7").deepCopy();
        early.addProperty("trainNo", "G21");
        // All four stops get the same arrival and departure time, so the copy leaves first at
        // 06:45 and keeps no stop time from G7.
        String[] times = {"06:45", "08:20", "10:08", "11:13"};
        for (int i = 0; i < times.length; i++) {
            early.getAsJsonArray("stops").get(i).getAsJsonObject().addProperty("arrivalTime", times[i]);
            early.getAsJsonArray("stops").get(i).getAsJsonObject().addProperty("departureTime", times[i]);
        }
        early.getAsJsonArray("seats").get(0).getAsJsonObject().addProperty("ratePerKm", 1.2);
        TestServer.get().store.array("trains").add(early);

        RailwayListActivity list = Trains.search("BJP", "北京", "SHH", "上海");
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<Train, ?> adapter = (BaseQuickAdapter<Train, ?>) ((RecyclerView) list.findViewById(R.id.rv_ticket)).getAdapter();
        TestServer.await(() -> adapter.getData().size() == 3);
        // The unfiltered list is copied now, so the last check shows the filter narrowed the data
        // rather than the search returning fewer trains.
        List<Train> all = new ArrayList<>(adapter.getData());

        list.findViewById(R.id.tab1).performClick();
        assertEquals("G21", adapter.getData().get(0).getTrainNo());
        assertOrder(adapter.getData(), Comparator.comparing(t -> {
            // Times become minutes past midnight, so 06:45 gives 6 * 60 + 45 = 405 and they
            // compare as numbers rather than strings.
            String[] hm = t.getDepartureTime().split(":");
            return Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1]);
        }));
        Comparator<Train> cheapest = Comparator.comparing(t -> t.getTrainSeat().get(0).getPrice());
        list.findViewById(R.id.tab3).performClick();
        assertOrder(adapter.getData(), cheapest.reversed());
        // A second click on the same tab flips the price order from dearest first to cheapest
        // first.
        list.findViewById(R.id.tab3).performClick();
        assertOrder(adapter.getData(), cheapest);

        list.findViewById(R.id.tab4).performClick();
        // The filter opens in a popup window, reached through the application's shadow as the
        // latest popup shown.
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        filter.findViewById(R.id.rl_high_speed_rail).performClick();
        filter.findViewById(R.id.tvConfirm).performClick();
        assertEquals(2, adapter.getData().size());
        for (Train t : adapter.getData()) assertTrue(t.getTrainNo(), t.getTrainNo().startsWith("G"));
        assertEquals(3, all.size());
    }
}
