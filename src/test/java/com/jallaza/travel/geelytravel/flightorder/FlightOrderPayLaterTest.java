package com.jallaza.travel.geelytravel.flightorder;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.common.dialogfragment.AlipayDialogFragment;
import com.jallaza.travel.geelytravel.common.dialogfragment.VerifyLossPayDialogFragment;
import com.jallaza.travel.geelytravel.ui.order.create.CreateOrderActivity;
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Closing the pay sheet warns that an unpaid order is cancelled in time; leaving anyway opens the unpaid order's detail. */
@RunWith(RobolectricTestRunner.class)
public class FlightOrderPayLaterTest {

    @Test
    public void closePaySheetOpensOrderDetail() {
        StandInServer server = TestServer.get();
        CreateOrderActivity form = FlightOrders.openComplementForm();
        AlipayDialogFragment pay = FlightOrders.submitForPayment(form);
        // The first-class (F) booking is the one openComplementForm reserves, so its orderSeq
        // identifies this test's order.
        String orderSeq = server.store.find("flightBookings", "cabinSign", "F").get("orderSeq").getAsString();
        // Emptying the queue here leaves only the screens started by closing the sheet; otherwise
        // earlier screens would lead the string and fail the startsWith check.
        while (TestServer.nextStarted() != null) { } // screens started before
        pay.getView().findViewById(R.id.iv_order_pay_close).performClick();

        DialogFragment[] warn = new DialogFragment[1];
        // The warning is a child of a top-level fragment, so each one's child manager is searched;
        // the wait needs its view before the text is read.
        TestServer.await(() -> {
            for (Fragment f : form.getSupportFragmentManager().getFragments()) {
                Fragment d = f.getChildFragmentManager().findFragmentByTag("VerifyLossPayDialogFragment");
                if (d != null) warn[0] = (DialogFragment) d;
            }
            return warn[0] != null && warn[0].getView() != null;
        });
        assertEquals("超过支付时效后，订单将自动取消，请尽快支付",
                ((TextView) warn[0].getView().findViewById(R.id.tv_action_content)).getText().toString());
        // The negative button leaves without paying.
        warn[0].getView().findViewById(R.id.tv_action_negative).performClick();
        StringBuilder started = new StringBuilder();
        Intent detail = null;
        for (Intent i; (i = TestServer.nextStarted()) != null; ) {
            started.append(i.getComponent().getShortClassName()).append(' ');
            // The detail intent is kept for its extra; if none was started, detail stays null and
            // the later read throws.
            if (OrderDetailActivity.class.getName().equals(i.getComponent().getClassName())) detail = i;
        }
        // newest first: the detail on top of the order list, on top of the main screen
        assertTrue(started.toString(), started.toString().startsWith(".ui.order.detail.OrderDetailActivity .ui.order.MyOrderActivity .ui.main.MainActivity"));
        assertEquals(orderSeq, detail.getStringExtra("key_order_seq"));
        assertEquals("UNPAID", server.store.find("orders", "orderSeq", orderSeq).get("orderStatus").getAsString());
    }
}
