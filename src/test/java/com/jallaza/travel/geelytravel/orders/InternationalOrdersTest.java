/*
 * Opens the international air order list at type index 1. It checks that the list holds one order
 * with the seeded number, and that clicking that order starts the web order page with the intl
 * flag and the login token.
 */
package com.jallaza.travel.geelytravel.orders;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.bean.AirTicketOrderDetail;
import com.jallaza.travel.geelytravel.bean.LoginSetting;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketWebViewActivity;
import com.jallaza.travel.geelytravel.ui.order.MyOrderActivity;
import com.jallaza.travel.geelytravel.ui.order.sort.InternationalAirTicketOrderListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My orders, air, type "国际机票": the list loads through its refresh header; a row opens the flight order page. */
@RunWith(RobolectricTestRunner.class)
public class InternationalOrdersTest {

    @Test
    public void listInternationalOrders() {
        MyOrderActivity screen = Orders.myOrders(R.id.tv_plane);
        RecyclerView list = Orders.airType(screen, 1, InternationalAirTicketOrderListFragment.class);
        assertEquals(1, Orders.count(list));
        // The bound item is cast to AirTicketOrderDetail so that its order number can be compared
        // directly.
        assertEquals("INT2026120301", ((AirTicketOrderDetail) Orders.item(list, 0)).getOrderSeq());
        Orders.open(list, 0);
        Intent page = Orders.nextOf(AirTicketWebViewActivity.class);
        String url = page.getStringExtra("url");
        // The URL must carry the current token from LoginSetting; the rest of the query is not
        // checked.
        assertTrue(url, url.startsWith(System.getProperty("app.host") + "m/order/flight/INT2026120301?intl=1&apptoken="
                + LoginSetting.INSTANCE.getToken()));
    }
}
