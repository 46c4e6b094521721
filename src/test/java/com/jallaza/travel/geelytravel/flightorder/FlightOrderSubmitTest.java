package com.jallaza.travel.geelytravel.flightorder;

import android.view.View;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.order.create.CreateOrderActivity;
import com.jallaza.travel.geelytravel.ui.order.detail.OrderStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The older fill-in path: the order form loads the booked leg, the two-tap submit keeps the order (awaiting approval). */
@RunWith(RobolectricTestRunner.class)
public class FlightOrderSubmitTest {

    @Test
    public void submitOrderForApproval() {
        StandInServer server = TestServer.get();
        CreateOrderActivity form = FlightOrders.openOrderForm(1L, "国内出差");
        View root = form.getWindow().getDecorView();
        // scene 1 needs approval: the two approvers are filled in and the button submits for approval
        TestServer.await(() -> TestServer.texts(root).contains("提交审批"));
        assertTrue(TestServer.texts(root).contains("李四"));
        form.findViewById(R.id.tv_to_pay).performClick(); // first tap: the passenger summary
        assertEquals(View.VISIBLE, form.findViewById(R.id.passenger_info).getVisibility());
        form.findViewById(R.id.tv_to_pay).performClick(); // second tap: the order goes out
        OrderStatusActivity status = TestServer.awaitScreen(OrderStatusActivity.class);
        assertTrue(TestServer.texts(status.getWindow().getDecorView()).contains("订单已发送领导审批，审批通过后将为您自动出票"));

        List<JsonObject> orders = server.store.all("orders", o -> o.get("orderSeq").getAsString()
                .equals(status.getIntent().getStringExtra("key_order_seq")));
        assertEquals(1, orders.size());
        assertEquals("UNAPPROVED", orders.get(0).get("orderStatus").getAsString());
        assertEquals(2, orders.get(0).getAsJsonArray("approvalFlow").size());
        assertEquals("差旅部成本中心", orders.get(0).get("costCenterName").getAsString());
    }
}
