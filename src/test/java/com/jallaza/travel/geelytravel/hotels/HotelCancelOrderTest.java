/*
 * Cancels a confirmed hotel order through its detail screen and checks the change in
 * StandInServer's store. The cancel button is awaited until visible, and its click raises a
 * MaterialDialog of reasons. Picking the first listed reason moves the stored order to CANCELED,
 * and after that the detail hides the button.
 */
package com.jallaza.travel.geelytravel.hotels;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.list.DialogListExtKt;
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

/** Cancel a confirmed hotel order from its detail (as the order list opens it): a reason is chosen, the stand-in's order is cancelled. */
@RunWith(RobolectricTestRunner.class)
public class HotelCancelOrderTest {

    @Test
    public void cancelConfirmedOrder() {
        StandInServer server = TestServer.get();
        TestServer.logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("key_order_seq", "HTL2026112001").putExtra("key_order_detail_type", 1);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // Both the lookup and isShown must pass, so the click only happens once the button is
        // actually visible.
        TestServer.await(() -> detail.findViewById(R.id.btn_hotel_cancel) != null && detail.findViewById(R.id.btn_hotel_cancel).isShown());
        detail.findViewById(R.id.btn_hotel_cancel).performClick();
        // The latest dialog must be a showing MaterialDialog before it is cast below.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog reasons = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Splitting the list text on newlines and taking the first line picks whatever reason
        // comes first, so the test does not rely on a particular reason text.
        String first = TestServer.texts(DialogListExtKt.getRecyclerView(reasons)).split("\n")[0];
        Hotels.clickRow(DialogListExtKt.getRecyclerView(reasons), first, 0);
        // The store change is awaited first, then the screen's refresh, shown by the cancel button
        // disappearing.
        TestServer.await(() -> "CANCELED".equals(server.store.find("orders", "orderSeq", "HTL2026112001").get("orderStatus").getAsString()));
        TestServer.await(() -> !detail.findViewById(R.id.btn_hotel_cancel).isShown());
        assertEquals("CANCELED", server.store.find("orders", "orderSeq", "HTL2026112001").get("orderStatus").getAsString());
    }
}
