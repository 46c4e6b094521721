/*
 * Exercises the select-all and group toggles on the hotel order list. Select-all asks the server
 * for a summed result, and tapping the same control again clears it. Nine copies of one order are
 * then added to the server's store and the list is refreshed, so the orders span more than the
 * shown group.
 */
package com.jallaza.travel.geelytravel.invoices;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.receipt.ReceiptHomeActivity;
import com.jallaza.travel.geelytravel.ui.receipt.ReceiptListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * "全部全选" takes every un-invoiced hotel order (the stand-in sums them); tapping it again clears the choice. With more
 * than a page, clearing the shown group and picking one of its orders again counts that order once.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiptSelectAllTest {

    @Test
    public void selectAllAndClear() {
        ReceiptHomeActivity home = Receipts.openHome();
        home.findViewById(R.id.thirdItem).performClick();
        ReceiptListActivity list = Receipts.follow(ReceiptListActivity.class);
        TextView hint = list.findViewById(R.id.tv_noDataHint);
        Receipts.await(() -> TestServer.texts(list.findViewById(R.id.rv_approveOrder)).contains("上海浦东香格里拉"));

        list.findViewById(R.id.svApprove).findViewById(R.id.tv_personal_type).performClick();
        Receipts.await(() -> "共2个行程，共3510.00元".equals(hint.getText().toString()));
        // The total comes from the server's selected-result call, so the request log must show
        // that call was made.
        assertTrue(TestServer.get().log().stream().anyMatch(l -> l.contains("personal/hotel/order/getSelectedResult")));
        assertTrue(list.findViewById(R.id.btnSubmit).isEnabled());

        list.findViewById(R.id.svApprove).findViewById(R.id.tv_personal_type).performClick();
        Receipts.await(() -> "共0个行程，共0.00元".equals(hint.getText().toString()));
        assertFalse(list.findViewById(R.id.btnSubmit).isEnabled());

        // more than a page of orders: all taken, the shown group cleared, one of its orders picked again counts once
        for (int i = 1; i <= 9; i++) {
            // deepCopy gives each copy its own fields, so changing them leaves the seeded order as
            // it was.
            JsonObject copy = TestServer.get().store.find("orders", "orderSeq", "HTL2026112001").deepCopy();
            // The suffixes 11 to 19 keep every copy's order number distinct from the original's
            // and from each other's.
            copy.addProperty("orderSeq", "HTL20261120" + (10 + i));
            // Each copy's createTime is i seconds earlier than the original's, so no two copies
            // share a time.
            copy.addProperty("createTime", copy.get("createTime").getAsLong() - i * 1000L);
            TestServer.get().store.array("orders").add(copy);
        }
        RecyclerView rows = list.findViewById(R.id.rv_approveOrder);
        ((SmartRefreshLayout) list.findViewById(R.id.srlApproveRefresh)).autoRefresh();
        // More than four adapter items means the added copies have loaded.
        Receipts.await(() -> rows.getAdapter().getItemCount() > 4 && TestServer.texts(rows).contains("Marina Bay Sands"));
        list.findViewById(R.id.svApprove).findViewById(R.id.tv_personal_type).performClick();
        // The two original orders total 3510.00, and nine copies at 1340.00 each add 12060.00,
        // giving 15570.00 for 11 trips.
        Receipts.await(() -> "共11个行程，共15570.00元".equals(hint.getText().toString()));
        list.findViewById(R.id.svApprove).findViewById(R.id.tv_group_type).performClick();
        // After the shown group is cleared, one order at 1340.00 stays selected.
        Receipts.await(() -> "共1个行程，共1340.00元".equals(hint.getText().toString()));
        Receipts.tap(rows, Receipts.row(rows, "Marina Bay Sands"));
        // Picking the order again adds its 2170.00 once, giving 3510.00 for two trips.
        Receipts.await(() -> "共2个行程，共3510.00元".equals(hint.getText().toString()));
    }
}
