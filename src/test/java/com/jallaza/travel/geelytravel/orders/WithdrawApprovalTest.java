/*
 * Runs both actions on an air order that is waiting for approval: the main button urges the
 * approver, and the sub button withdraws the order after a confirm dialog. The order object is
 * taken from the server's store once and then watched, so the counts and states the server writes
 * into it show up in the checks without another lookup. After the withdrawal the detail is
 * expected to refresh and hide the withdraw button.
 */
package com.jallaza.travel.geelytravel.orders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;

/** Me -> air orders -> an order waiting for approval: urge it (told so), then withdraw it (confirmed): the order is closed and the detail refreshes. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawApprovalTest {

    @Test
    public void urgeThenWithdrawApproval() {
        StandInServer server = TestServer.get();
        JsonObject order = server.store.find("orders", "orderSeq", "AIR2026121201");
        OrderDetailActivity detail = Orders.airDetail("AIR2026121201");
        detail.findViewById(R.id.btn_order_main).performClick();
        // The wait needs both the stored urge count and the toast, since either may come first.
        Orders.await(() -> order.has("urgeCount") && "已催办".equals(ShadowToast.getTextOfLatestToast()));
        // A single tap must give a count of exactly 1.
        assertEquals(1, order.get("urgeCount").getAsInt());

        detail.findViewById(R.id.btn_order_sub).performClick();
        // The dialog is read at once, without a wait, so the test expects the click to show it
        // right away.
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogActionExtKt.getActionButton(confirm, WhichButton.POSITIVE).performClick();
        Orders.await(() -> "CLOSED".equals(order.get("orderStatus").getAsString()));
        // Withdrawing sets approvalState to "3" alongside the CLOSED status.
        assertEquals("3", order.get("approvalState").getAsString());
        // the detail refreshes to the closed order: nothing left to withdraw
        Orders.await(() -> !detail.findViewById(R.id.btn_order_sub).isShown());
    }
}
