package com.jallaza.travel.geelytravel.trains;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.BusinessApplicationBeanDetail;
import com.jallaza.travel.geelytravel.ui.application.BusinessApplicationFormDetailActivity;
import com.jallaza.travel.geelytravel.ui.application.BusinessApplicationFormListActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My applications from the server, then a business-trip one opened in its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class BusinessApplicationListTest {

    @Test
    public void listThenOpenOne() {
        StandInServer server = SignIn.asSeedUser();
        BusinessApplicationFormListActivity list =
                Robolectric.buildActivity(BusinessApplicationFormListActivity.class).setup().get();
        RecyclerView rows = SignIn.first(list.getWindow().getDecorView(), RecyclerView.class);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        TestServer.await(() -> !adapter.getData().isEmpty());
        // the seed user's own applications only
        for (Object row : adapter.getData()) {
            // The id becomes whole-number text because that is the key the store is searched by. A
            // row whose order has another passenger fails the assert.
            String id = String.valueOf((long) ((BusinessApplicationBeanDetail) row).getApplyId());
            assertEquals("E10001", server.store.find("applyOrders", "applyId", id).get("passengerCode").getAsString());
        }
        // This scans for the first row of type "8". If no row has that type, get runs past the end
        // and the test fails with an index error.
        int trip = 0;
        while (!"8".equals(((BusinessApplicationBeanDetail) adapter.getData().get(trip)).getApplyOrderType())) trip++;
        String id = String.valueOf((long) ((BusinessApplicationBeanDetail) adapter.getData().get(trip)).getApplyId());
        JsonObject first = server.store.find("applyOrders", "applyId", id);
        // The message is the list's full text, so a failure shows what the rows actually
        // displayed.
        assertTrue(TestServer.texts(rows), TestServer.texts(rows).contains("出差申请"));

        // Calling the listener with the row index acts as a tap on that row, without needing a
        // laid-out row view.
        adapter.getOnItemClickListener().onItemClick(adapter, rows, trip);
        BusinessApplicationFormDetailActivity detail = TestServer.follow(BusinessApplicationFormDetailActivity.class);
        // the screen asks 500 ms after showing its refresh spinner
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TestServer.await(() -> TestServer.texts(detail.getWindow().getDecorView()).contains(first.get("applyNumber").getAsString()));
        // The number is awaited first, so by this point the detail has loaded and the reason can
        // be checked directly.
        assertTrue(TestServer.texts(detail.getWindow().getDecorView()).contains(first.get("outReason").getAsString()));
    }
}
