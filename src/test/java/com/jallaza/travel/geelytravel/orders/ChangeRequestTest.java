/*
 * Walks a ticket change request from an air order's detail to TestServer's record of it. The
 * detail's sub button must start RequestActionActivity with the change action, and that activity
 * is then built by hand. A submit without a new date must be refused with a toast and send
 * nothing; this is measured by the request log size before and after. Once a date is set through
 * the date picker, submit must finish the screen and add a change entry to the order's
 * actionRequests.
 */
package com.jallaza.travel.geelytravel.orders;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.order.action.RequestActionActivity;
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;

/** Me -> air orders -> a ticketed order -> change: no new date is refused before any request; with one, submitted. */
@RunWith(RobolectricTestRunner.class)
public class ChangeRequestTest {

    @Test
    public void requestTicketChange() {
        StandInServer server = TestServer.get();
        OrderDetailActivity detail = Orders.airDetail("AIR2026120801");
        detail.findViewById(R.id.btn_order_sub).performClick();
        Intent[] next = new Intent[1];
        // Polls started intents until one targets RequestActionActivity; an intent for another
        // screen is pulled off and polling goes on.
        Orders.await(() -> (next[0] = TestServer.nextStarted()) != null && next[0].getComponent().getClassName().equals(RequestActionActivity.class.getName()));
        assertEquals("change", next[0].getStringExtra("key_order_request_action"));
        RequestActionActivity request = Robolectric.buildActivity(RequestActionActivity.class, next[0]).setup().get();
        RadioGroup reasons = request.findViewById(R.id.rg_request_reason);
        ((RadioButton) reasons.getChildAt(0)).setChecked(true);
        // The log size is taken before the click; it must not grow, which shows the refusal
        // happens before any request.
        int calls = server.log().size();
        request.findViewById(R.id.btn_request_action).performClick();
        assertEquals("请选择新的出发日期", ShadowToast.getTextOfLatestToast());
        assertEquals(calls, server.log().size());

        request.findViewById(R.id.layout_change_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The date comes from seedDay and is used both to set the picker and to check the shown
        // text.
        java.time.LocalDate day = TestServer.seedDay("2026-12-28");
        // DatePicker months start at 0, so one is subtracted from the LocalDate month; month 12
        // becomes 11.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // contentEquals accepts the CharSequence from getText; the shown date must equal
        // LocalDate.toString's year-month-day form.
        Orders.await(() -> day.toString().contentEquals(((android.widget.TextView) request.findViewById(R.id.tv_change_date)).getText()));
        request.findViewById(R.id.btn_request_action).performClick();
        // Waiting for isFinishing shows the submit went through before the toast and the store are
        // checked.
        Orders.await(request::isFinishing);
        assertEquals("改签申请已提交", ShadowToast.getTextOfLatestToast());
        JsonObject order = server.store.find("orders", "orderSeq", "AIR2026120801");
        // Index 0 assumes the order had no earlier action requests in the store.
        JsonObject change = order.getAsJsonArray("actionRequests").get(0).getAsJsonObject();
        assertEquals("change", change.get("action").getAsString());
    }
}
