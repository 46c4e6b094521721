/*
 * Drives the car order cancel path from start to finish. The order list opens the first car row,
 * and the test waits until the detail shows the order number and its live map view with its own
 * cancel button. The cancel dialog is then found as a child dialog of the detail. Confirming it
 * must change the order held in TestServer's store. The store checks are polled rather than read
 * once, because the app's cancel request is answered asynchronously.
 */
package com.jallaza.travel.geelytravel.orders;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.common.dialogfragment.CancelReasonDialogFragment;
import com.jallaza.travel.geelytravel.ui.order.MyOrderActivity;
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Me -> car orders -> a car order a driver took: its detail (to its city's place), cancel, the fee and the first reason, confirmed: cancelled. */
@RunWith(RobolectricTestRunner.class)
public class CarOrderCancelTest {

    @Test
    public void cancelCarOrderWithReason() {
        MyOrderActivity screen = Orders.myOrders(R.id.tv_taxi);
        Orders.open(Orders.rows(screen, R.id.rvCar), 0);
        OrderDetailActivity detail = TestServer.follow(OrderDetailActivity.class);
        // a driver is on the way: the live map view with its own cancel button
        Orders.await(() -> TestServer.texts(detail.getWindow().getDecorView()).contains("CAR2026121401")
                && detail.findViewById(R.id.map_cancel_order).isShown());
        assertEquals("杭州吉利大厦", ((TextView) detail.findViewById(R.id.map_arrival_palce)).getText().toString());
        detail.findViewById(R.id.map_cancel_order).performClick();
        // A one-slot array lets the polling lambda hand back the dialog it finds, since a lambda
        // cannot assign a local variable.
        CancelReasonDialogFragment[] dialog = new CancelReasonDialogFragment[1];
        // Polls until the fragment exists and its view is inflated; reading the fee view earlier
        // would call findViewById on a null view.
        Orders.await(() -> (dialog[0] = (CancelReasonDialogFragment) Orders.childDialog(detail, "CancelReasonDialogFragment")) != null && dialog[0].getView() != null);
        assertEquals("取消费：¥10.0", ((TextView) dialog[0].getView().findViewById(R.id.tv_cancel_fee)).getText().toString());
        dialog[0].getView().findViewById(R.id.tv_confirm_cancel).performClick();

        // The poll below reads this one store object again and again, waiting for its status to
        // change.
        JsonObject order = TestServer.get().store.find("orders", "orderSeq", "CAR2026121401");
        Orders.await(() -> "CLOSE".equals(order.get("orderStatus").getAsString()));
        assertEquals("行程取消", order.get("closeReason").getAsString());
        // A cancelCode of "1" goes with the first reason, which stays selected because the test
        // confirms without picking another.
        assertEquals("1", order.get("cancelCode").getAsString());
    }
}
