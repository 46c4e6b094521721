/*
 * Files a refund for a ticketed flight order through two API posts made as E10003, then rejects
 * that refund request from the seed user's approval detail screen. The fee quote's ticket list
 * goes unchanged into the refund request, which must answer Z000 and leave the request at status 4
 * and the ticket refunding. The detail screen is awaited until its refund trip list has rows and
 * its action bar is shown. Its trip, fee and reason texts are then checked, and a rejection with a
 * comment is committed. Afterwards the request status must become 99, and both the ticket and the
 * order must read TICKETED with a null close reason.
 */
package com.jallaza.travel.geelytravel.approvals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import static org.junit.Assert.assertTrue;

/**
 * 王五 asks for a refund of his approved flight (the fee as the stand-in quotes it): his approver (the seed user) opens
 * it from the pending list, sees the flight, the fee and the reason, and rejects it with a comment: the request is
 * refused and the ticket valid again, while the order stays ticketed (a rejected booking would be closed).
 */
@RunWith(RobolectricTestRunner.class)
public class RefundApprovalTest {

    @Test
    public void rejectRefundRequest() throws Exception {
        Store store = TestServer.get().store;
        // The quoted ticketFeeList is embedded as raw JSON in the refund body, so the refund
        // carries exactly the tickets and fees just quoted.
        JsonObject fee = Approvals.post("E10003", "orderbill/orderRefund/getRefundFee", "{\"ticketIdS\":[\"202612080601\"]}");
        JsonObject filed = Approvals.post("E10003", "orderbill/orderRefund/addRefund", "{\"orderSeq\":\"AIR2026120806\",\"reason\":\"行程取消\","
                + "\"willType\":\"1\",\"refundTripList\":" + fee.getAsJsonObject("result").get("ticketFeeList") + "}");
        assertEquals("Z000", filed.get("code").getAsString());
        JsonObject order = store.find("orders", "orderSeq", "AIR2026120806");
        // request, ticket and order are read again after the rejection without a new lookup. The
        // waits below therefore pass only if the server changes these same objects in place.
        JsonObject request = order.getAsJsonArray("actionRequests").get(0).getAsJsonObject();
        JsonObject ticket = order.getAsJsonObject("air").getAsJsonArray("passengers").get(0).getAsJsonObject();
        assertEquals("4", request.get("status").getAsString());
        assertEquals("REFUNDING", ticket.get("ticketStatus").getAsString());

        MainActivity main = Approvals.open();
        RecyclerView rv = main.findViewById(R.id.rvApproveWait);
        Approvals.row(rv, "北京 - 杭州").performClick();
        ApproveDetailActivity detail = TestServer.follow(ApproveDetailActivity.class);
        // Waits until the refund trip list has at least one row and the action bar is shown. Only
        // after that are its texts read and reject clicked.
        TestServer.await(() -> {
            RecyclerView trips = detail.findViewById(R.id.rv_refund_trip_list);
            return trips != null && trips.getAdapter().getItemCount() > 0 && detail.findViewById(R.id.layout_approve_action).isShown();
        });
        Approvals.layOut(detail.findViewById(R.id.rv_refund_trip_list));
        String trips = TestServer.texts(detail.findViewById(R.id.rv_refund_trip_list));
        assertTrue(trips, trips.contains("北京-杭州") && trips.contains("CA1502"));
        assertEquals("退票费用由公司承担：", ((TextView) detail.findViewById(R.id.tv_fee_pay_balance)).getText().toString());
        assertEquals("¥ 98", ((TextView) detail.findViewById(R.id.tv_pay_fee)).getText().toString());
        assertEquals("退票原因：行程取消", ((TextView) detail.findViewById(R.id.tv_refund_reason)).getText().toString());

        detail.findViewById(R.id.btn_approve_reject).performClick();
        ApproveOptionActivity option = TestServer.follow(ApproveOptionActivity.class);
        ((EditText) option.findViewById(R.id.et_approve_option)).setText("行程未变，请按原计划出行");
        option.findViewById(R.id.btn_commit_reject).performClick();
        // The rejection is sent asynchronously, so the request's status is polled until it reads
        // 99.
        TestServer.await(() -> "99".equals(request.get("status").getAsString()));
        assertEquals("TICKETED", ticket.get("ticketStatus").getAsString());
        assertEquals("TICKETED", order.get("orderStatus").getAsString());
        // A rejected refund leaves closeReason as JSON null, unlike a rejected booking, which
        // closes its order with the comment.
        assertTrue(order.get("closeReason").isJsonNull());
        TestServer.await(option::isFinishing);
    }
}
