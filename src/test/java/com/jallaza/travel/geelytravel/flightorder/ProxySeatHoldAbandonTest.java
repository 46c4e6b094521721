/*
 * Checks the daily cap on abandoning proxy seat holds on one airline. Two earlier cancellations
 * are seeded, then a hold is abandoned through its confirm dialog. This must open the order status
 * screen with a give-up reason, mark the reservation cancelled and add a third record. A second
 * hold on the same airline then shows a dimmed give-up button whose click only shows a toast,
 * leaving that reservation open and the count at three.
 */
package com.jallaza.travel.geelytravel.flightorder;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketProxyCreateOrderStatusActivity;
import com.jallaza.travel.geelytravel.ui.order.detail.OrderStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Proxy seats held in part: abandoning is the third cancellation today on the airline (allowed); a fourth is refused. */
@RunWith(RobolectricTestRunner.class)
public class ProxySeatHoldAbandonTest {

    @Test
    public void abandonThirdThenFourthRefused() {
        StandInServer server = TestServer.get();
        TestServer.logIn();
        // Two seeded cancellations plus the one made below reach the limit of 3 named in the
        // dialog text.
        FlightProxy.cancelledBefore("MU");
        FlightProxy.cancelledBefore("MU");
        String first = FlightProxy.hold("MU");
        AirTicketProxyCreateOrderStatusActivity screen = FlightProxy.open(first);
        View giveUp = screen.findViewById(R.id.first_button);
        // Full opacity marks the give-up button as usable while fewer than three cancellations
        // exist.
        assertEquals(1f, giveUp.getAlpha(), 0.01);
        giveUp.performClick();
        DialogFragment[] confirm = new DialogFragment[1];
        TestServer.await(() -> (confirm[0] = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("showConfirmDialog")) != null
                && confirm[0].getView() != null);
        assertTrue(TestServer.texts(confirm[0].getView()).contains("放弃预定将关闭所有订单并取消占座，同航司每日最多取消占座3次"));
        // Without this drain, the await below could take an older intent and fail the class check.
        while (TestServer.nextStarted() != null) { } // screens started before
        FlightProxy.text(confirm[0].getView(), "确定").performClick();
        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = TestServer.nextStarted()) != null);
        assertEquals(OrderStatusActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("您已放弃预定", next[0].getStringExtra("failReason"));
        assertEquals("CANCELLED", FlightProxy.field(server.store.find("flightReservations", "reservationSeq", first), "status"));

        // the fourth on the same airline today: the button is dimmed and only tells why
        String second = FlightProxy.hold("MU");
        AirTicketProxyCreateOrderStatusActivity again = FlightProxy.open(second);
        View giveUp2 = again.findViewById(R.id.first_button);
        // An alpha of 0.4 is the dimmed state once the airline has three cancellations.
        assertEquals(0.4f, giveUp2.getAlpha(), 0.01);
        giveUp2.performClick();
        assertEquals("该航司今日已取消占座3次", ShadowToast.getTextOfLatestToast());
        // No confirm dialog is added, so nothing is cancelled: the status stays OPEN and the count
        // stays at 2 + 1 = 3.
        assertEquals(null, again.getSupportFragmentManager().findFragmentByTag("showConfirmDialog"));
        assertEquals("OPEN", FlightProxy.field(server.store.find("flightReservations", "reservationSeq", second), "status"));
        assertEquals(3, server.store.all("flightOccupyCancels", c -> "MU".equals(c.get("airlineCode").getAsString())).size());
    }
}
