package com.jallaza.travel.geelytravel.approvals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;
import com.jallaza.travel.geelytravel.ui.main.approval.detail.ApproveDetailActivity;
import com.jallaza.travel.geelytravel.ui.main.approval.option.ApproveOptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Agree and reject from an approval's detail screen, and what each decision does: the first of two levels
 * leaves the approval in progress (the order waits); the last level sends a booking with a personal part to
 * payment; a rejection closes the order with the approver's comment.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailDecisionsTest {

    private static ApproveDetailActivity open(RecyclerView rv, String row) {
        Approvals.row(rv, row).performClick();
        ApproveDetailActivity detail = TestServer.follow(ApproveDetailActivity.class);
        TestServer.await(() -> {
            View v = detail.findViewById(R.id.layout_approve_action);
            return v != null && v.getVisibility() == View.VISIBLE;
        });
        return detail;
    }

    private static void agree(RecyclerView rv, String row) {
        ApproveDetailActivity detail = open(rv, row);
        detail.findViewById(R.id.btn_approve_agree).performClick();
        Approvals.confirm(detail.getSupportFragmentManager());
        TestServer.await(detail::isFinishing);
    }

    /** The pending list reloads (after a short delay) once a decision is sent. */
    private static void refreshed(RecyclerView rv, int count) {
        TestServer.await(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            return rv.getAdapter().getItemCount() == count;
        });
    }

    private static String field(Store store, String kind, String key, String id, String name) {
        JsonObject o = store.find(kind, key, id);
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    @Test
    public void decideFromDetail() {
        MainActivity main = Approvals.open();
        Store store = TestServer.get().store;
        RecyclerView rv = main.findViewById(R.id.rvApproveWait);

        // level 1 of 2: in progress, the next approver's step opens, the flight waits
        int rows = rv.getAdapter().getItemCount();
        String airStatus = field(store, "orders", "orderSeq", "AIR2026121501", "orderStatus");
        agree(rv, "北京 - 上海");
        assertEquals("2", field(store, "approvals", "approvalId", "AP2026121501", "approvalStatus"));
        for (com.google.gson.JsonElement e : store.find("approvals", "approvalId", "AP2026121501").getAsJsonArray("steps")) {
            JsonObject s = e.getAsJsonObject();
            assertEquals(s.get("approvalLevel").getAsInt() == 1 ? "2" : "1", s.get("approvalStatus").getAsString());
        }
        assertEquals(airStatus, field(store, "orders", "orderSeq", "AIR2026121501", "orderStatus"));
        refreshed(rv, rows - 1);

        // the last level of a hotel the traveller pays a part of: the order goes to payment
        agree(rv, "深圳福田香格里拉大酒店");
        assertEquals("3", field(store, "approvals", "approvalId", "AP2026121502", "approvalStatus"));
        assertEquals("UNPAID", field(store, "orders", "orderSeq", "HTL2026121502", "orderStatus"));

        // reject with a comment: the train order is closed with it
        refreshed(rv, rows - 2);
        ApproveDetailActivity detail = open(rv, "北京南 - 上海虹桥");
        detail.findViewById(R.id.btn_approve_reject).performClick();
        ApproveOptionActivity option = TestServer.follow(ApproveOptionActivity.class);
        EditText comment = option.findViewById(R.id.et_approve_option);
        assertFalse(comment.getText().toString().isEmpty());
        comment.setText("行程有变，请重新预订");
        option.findViewById(R.id.btn_commit_reject).performClick();
        TestServer.await(() -> "4".equals(field(store, "approvals", "approvalId", "AP2026121503", "approvalStatus")));
        assertEquals("CLOSED", field(store, "orders", "orderSeq", "TRN2026121503", "orderStatus"));
        assertEquals("审批驳回：行程有变，请重新预订", field(store, "orders", "orderSeq", "TRN2026121503", "closeReason"));
        TestServer.await(option::isFinishing);
    }
}
