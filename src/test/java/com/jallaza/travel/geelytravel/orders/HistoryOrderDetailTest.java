/*
 * Builds the older order detail screen for an air order from its extras. It then checks that the
 * screen hosts OrderDetailFragment and shows the route and the ticket number once loading ends.
 */
package com.jallaza.travel.geelytravel.orders;

import android.content.Intent;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.order.detail.HistoryOrderDetailActivity;
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The older order detail screen (nothing in this version opens it: started with its own extras): an air order's detail. */
@RunWith(RobolectricTestRunner.class)
public class HistoryOrderDetailTest {

    @Test
    public void showsAirOrderDetail() {
        TestServer.logIn();
        // Any exception thrown on another thread is rethrown as an AssertionError that names the
        // thread, so a crash in the delayed load is not silently lost.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            throw new AssertionError("uncaught in " + t.getName(), e);
        });
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HistoryOrderDetailActivity.class)
                .putExtra("orderType", "1").putExtra("key_order_seq", "AIR2026120801");
        HistoryOrderDetailActivity detail = Robolectric.buildActivity(HistoryOrderDetailActivity.class, open).setup().get();
        // the air detail loads after a one-second delay (OrderDetailFragment.onRefresh)
        Orders.await(() -> TestServer.texts(detail.getWindow().getDecorView()).contains("AIR2026120801")
                && detail.findViewById(R.id.btn_order_main).isShown());
        // Orders.fragment looks up the hosted fragment by its class.
        assertNotNull(Orders.fragment(detail, OrderDetailFragment.class));
        assertNotNull(detail.findViewById(R.id.fl_container));
        String shown = TestServer.texts(detail.getWindow().getDecorView());
        // The route and the ticket number are checked together, and the joined screen text is the
        // failure message.
        assertTrue(shown, shown.contains("北京首都国际机场 - 上海虹桥国际机场") && shown.contains("781-2345678901"));
    }
}
