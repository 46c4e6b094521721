/*
 * Runs the over-policy path from the flight list, through the reason screen, to the order form,
 * handing the reason screen's result back by hand. It then checks the booking the server kept and
 * the text the form shows.
 */
package com.jallaza.travel.geelytravel.flightorder;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.bean.AirTicket;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchAirTicketActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ViolationReasonActivity;
import com.jallaza.travel.geelytravel.ui.order.create.CreateOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import standin.StandInServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Over policy with no compliant fare to fall back on: the list asks the reason screen directly; choosing to pay the
 * difference reaches the server (selectComplementType), and as there is no compliant fare the traveller owes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightOrderComplementNoAlternativeTest {

    @Test
    public void payDifferenceWithoutCompliantFare() {
        StandInServer server = TestServer.get();
        // With no cabin allowed there is no compliant fare to compare against, which is why the
        // booking later has no compliantFare.
        server.store.data.getAsJsonObject("flightSceneCabins").add("3", new JsonArray()); // scene 3 allows no cabin today
        SearchAirTicketActivity list = FlightOrders.openList(3L, "培训", new ArrayList<>());
        AirTicket ca = FlightOrders.flight(list, "CA1701");
        list.reserve(ca, ca.getCabinInfoList().get(0));
        // This one-slot holder is filled by the helper with the captured start request; that
        // request's intent is reused when the result is delivered below.
        ShadowActivity.IntentForResult[] req = new ShadowActivity.IntentForResult[1];
        ViolationReasonActivity reasons = FlightOrders.awaitForResult(list, ViolationReasonActivity.class, req);
        reasons.findViewById(R.id.ll_complement_yes).performClick();
        reasons.findViewById(R.id.tv_finish).performClick();
        // Robolectric does not route a finished activity's result to its caller, so the reason
        // screen's result intent is given to the list by hand; without it the list would not go on
        // to the order form.
        shadowOf(list).receiveResult(req[0].intent, Activity.RESULT_OK, shadowOf(reasons).getResultIntent());

        CreateOrderActivity form = FlightOrders.awaitScreen(CreateOrderActivity.class);
        JsonObject booking = server.store.find("flightBookings", "flightNumber", "CA1701");
        assertTrue(booking.get("complementSelf").getAsBoolean());
        assertFalse(booking.has("compliantFare"));
        View root = form.getWindow().getDecorView();
        TestServer.await(() -> TestServer.texts(root).contains("确认出票"));
        // Without a compliantFare the traveller owes nothing, so the form offers plain issue and
        // no personal-difference line.
        assertFalse(TestServer.texts(root).contains("个人补差"));
    }
}
