/*
 * Opens the history air order list from the air tab of my orders and checks that it shows a seeded
 * flight number.
 */
package com.jallaza.travel.geelytravel.orders;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.order.MyOrderActivity;
import com.jallaza.travel.geelytravel.ui.order.detail.HistoryAirTicketOrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** My orders, air: "查看历史机票订单" opens the old air order list, which lists the user's air orders. */
@RunWith(RobolectricTestRunner.class)
public class HistoryAirOrdersTest {

    @Test
    public void listHistoryAirOrders() {
        MyOrderActivity screen = Orders.myOrders(R.id.tv_plane);
        // The returned list is not used; only the effect of the call before the history entry is
        // clicked matters here.
        Orders.rows(screen, R.id.recyclerView);
        screen.findViewById(R.id.orderLayout).performClick();
        // follow picks up the started history activity so that the test can read its views.
        HistoryAirTicketOrderListActivity history = TestServer.follow(HistoryAirTicketOrderListActivity.class);
        RecyclerView rows = Orders.rows(history, R.id.common_recycler);
        assertTrue(TestServer.texts(rows), TestServer.texts(rows).contains("ZH9502"));
    }
}
