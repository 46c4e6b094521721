/*
 * Files a business-trip application as E10003 through a direct POST, with E10001 (张三) as its
 * approver. It looks up the matching pending row through the approver's own GET call and starts
 * BusinessApproveDetailActivity with that row's approval and flow ids. It waits until the detail
 * shows the reason, company, cities and approver, then agrees through the confirm dialog and
 * checks both records in the store. BusinessTripNotifyTest reuses APPLICATION and pendingRow.
 */
package com.jallaza.travel.geelytravel.approvals;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.approval.detail.BusinessApproveDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Store;

import static org.junit.Assert.assertEquals;

/**
 * A colleague's business-trip application waits for the user: its detail (BusinessApproveDetailActivity; no row of this
 * version opens it, so it starts with the ids a row carries) shows the applicant's reason and trips; the user agrees in the confirm dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessTripApprovalTest {

    /**
     * The four %s fill, in this order, passengerCode, outReason, approverCode and approverName.
     * There is one flight and one level-1 approver, and the flight day comes from
     * TestServer.seedDay.
     */
    static final String APPLICATION = "{\"passengerCode\":\"%s\",\"sceneId\":\"1\",\"sceneName\":\"国内出差\",\"costCenterCode\":\"CC001\","
            + "\"costCenterName\":\"差旅部成本中心\",\"businessName\":\"吉利商旅测试公司\",\"outReason\":\"%s\","
            + "\"flightInfoList\":[{\"departureCityName\":\"杭州\",\"arrivalCityName\":\"北京\",\"departDate\":\"" + TestServer.seedDay("2026-12-20") + "\"}],"
            + "\"approvers\":[{\"approverCode\":\"%s\",\"approverName\":\"%s\",\"approverLevel\":1}]}";

    /** The approver's pending list row of the application with that reason (its approval is "APPLY" + applyId). */
    static JsonObject pendingRow(String userCode, String reason) throws Exception {
        // The application is found by its outReason, so each test uses a reason no other
        // application shares.
        String id = "APPLY" + TestServer.get().store.find("applyOrders", "outReason", reason).get("applyId").getAsString();
        // The list is fetched with the approver's own token, status=1 and up to 50 rows from the
        // first page.
        for (JsonElement e : Approvals.get(userCode, "personal/approval/getApprovalList?status=1&pageIndex=1&pageSize=50")
                .getAsJsonObject("result").getAsJsonArray("list")) {
            // The approval id built above is the only field used to match a row.
            if (id.equals(e.getAsJsonObject().get("approvalId").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no pending approval " + id + " for " + userCode);
    }

    @Test
    public void reviewAndAgree() throws Exception {
        TestServer.logIn();
        Store store = TestServer.get().store;
        // Posted with E10003's token, so the application is E10003's and waits on E10001.
        Approvals.post("E10003", "personal/businessTrip/applyOrder/submitBusinessTripApplyOrder",
                String.format(APPLICATION, "E10003", "北京展会布展", "E10001", "张三"));
        JsonObject row = pendingRow("E10001", "北京展会布展");
        // The detail starts with the two ids a pending row carries, taken from the fetched row.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessApproveDetailActivity.class)
                .putExtra("key_approve_id", row.get("approvalId").getAsString())
                .putExtra("key_approve_flow_id", row.get("approvalFlowId").getAsString());
        BusinessApproveDetailActivity detail = Robolectric.buildActivity(BusinessApproveDetailActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        TestServer.await(() -> {
            // Laid out on each try, so texts bound after the data arrives are included in what is
            // read.
            Approvals.layOut(root);
            String shown = TestServer.texts(root);
            return shown.contains("北京展会布展") && shown.contains("吉利商旅测试公司") && shown.contains("杭州")
                    && shown.contains("北京") && shown.contains("张三");
        });

        detail.findViewById(R.id.btn_approve_agree).performClick();
        // Approvals.confirm searches nested fragment managers for the shown dialog and taps its
        // positive button.
        Approvals.confirm(detail.getSupportFragmentManager());
        String id = row.get("approvalId").getAsString();
        // Status "3" is awaited because the decision is saved asynchronously.
        TestServer.await(() -> "3".equals(store.find("approvals", "approvalId", id).get("approvalStatus").getAsString()));
        // After the agree, the application itself moves to applyOrderStatus "2".
        assertEquals("2", store.find("applyOrders", "outReason", "北京展会布展").get("applyOrderStatus").getAsString());
    }
}
