/*
 * Opens the order form for scene 3 and checks that it asks for no approval. Issuing is refused
 * until a cost centre is picked from the list dialog. Finally the test checks the status screen
 * and the order the server recorded.
 */
package com.jallaza.travel.geelytravel.flightorder;

import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.list.PlainListDialogAdapter;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.order.create.CreateOrderActivity;
import com.jallaza.travel.geelytravel.ui.order.detail.OrderStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Scene 3 (training) needs no approval and offers two cost centres: one must be chosen, then the ticket is issued. */
@RunWith(RobolectricTestRunner.class)
public class FlightOrderNoApprovalTest {

    @Test
    public void chooseCostCentreAndIssue() {
        StandInServer server = TestServer.get();
        CreateOrderActivity form = FlightOrders.openOrderForm(3L, "培训");
        View root = form.getWindow().getDecorView();
        TestServer.await(() -> TestServer.texts(root).contains("确认出票"));
        assertTrue(TestServer.texts(root).contains("无需审批"));
        form.findViewById(R.id.tv_to_pay).performClick(); // no cost centre chosen yet
        assertEquals("请选择成本中心", ShadowToast.getTextOfLatestToast());
        // The refused tap must not have gone further, so passenger_info stays hidden.
        assertEquals(View.GONE, form.findViewById(R.id.passenger_info).getVisibility());

        ((ViewGroup) form.findViewById(R.id.layout_cost_center_container)).getChildAt(0).performClick();
        // Tapping the first cost-centre row opens a MaterialDialog list, which is the latest
        // dialog.
        MaterialDialog choose = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((PlainListDialogAdapter) DialogListExtKt.getListAdapter(choose)).itemClicked(1);
        // Index 1 is 培训中心, the second of the scene's two centres; the form shows it without a
        // wait, so the update happens during the click.
        assertTrue(TestServer.texts(root).contains("培训中心"));
        form.findViewById(R.id.tv_to_pay).performClick();
        form.findViewById(R.id.tv_to_pay).performClick();
        OrderStatusActivity status = TestServer.awaitScreen(OrderStatusActivity.class);
        assertTrue(TestServer.texts(status.getWindow().getDecorView()).contains("系统将自动为您出票，请耐心等候～"));

        // The status screen gets the order sequence under key_order_seq, which links it to the
        // stored order.
        JsonObject order = server.store.find("orders", "orderSeq", status.getIntent().getStringExtra("key_order_seq"));
        assertEquals("TICKETED", order.get("orderStatus").getAsString());
        assertEquals("培训中心", order.get("costCenterName").getAsString());
        // approvalId must be present as JSON null; if the field were absent, get would return null
        // and this call would throw.
        assertTrue(order.get("approvalId").isJsonNull());
    }
}
