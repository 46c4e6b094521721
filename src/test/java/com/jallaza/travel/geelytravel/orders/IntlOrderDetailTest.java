/*
 * Opens an international order's detail with the extras an order message uses, the order number
 * and orderType "3". It then checks the order number, the amount and the single flight segment.
 */
package com.jallaza.travel.geelytravel.orders;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An international order's detail, opened as an order message opens it (order number + orderType "3"). */
@RunWith(RobolectricTestRunner.class)
public class IntlOrderDetailTest {

    @Test
    public void internationalOrderDetail() {
        Orders.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("key_order_seq", "INT2026120301").putExtra("orderType", "3");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // Advances the main looper by two seconds so that delayed posts run before the test starts
        // polling for the order number.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Orders.await(() -> TestServer.texts(detail.getWindow().getDecorView()).contains("INT2026120301"));
        // The amount is matched as plain text anywhere in the window.
        assertTrue(TestServer.texts(detail.getWindow().getDecorView()).contains("6820"));
        // one segment (SQ833) of its one passenger
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.layout_order_flight_container)).getChildCount());
    }
}
