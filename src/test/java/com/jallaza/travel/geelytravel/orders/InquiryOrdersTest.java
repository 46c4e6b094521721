/*
 * Switches the air tab of my orders to type index 2 and checks the inquiry list. It expects two
 * items, the first item's inquiry number, the route and a seeded day. A click on the first row
 * must start the web page for that inquiry.
 */
package com.jallaza.travel.geelytravel.orders;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.AirTicketInquireOrderDetail;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketWebViewActivity;
import com.jallaza.travel.geelytravel.ui.order.MyOrderActivity;
import com.jallaza.travel.geelytravel.ui.order.sort.InquiryAirTicketOrderListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My orders, air, type "询价单": the user's inquiry orders, newest first; a row opens the inquiry's page. */
@RunWith(RobolectricTestRunner.class)
public class InquiryOrdersTest {

    @Test
    public void listInquiryOrders() {
        MyOrderActivity screen = Orders.myOrders(R.id.tv_plane);
        RecyclerView list = Orders.airType(screen, 2, InquiryAirTicketOrderListFragment.class);
        assertEquals(2, Orders.count(list));
        // Position 0 must be the newest inquiry, so this check also covers the list's sort order.
        assertEquals("INQ2026121101", ((AirTicketInquireOrderDetail) Orders.item(list, 0)).getInquireOrderSeq());
        String shown = TestServer.texts(list);
        // The expected day comes from seedDay rather than being written into the test.
        assertTrue(shown, shown.contains("上海浦东国际机场 - 东京成田国际机场") && shown.contains(TestServer.seedDay("2027-01-08").toString()));
        Orders.open(list, 0);
        Intent page = Orders.nextOf(AirTicketWebViewActivity.class);
        String url = page.getStringExtra("url");
        // The host comes from the app.host system property; only the path and the start of the
        // token query are fixed.
        assertTrue(url, url.startsWith(System.getProperty("app.host") + "m/flight/inquiry/detail/INQ2026121101?apptoken="));
    }
}
