package com.jallaza.travel.geelytravel.flightorder;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.common.dialogfragment.AlipayDialogFragment;
import com.jallaza.travel.geelytravel.ui.order.create.CreateOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Over policy, paying the difference: the traveller's part (the fare over the cheapest compliant one) is asked on
 * the order form; submitting opens the Alipay sheet for it; no payment app answers, so the order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightOrderComplementPayTest {

    @Test
    public void payTheDifferenceStaysUnpaid() {
        StandInServer server = TestServer.get();
        CreateOrderActivity form = FlightOrders.openComplementForm();
        JsonObject booking = server.store.find("flightBookings", "cabinSign", "F");
        assertEquals("booked", booking.get("status").getAsString());
        int own = (int) (booking.get("price").getAsDouble() - booking.get("compliantFare").getAsDouble());
        assertTrue(own > 0);
        View root = form.getWindow().getDecorView();
        TestServer.await(() -> TestServer.texts(root).contains("去支付"));
        assertTrue(TestServer.texts(root).contains("个人补差¥ " + own));

        AlipayDialogFragment pay = FlightOrders.submitForPayment(form);
        assertEquals("¥" + own, ((TextView) pay.getView().findViewById(R.id.pay_money)).getText().toString());
        JsonObject order = server.store.find("orders", "orderSeq", booking.get("orderSeq").getAsString());
        assertEquals("UNPAID", order.get("orderStatus").getAsString());
        assertEquals(own, (int) order.get("personalPrice").getAsDouble());

        pay.getView().findViewById(R.id.alipay).performClick();
        TestServer.await(() -> server.log().toString().contains("pay/alipay/prepay"));
        // no Alipay app answers: the payment fails and the order stays unpaid
        TestServer.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("UNPAID", order.get("orderStatus").getAsString());
        assertEquals("UNPAID", server.store.find("payRecords", "orderSeq", order.get("orderSeq").getAsString()).get("state").getAsString());
    }
}
