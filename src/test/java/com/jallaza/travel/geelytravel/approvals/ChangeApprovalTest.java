package com.jallaza.travel.geelytravel.approvals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;
import com.jallaza.travel.geelytravel.ui.main.approval.detail.ApproveDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.TimeZone;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * 王五 asks to change his approved flight (北京-杭州, in a few days) to today (the app's summary shows a flight's day only
 * within this year: later days could leave both texts alike): his approver (the seed user) finds the request in the
 * pending list; its detail shows the old and new flight, the change fee and the reason; agreeing lets the request
 * proceed while the order stays ticketed.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeApprovalTest {

    @Test
    public void approveChangeRequest() throws Exception {
        Store store = TestServer.get().store;
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        day.set(Calendar.MILLISECOND, 0);
        JsonObject filed = Approvals.post("E10003", "orderbill/orderChange/addChange", "{\"orderSeq\":\"AIR2026120806\","
                + "\"ticketId\":\"202612080601\",\"changeDate\":" + day.getTimeInMillis() + ",\"changeReason\":\"行程变更\",\"willType\":\"1\"}");
        assertEquals("Z000", filed.get("code").getAsString());
        JsonObject order = store.find("orders", "orderSeq", "AIR2026120806");
        JsonObject request = order.getAsJsonArray("actionRequests").get(0).getAsJsonObject();
        assertEquals("4", request.get("status").getAsString());

        MainActivity main = Approvals.open();
        RecyclerView rv = main.findViewById(R.id.rvApproveWait);
        Approvals.row(rv, "北京 - 杭州").performClick();
        ApproveDetailActivity detail = TestServer.follow(ApproveDetailActivity.class);
        TestServer.await(() -> {
            View v = detail.findViewById(R.id.tv_new_trip_intro);
            return v != null && ((TextView) v).getText().length() > 0 && detail.findViewById(R.id.layout_approve_action).isShown();
        });
        String before = ((TextView) detail.findViewById(R.id.tv_old_trip_intro)).getText().toString();
        String after = ((TextView) detail.findViewById(R.id.tv_new_trip_intro)).getText().toString();
        assertTrue(before, before.contains("北京-杭州") && after.contains("北京-杭州"));
        assertNotEquals(before, after);
        assertEquals("改签费用由公司承担：", ((TextView) detail.findViewById(R.id.tv_fee_pay_balance)).getText().toString());
        assertEquals("¥ 49", ((TextView) detail.findViewById(R.id.tv_pay_fee)).getText().toString());
        assertEquals("改签原因：行程变更", ((TextView) detail.findViewById(R.id.tv_change_reason)).getText().toString());

        detail.findViewById(R.id.btn_approve_agree).performClick();
        Approvals.confirm(detail.getSupportFragmentManager());
        TestServer.await(detail::isFinishing);
        assertEquals("1", request.get("status").getAsString());
        assertEquals("TICKETED", order.get("orderStatus").getAsString());
        assertEquals("AP2026120806", order.get("approvalId").getAsString());
    }
}
