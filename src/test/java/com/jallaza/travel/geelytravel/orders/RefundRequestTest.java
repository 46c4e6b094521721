/*
 * Runs the refund request flow from an air order's detail. The detail's main button starts the
 * request screen, which must refuse a submit with no ticket checked and send nothing to the
 * server. With the ticket and a reason picked, it then asks for confirmation and submits. The
 * detail is opened straight from an Intent, and the request screen is built from the Intent the
 * detail started. Success is checked on screen (a toast, and the screen finishing) and in the
 * server store, where the order ends with exactly one refund request.
 */
package com.jallaza.travel.geelytravel.orders;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.order.action.RequestActionActivity;
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An air order's detail -> refund: no ticket picked is refused before any request; then the fee, confirm, submitted. */
@RunWith(RobolectricTestRunner.class)
public class RefundRequestTest {

    @Test
    public void refundTicketFromDetail() {
        StandInServer server = Orders.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("key_order_seq", "AIR2026120801").putExtra("key_order_detail_type", 0);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        View shown = detail.getWindow().getDecorView();
        // the detail screen loads after a one-second delay (OrderDetailFragment.onRefresh)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        try {
            // The wait needs the button to exist and be shown, and the order number to appear, so
            // a half-loaded detail is not tapped.
            TestServer.await(() -> detail.findViewById(R.id.btn_order_main) != null
                && detail.findViewById(R.id.btn_order_main).isShown() && TestServer.texts(shown).contains("AIR2026120801"));
        } catch (AssertionError e) {
            // On timeout the error carries the server log and the screen's text, so a failed load
            // can be told apart from a missing button.
            throw new AssertionError(server.log() + "\n" + TestServer.texts(shown), e);
        }
        detail.findViewById(R.id.btn_order_main).performClick();
        // Each poll overwrites this slot, and the wait ends only when the latest started Intent
        // targets the request screen.
        Intent[] next = new Intent[1];
        // (the advert screen behind may start the main screen meanwhile: its countdown ran out)
        TestServer.await(() -> (next[0] = TestServer.nextStarted()) != null
                && next[0].getComponent().getClassName().equals(RequestActionActivity.class.getName()));
        assertEquals("refund", next[0].getStringExtra("key_order_request_action"));
        RequestActionActivity request = Robolectric.buildActivity(RequestActionActivity.class, next[0]).setup().get();
        TestServer.await(() -> true);

        LinearLayout tickets = request.findViewById(R.id.ll_request_tickets);
        // The first child of the ticket list is the ticket's check box, and it starts out checked.
        CheckBox ticket = (CheckBox) tickets.getChildAt(0);
        assertTrue(ticket.isChecked());
        ticket.setChecked(false);
        // Recording the log size before the submit lets the test prove that the refused submit
        // sent no request.
        int calls = server.log().size();
        request.findViewById(R.id.btn_request_action).performClick();
        // The toast asks the user to pick a ticket to refund.
        assertEquals("请选择要退的客票", ShadowToast.getTextOfLatestToast());
        assertEquals(calls, server.log().size());

        ticket.setChecked(true);
        // The first reason is picked before the second submit.
        android.widget.RadioGroup reasons = request.findViewById(R.id.rg_request_reason);
        ((android.widget.RadioButton) reasons.getChildAt(0)).setChecked(true);
        request.findViewById(R.id.btn_request_action).performClick();
        // The confirm dialog is polled for because the submit does not show it at once.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms the refund, which should send the request and close the
        // screen.
        DialogActionExtKt.getActionButton(confirm, WhichButton.POSITIVE).performClick();
        TestServer.await(request::isFinishing);
        assertEquals("退票申请已提交", ShadowToast.getTextOfLatestToast());

        JsonObject order = server.store.find("orders", "orderSeq", "AIR2026120801");
        // Exactly one request: the earlier refused submit added nothing to the store.
        assertEquals(1, order.getAsJsonArray("actionRequests").size());
        assertEquals("refund", order.getAsJsonArray("actionRequests").get(0).getAsJsonObject().get("action").getAsString());
    }
}
