/*
 * Opens an order page, drains intents, and then calls toOrderList and toOrderDetail, reading each
 * batch of started intents oldest first through Web.names. Each batch checked by name starts with
 * MainActivity, which puts the order screens above the main screen. The extras map each order type
 * to an index in the order list.
 */
package com.jallaza.travel.geelytravel.web;

import android.content.Intent;

import com.jallaza.travel.geelytravel.common.webView.GeelyTripCommonWebViewActivity;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;
import com.jallaza.travel.geelytravel.ui.order.MyOrderActivity;
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A web page opens the order list or one order (car "7", hotel "4") above the main screen; other order types open nothing. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeOrdersTest {

    @Test
    public void openOrderListAndOrder() {
        GeelyTripCommonWebViewActivity<?> appSdk = Web.openOrderPage();
        Web.started();
        // Car type "7" maps to list index 4. The filter "2" arrives unchanged as
        // key_car_order_filter.
        appSdk.toOrderList("7", "2");
        List<Intent> opened = Web.started();
        assertEquals(Arrays.asList(".ui.main.MainActivity", ".ui.order.MyOrderActivity"), Web.names(opened));
        Intent list = Web.find(opened, MyOrderActivity.class);
        assertEquals(4, list.getIntExtra("key_order_detail_index", -1));
        assertEquals("2", list.getStringExtra("key_car_order_filter"));

        // Hotel type "4" maps to 3 both as the list index and as the detail type. The order number
        // passes through as key_order_seq.
        appSdk.toOrderDetail("4", "H2026120501", "");
        opened = Web.started();
        assertEquals(Arrays.asList(".ui.main.MainActivity", ".ui.order.MyOrderActivity", ".ui.order.detail.OrderDetailActivity"),
                Web.names(opened));
        assertEquals(3, Web.find(opened, MyOrderActivity.class).getIntExtra("key_order_detail_index", -1));
        Intent detail = Web.find(opened, OrderDetailActivity.class);
        assertEquals("H2026120501", detail.getStringExtra("key_order_seq"));
        assertEquals(3, detail.getIntExtra("key_order_detail_type", -1));

        appSdk.toOrderDetail("1", "A2026120501", "");
        appSdk.toOrderList("1", "");
        // Only the absence of MyOrderActivity is checked; anything else these two calls start is
        // simply drained.
        assertFalse(Web.names(Web.started()).contains(".ui.order.MyOrderActivity"));
    }
}
