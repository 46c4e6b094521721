/*
 * Adds a together booking with scene code 1 for BK-HOLD7, opens the same HU7001 cabin list through
 * CabinPriceListTest.open, and reserves the business fare. Results between the screens are passed
 * by hand with receiveResult, in two steps. The reason screen's result goes to the policy list,
 * and then the policy list's result goes to the cabin screen. After that the order form must
 * start. The stored cabin check must be confirmed, with its compliance flag false and the picked
 * reason text.
 */
package com.jallaza.travel.geelytravel.flightorder;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AdvancedCabinListFragment;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketCreateOrderActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.CabinPriceListActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ViolationListActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ViolationReasonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cabin list of a booking whose scene allows economy only: booking business class lists the policy, keeping the
 * fare asks for a reason, and the reason picked confirms the fare; the order form opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CabinPriceOverPolicyTest {

    @Test
    public void overPolicyFareWithReason() {
        StandInServer server = TestServer.get();
        TestServer.logIn();
        JsonObject booking = new JsonObject();
        booking.addProperty("orderSeq", "BK-HOLD7");
        booking.addProperty("sceneCode", "1");
        server.store.array("togetherBookings").add(booking);
        CabinPriceListActivity screen = CabinPriceListTest.open(server, "BK-HOLD7");
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(2);
        TestServer.await(() -> CabinPriceListTest.list(screen, AdvancedCabinListFragment.class).contains("公务舱"));
        CabinPriceListTest.fragment(screen, AdvancedCabinListFragment.class).getView().findViewById(R.id.reserveTv).performClick();

        // awaitForResult hands back the request it saw through this one-element array. listRequest
        // keeps the first request, because req is reused for the reason screen.
        ShadowActivity.IntentForResult[] req = new ShadowActivity.IntentForResult[1];
        ViolationListActivity policy = FlightOrders.awaitForResult(screen, ViolationListActivity.class, req);
        ShadowActivity.IntentForResult listRequest = req[0];
        policy.findViewById(R.id.tv_keep).performClick();
        ViolationReasonActivity reasons = FlightOrders.awaitForResult(policy, ViolationReasonActivity.class, req);
        RecyclerView rows = reasons.findViewById(R.id.rv_reason);
        // Waits until exactly two reason rows are on screen, then picks the first.
        TestServer.await(() -> rows.getChildCount() == 2);
        rows.getChildAt(0).performClick(); // 时间原因
        reasons.findViewById(R.id.tv_finish).performClick();
        // Forwards the reason screen's result intent to the policy list as the answer to its
        // request, after which the policy list must be finishing.
        shadowOf(policy).receiveResult(req[0].intent, Activity.RESULT_OK, shadowOf(reasons).getResultIntent());
        assertTrue(policy.isFinishing());
        // The policy list's own result is handed to the cabin screen under the first request,
        // which lets the booking go on.
        shadowOf(screen).receiveResult(listRequest.intent, Activity.RESULT_OK, shadowOf(policy).getResultIntent());

        Intent[] next = new Intent[1];
        // Each poll takes the next started intent and stops only at one that targets the order
        // form, so any intents started before it are consumed.
        TestServer.await(() -> (next[0] = TestServer.nextStarted()) != null
                && AirTicketCreateOrderActivity.class.getName().equals(next[0].getComponent().getClassName()));
        JsonObject check = server.store.find("flightCabinChecks", "orderSeq", "BK-HOLD7");
        assertTrue(check.get("confirmed").getAsBoolean());
        // The kept fare is stored as non-compliant, with the chosen reason text in
        // selectedMessage.
        assertFalse(check.get("selectComplianceFlag").getAsBoolean());
        assertEquals("时间原因", check.get("selectedMessage").getAsString());
    }
}
