/*
 * Opens the order detail with a deep link whose type is 3 and an orderType extra of 1. The detail
 * must show the international fragment with one flight row.
 */
package com.jallaza.travel.geelytravel.orders;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.order.detail.InternationalFlightOrderDetailFragment;
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The order detail opened by a link: the link's "type" (3, international) wins over an "orderType" extra (1, domestic). */
@RunWith(RobolectricTestRunner.class)
public class OrderLinkTypeTest {

    @Test
    public void linkTypeWins() {
        Orders.login();
        // The link and the extra are deliberately in conflict, so only one of them can decide the
        // fragment.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .setData(Uri.parse("geelytravel://order/detail?type=3"))
                .putExtra("key_order_seq", "INT2026101501").putExtra("orderType", "1");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // The detail loads after a delay, so the main looper is advanced by two seconds before
        // waiting for the order number.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Orders.await(() -> TestServer.texts(detail.getWindow().getDecorView()).contains("INT2026101501"));
        // The detail container's fragment class shows which type won.
        assertEquals(InternationalFlightOrderDetailFragment.class,
                detail.getSupportFragmentManager().findFragmentById(R.id.order_detail_fl).getClass());
        // The international order shows one flight row in its container.
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.layout_order_flight_container)).getChildCount());
    }
}
