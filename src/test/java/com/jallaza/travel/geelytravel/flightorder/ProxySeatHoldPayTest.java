/*
 * Checks confirming a partly held proxy reservation and paying for it. A hold on CA is seeded and
 * the status screen opened. The screen must show the amount due and, once loaded, the
 * confirm-and-pay label. Confirming the dialog must open the pay sheet for ¥1200, disable the
 * give-up button, mark the reservation CONFIRMED and leave the pay record UNPAID.
 */
package com.jallaza.travel.geelytravel.flightorder;

import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.common.dialogfragment.PayDialogFragment;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketProxyCreateOrderStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Proxy seats held in part: confirm the booking and pay the held seat; the pay sheet opens and the record stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ProxySeatHoldPayTest {

    @Test
    public void confirmAndPay() {
        StandInServer server = TestServer.get();
        TestServer.logIn();
        String seq = FlightProxy.hold("CA");
        AirTicketProxyCreateOrderStatusActivity screen = FlightProxy.open(seq);
        // Only the held row carries an amount, 1200.0; the failed row has 0.0.
        assertTrue(TestServer.texts(screen.getWindow().getDecorView()).contains("待支付:￥1200.0"));
        Button confirmPay = screen.findViewById(R.id.approve_button);
        // The button label gains its suffix only after loading, so the test waits for it before
        // clicking.
        TestServer.await(() -> confirmPay.getText().toString().startsWith("确认预订并支付 | "));
        confirmPay.performClick();
        DialogFragment[] confirm = new DialogFragment[1];
        TestServer.await(() -> (confirm[0] = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("showConfirmDialog")) != null
                && confirm[0].getView() != null);
        assertTrue(TestServer.texts(confirm[0].getView()).contains("待支付订单支付完成后出票，无需支付订单将直接出票"));
        FlightProxy.text(confirm[0].getView(), "确定").performClick();

        PayDialogFragment[] pay = new PayDialogFragment[1];
        TestServer.await(() -> (pay[0] = (PayDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("PayDialogFragment")) != null
                && pay[0].getView() != null);
        // The sheet's texts double as the failure message, so a mismatch shows what was displayed.
        // The sheet uses ¥, while the screen above uses the full-width ￥.
        assertTrue(TestServer.texts(pay[0].getView()), TestServer.texts(pay[0].getView()).contains("¥1200"));
        assertFalse(screen.findViewById(R.id.first_button).isEnabled());
        JsonObject held = server.store.find("flightReservations", "reservationSeq", seq);
        assertEquals("CONFIRMED", FlightProxy.field(held, "status"));
        // The pay record is keyed by P plus the held row's order sequence seq-1, as row built it.
        JsonObject record = server.store.find("payRecords", "orderSeq", "P" + seq + "-1");
        assertEquals(1200.0, record.get("amount").getAsDouble(), 0.001);
        // Opening the pay sheet does not pay, so the record is still UNPAID.
        assertEquals("UNPAID", FlightProxy.field(record, "state"));
    }
}
