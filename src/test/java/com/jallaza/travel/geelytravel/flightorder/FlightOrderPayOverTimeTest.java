/*
 * Runs a complement order's pay sheet past its countdown on a controlled clock. The test checks
 * that the timeout dialog replaces the sheet and that the stored order stays UNPAID. It then
 * checks that the dialog's positive button starts the fill-in screen and closes the dialog.
 */
package com.jallaza.travel.geelytravel.flightorder;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.common.dialogfragment.AlipayDialogFragment;
import com.jallaza.travel.geelytravel.common.dialogfragment.OverTimePayDialogFragment;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketCompleteItineraryActivity;
import com.jallaza.travel.geelytravel.ui.order.create.CreateOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;

/** Paying the difference: the pay sheet's five minutes run out -> "支付超时" -> order again opens the fill-in screen; the order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class FlightOrderPayOverTimeTest {

    @Test
    public void paySheetTimesOut() {
        StandInServer server = TestServer.get();
        CreateOrderActivity form = FlightOrders.openComplementForm();
        // the sheet's countdown (Observable.interval) runs on this clock from now on
        TestScheduler clock = new TestScheduler();
        // The handler is installed in afterSubmit, after the order goes out and before the sheet
        // opens, so only the sheet's countdown is built on the test clock.
        AlipayDialogFragment pay = FlightOrders.submitForPayment(form, true, () -> RxJavaPlugins.setComputationSchedulerHandler(s -> clock));
        Fragment host = pay.getParentFragment();
        OverTimePayDialogFragment[] over = new OverTimePayDialogFragment[1];
        // The timeout dialog is looked up in the child manager of the fragment that hosts the pay
        // sheet.
        TestServer.await(() -> {
            // Each poll moves 301 seconds, one past five minutes, so the first pass already ends
            // the countdown; later polls only add more time.
            clock.advanceTimeBy(301, TimeUnit.SECONDS);
            over[0] = (OverTimePayDialogFragment) host.getChildFragmentManager().findFragmentByTag("OverTimePayDialogFragment");
            return over[0] != null && over[0].getView() != null;
        });
        // The pay sheet must also be gone, not just covered.
        TestServer.await(() -> !pay.isAdded());
        assertEquals("支付超时，请重新下单", ((TextView) over[0].getView().findViewById(R.id.tv_action_title)).getText().toString());
        String orderSeq = server.store.find("flightBookings", "cabinSign", "F").get("orderSeq").getAsString();
        assertEquals("UNPAID", server.store.find("orders", "orderSeq", orderSeq).get("orderStatus").getAsString());

        over[0].getView().findViewById(R.id.tv_action_positive).performClick(); // 重新下单
        Intent[] next = new Intent[1];
        // Started intents are taken one at a time until the fill-in screen's appears; any others
        // are dropped.
        TestServer.await(() -> (next[0] = TestServer.nextStarted()) != null
                && AirTicketCompleteItineraryActivity.class.getName().equals(next[0].getComponent().getClassName()));
        TestServer.await(() -> !over[0].isAdded());
    }
}
