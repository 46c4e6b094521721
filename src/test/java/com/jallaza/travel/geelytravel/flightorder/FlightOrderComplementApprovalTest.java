/*
 * Opens the pay-the-difference order form for a scene the server is set to require approval for.
 * It waits for the approval button and the approvers, then submits the form. It then reads the
 * booking and order the server stored to check the status, the pay type, the traveller's share and
 * the approval chain.
 */
package com.jallaza.travel.geelytravel.flightorder;

import android.view.View;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.order.create.CreateOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Paying the difference in a scene that needs approval: the form pays and submits for approval; the order waits for it. */
@RunWith(RobolectricTestRunner.class)
public class FlightOrderComplementApprovalTest {

    @Test
    public void payDifferenceAndSubmitForApproval() {
        StandInServer server = TestServer.get();
        // This must run before the form opens, so that the form's first request already finds
        // scene 1 listed under B001.
        server.store.data.getAsJsonObject("flightComplementScenes").getAsJsonArray("B001").add("1");
        CreateOrderActivity form = FlightOrders.openComplementForm(1L, "国内出差");
        View root = form.getWindow().getDecorView();
        TestServer.await(() -> TestServer.texts(root).contains("去支付并提交审批"));
        assertTrue(TestServer.texts(root).contains("李四")); // the scene's approvers

        FlightOrders.submitForPayment(form, false);
        JsonObject booking = server.store.find("flightBookings", "cabinSign", "F");
        JsonObject order = server.store.find("orders", "orderSeq", booking.get("orderSeq").getAsString());
        assertEquals("UNAPPROVED", order.get("orderStatus").getAsString());
        assertEquals("PERSONAL", order.get("payType").getAsString());
        // The traveller's share is the fare above the compliant one; the values are doubles, so
        // they are compared within 0.001.
        assertEquals(booking.get("price").getAsDouble() - booking.get("compliantFare").getAsDouble(),
                order.get("personalPrice").getAsDouble(), 0.001);
        assertEquals(2, order.getAsJsonArray("approvalFlow").size());
    }
}
