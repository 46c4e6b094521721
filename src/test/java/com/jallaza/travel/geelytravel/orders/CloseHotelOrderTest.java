/*
 * Closes an unpaid hotel order from its detail and checks both the server and the screen. The
 * detail is opened with detail type 1 and the order number. Once the close button shows, the
 * confirmation's positive button is pressed. The server's order must then reach CLOSED, and the
 * button must hide.
 */
package com.jallaza.travel.geelytravel.orders;

import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;

/** An unpaid hotel order's detail -> close the order, confirmed: the stand-in's order is closed and the button goes. */
@RunWith(RobolectricTestRunner.class)
public class CloseHotelOrderTest {

    @Test
    public void closeUnpaidHotelOrder() {
        StandInServer server = Orders.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("key_order_seq", "HTL2026121101").putExtra("key_order_detail_type", 1);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // The button is null-checked first, because it may be missing until the hotel detail has
        // loaded.
        TestServer.await(() -> detail.findViewById(R.id.btn_hotel_close) != null && detail.findViewById(R.id.btn_hotel_close).isShown());
        detail.findViewById(R.id.btn_hotel_close).performClick();
        // The latest dialog is read right after the click, so it is taken to be the confirmation
        // the click opened.
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogActionExtKt.getActionButton(confirm, WhichButton.POSITIVE).performClick();
        // The test waits for any change from UNPAID and then asserts the exact status, so a wrong
        // status fails with a clear comparison instead of a timeout.
        TestServer.await(() -> !"UNPAID".equals(server.store.find("orders", "orderSeq", "HTL2026121101").get("orderStatus").getAsString()));
        assertEquals("CLOSED", server.store.find("orders", "orderSeq", "HTL2026121101").get("orderStatus").getAsString());
        TestServer.await(() -> !detail.findViewById(R.id.btn_hotel_close).isShown());
    }
}
