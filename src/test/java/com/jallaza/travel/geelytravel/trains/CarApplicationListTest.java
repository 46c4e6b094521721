/*
 * Signs the seed user in and opens the car application list. Every loaded row must match a stored
 * order of passenger E10001 with type "7". The first row's stored order then serves two purposes:
 * its detail screen must show that order's number and reason, and it is the template for twenty
 * extra orders. After a refresh, those extra orders let the test show that scrolling to the end of
 * the list loads a second page.
 */
package com.jallaza.travel.geelytravel.trains;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.CarApplicationBean;
import com.jallaza.travel.geelytravel.ui.application.CarApplicationDetailActivity;
import com.jallaza.travel.geelytravel.ui.application.CarApplicationFormListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My car applications (Me -> car applications) from the server, then one opened in its detail screen; a longer list brings its next page at the end. */
@RunWith(RobolectricTestRunner.class)
public class CarApplicationListTest {

    @Test
    public void listThenOpenOne() {
        StandInServer server = SignIn.asSeedUser();
        CarApplicationFormListActivity list =
                Robolectric.buildActivity(CarApplicationFormListActivity.class).setup().get();
        RecyclerView rows = SignIn.first(list.getWindow().getDecorView(), RecyclerView.class);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        TestServer.await(() -> !adapter.getData().isEmpty());
        // the seed user's car applications (type 7) only
        for (Object row : adapter.getData()) {
            JsonObject order = server.store.find("applyOrders", "applyId", String.valueOf(((CarApplicationBean) row).getApplyId()));
            assertEquals("E10001", order.get("passengerCode").getAsString());
            assertEquals("7", order.get("applyOrderType").getAsString());
        }
        // This stored order is kept for two uses: checking the detail screen and copying for the
        // paging check below.
        JsonObject first = server.store.find("applyOrders", "applyId",
                String.valueOf(((CarApplicationBean) adapter.getData().get(0)).getApplyId()));

        adapter.getOnItemClickListener().onItemClick(adapter, rows, 0);
        CarApplicationDetailActivity detail = TestServer.follow(CarApplicationDetailActivity.class);
        // the screen asks 500 ms after showing its refresh spinner
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The wait is on the application number; once it shows, the reason is checked without
        // waiting again.
        TestServer.await(() -> TestServer.texts(detail.getWindow().getDecorView()).contains(first.get("applyNo").getAsString()));
        assertTrue(TestServer.texts(detail.getWindow().getDecorView()).contains(first.get("useCarReason").getAsString()));

        // more than a page (20 rows): reaching the end of the list brings the next page
        for (int i = 1; i <= 20; i++) {
            // A deep copy gives each added order its own object. Only applyId differs, running
            // from 9901 to 9920.
            JsonObject copy = first.deepCopy();
            copy.addProperty("applyId", 9900 + i);
            server.store.array("applyOrders").add(copy);
        }
        // Refreshing reloads the list from the first page. The store now holds more than 20
        // matching orders, so this load must fill exactly one page of 20.
        list.onRefresh();
        TestServer.await(() -> adapter.getData().size() == 20);
        // Scrolling to the last adapter position reaches the list's end. The size must then grow
        // past 20, which only a second page can do.
        rows.scrollToPosition(adapter.getItemCount() - 1);
        TestServer.await(() -> adapter.getData().size() > 20);
    }
}
