/*
 * Makes company B001 require a travel application and opens a scene 1 order form. Submitting
 * without an application must show a toast. Tapping the application row must load TA202612001 and
 * make the check call. After that, the two-tap submit must store an order awaiting approval that
 * carries the application number.
 */
package com.jallaza.travel.geelytravel.flightorder;

import android.view.View;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.order.create.CreateOrderActivity;
import com.jallaza.travel.geelytravel.ui.order.detail.OrderStatusActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A company that requires a travel application: the order needs one; tapping the row loads the user's single one and checks it. */
@RunWith(RobolectricTestRunner.class)
public class FlightOrderTravelApplicationTest {

    @Test
    public void orderWithTravelApplication() {
        StandInServer server = TestServer.get();
        CreateOrderActivity form = FlightOrders.openOrderForm(1L, "国内出差", new ArrayList<>(),
                () -> server.store.data.getAsJsonObject("flightOaServiceControl").addProperty("B001", 2));
        View root = form.getWindow().getDecorView();
        TestServer.await(() -> TestServer.texts(root).contains("提交审批"));
        form.findViewById(R.id.tv_to_pay).performClick(); // no application chosen yet
        assertEquals("请选择出差申请单号", ShadowToast.getTextOfLatestToast());

        // The log size taken here limits the later search to calls made after the row tap.
        int calls = server.log().size();
        form.findViewById(R.id.business_trip_view).performClick();
        TestServer.await(() -> TestServer.texts(root).contains("TA202612001"));
        // Waiting for the check call and for the latest dialog to close lets the app finish
        // handling the answer before submitting.
        TestServer.await(() -> server.log().subList(calls, server.log().size()).toString().contains("personal/itinerary/getCheckTrip")
                && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()); // the app has handled the check
        // The first tap shows the passenger summary; the second sends the order.
        form.findViewById(R.id.tv_to_pay).performClick();
        form.findViewById(R.id.tv_to_pay).performClick();
        OrderStatusActivity status = TestServer.awaitScreen(OrderStatusActivity.class);

        JsonObject order = server.store.find("orders", "orderSeq", status.getIntent().getStringExtra("key_order_seq"));
        // The order keeps the application number chosen on the row.
        assertEquals("TA202612001", order.get("businessTripNo").getAsString());
        assertTrue(order.get("orderStatus").getAsString().equals("UNAPPROVED"));
    }
}
