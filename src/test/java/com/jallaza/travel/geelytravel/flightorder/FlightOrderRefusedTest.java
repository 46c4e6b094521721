/*
 * Submits a scene 1 order with the two-tap button and waits for the status screen. It then counts
 * the stored orders and submits the same form again. The second submit must show a hint dialog
 * with the refusal text and leave the order count unchanged.
 */
package com.jallaza.travel.geelytravel.flightorder;

import android.app.Dialog;
import android.view.View;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.order.create.CreateOrderActivity;
import com.jallaza.travel.geelytravel.ui.order.detail.OrderStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A booked leg is ordered once: submitting the same form again is refused and the refusal is told in a dialog. */
@RunWith(RobolectricTestRunner.class)
public class FlightOrderRefusedTest {

    @Test
    public void secondSubmitRefused() {
        StandInServer server = TestServer.get();
        CreateOrderActivity form = FlightOrders.openOrderForm(1L, "国内出差");
        View root = form.getWindow().getDecorView();
        TestServer.await(() -> TestServer.texts(root).contains("提交审批"));
        // The first tap shows the passenger summary; the second sends the order.
        form.findViewById(R.id.tv_to_pay).performClick();
        form.findViewById(R.id.tv_to_pay).performClick();
        // Waiting for the status screen ensures the first order is stored before it is counted.
        TestServer.awaitScreen(OrderStatusActivity.class);
        int orders = server.store.array("orders").size();

        form.findViewById(R.id.tv_to_pay).performClick();
        form.findViewById(R.id.tv_to_pay).performClick();
        // Polls the latest dialog until it shows and carries the refusal text.
        TestServer.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && TestServer.texts(d.getWindow().getDecorView()).contains("该航段已提交订单，请勿重复提交");
        });
        assertTrue(TestServer.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("温馨提示"));
        // An unchanged count proves the refused submit stored no order.
        assertEquals(orders, server.store.array("orders").size());
    }
}
