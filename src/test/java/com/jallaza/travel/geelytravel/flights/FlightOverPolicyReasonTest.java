/*
 * Books a first-class cabin under a scene whose only cabin is economy, checking each screen of the
 * over-policy path in turn. The list's reserve call opens the violation list, and keeping the
 * cabin opens the reason screen. Each result is handed back by hand through the starting
 * activity's shadow, because activities built by Robolectric do not pass results to each other by
 * themselves. The booking is then read from the server's store, and the violation list's answer is
 * passed to the flight list, which must go on to the order screen.
 */
package com.jallaza.travel.geelytravel.flights;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;


import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.AirTicket;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchAirTicketActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ViolationListActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ViolationReasonActivity;
import com.jallaza.travel.geelytravel.ui.order.create.CreateOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Over policy: first class on an economy-only scene lists the compliant flights; keeping it with a reason books it. */
@RunWith(RobolectricTestRunner.class)
public class FlightOverPolicyReasonTest {

    /** Waits for the screen the activity starts for a result, checks which, and opens it. */
    static <T extends Activity> T awaitForResult(Activity from, Class<T> screen, ShadowActivity.IntentForResult[] out) {
        // earlier plain starts are recorded too (as requests without a code): skip them
        TestServer.await(() -> (out[0] = shadowOf(from).getNextStartedActivityForResult()) != null
                && screen.getName().equals(out[0].intent.getComponent().getClassName()));
        // out is a one-slot array because the lambda cannot assign a local; callers read out[0]
        // afterwards to answer the same request.
        return Robolectric.buildActivity(screen, out[0].intent).setup().get();
    }

    @Test
    public void keepOverPolicyCabinWithReason() {
        StandInServer server = TestServer.get();
        SearchAirTicketActivity list = Flights.searchHghBjs();
        AirTicket ca = Flights.flight(list, "CA1701");
        list.reserve(ca, Flights.cabin(ca, "F")); // what the cabin row's book button calls

        ShadowActivity.IntentForResult[] req = new ShadowActivity.IntentForResult[1];
        ViolationListActivity alternatives = awaitForResult(list, ViolationListActivity.class, req);
        // This is saved before the next awaitForResult overwrites req[0]; it is needed at the end
        // to answer the flight list.
        ShadowActivity.IntentForResult listRequest = req[0];
        String shown = TestServer.texts(alternatives.getWindow().getDecorView());
        // The text must name the first-class breach and offer MU5131 instead; the full shown text
        // is the failure message.
        assertTrue(shown, shown.contains("头等舱超出差旅标准") && shown.contains("MU5131"));

        alternatives.findViewById(R.id.tv_keep).performClick();
        ViolationReasonActivity reasons = awaitForResult(alternatives, ViolationReasonActivity.class, req);
        // Finish starts disabled; choosing the other reason and typing text is what lets the later
        // tap return RESULT_OK.
        assertFalse("finish needs a reason", reasons.findViewById(R.id.tv_finish).isEnabled());
        reasons.findViewById(R.id.rl_other_reason).performClick();
        ((EditText) reasons.findViewById(R.id.et_reason)).setText("客户临时要求");
        reasons.findViewById(R.id.tv_finish).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(reasons).getResultCode());
        // The reason screen's result intent is delivered to the violation list under the request
        // that the violation list made.
        shadowOf(alternatives).receiveResult(req[0].intent, Activity.RESULT_OK, shadowOf(reasons).getResultIntent());

        // The store is read only after the violation list is finishing, which marks the end of its
        // booking step.
        TestServer.await(alternatives::isFinishing);
        // Bookings are filtered by cabin sign F; exactly one must exist, with status booked and
        // the typed reason.
        List<JsonObject> booked = server.store.all("flightBookings", b -> "F".equals(b.get("cabinSign").getAsString()));
        assertEquals(1, booked.size());
        assertEquals("booked", booked.get(0).get("status").getAsString());
        assertEquals("客户临时要求", booked.get(0).get("violationReason").getAsString());

        // The violation list's own result is the answer to the flight list's first request, and it
        // leads on to the order screen with its data.
        Intent answer = shadowOf(alternatives).getResultIntent();
        shadowOf(list).receiveResult(listRequest.intent, Activity.RESULT_OK, answer);
        CreateOrderActivity order = Flights.awaitScreen(CreateOrderActivity.class);
        assertNotNull(order.getIntent().getSerializableExtra("key_create_order_data"));
    }
}
