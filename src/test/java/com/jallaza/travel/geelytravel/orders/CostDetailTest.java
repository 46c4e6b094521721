/*
 * Opens the cost detail dialog from an air order's detail and checks that its list shows the
 * order's cost amount.
 */
package com.jallaza.travel.geelytravel.orders;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Me -> air orders -> a ticketed order -> "明细": the cost dialog lists the order's cost lines (机票 880). */
@RunWith(RobolectricTestRunner.class)
public class CostDetailTest {

    @Test
    public void showCostDetails() {
        OrderDetailActivity detail = Orders.airDetail("AIR2026120801");
        detail.findViewById(R.id.tv_order_cost_detail).performClick();
        Fragment[] dialog = new Fragment[1];
        // The dialog is a child dialog of the detail, found by name; its view must exist before
        // the list inside it is read.
        Orders.await(() -> (dialog[0] = Orders.childDialog(detail, "OrderCostDetailDialogFragment")) != null && dialog[0].getView() != null);
        RecyclerView costs = dialog[0].getView().findViewById(R.id.rv_order_cost_detail);
        // The list fills after the view appears, so the test waits for its rows separately.
        Orders.await(() -> costs.getChildCount() > 0);
        // The joined text is also the assertion message, so a failure shows what was listed.
        assertTrue(TestServer.texts(costs), TestServer.texts(costs).contains("880"));
    }
}
