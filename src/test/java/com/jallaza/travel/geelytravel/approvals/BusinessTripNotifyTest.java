package com.jallaza.travel.geelytravel.approvals;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.approval.detail.notify.BusinessNotifyApproveDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The user's business-trip application is agreed by his approver; the outcome notice (BusinessNotifyApproveDetailActivity;
 * no row of this version opens it, so it starts with the ids a notice row carries) shows the application, its trip and flow;
 * opened through its link, it starts and shows the flow.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessTripNotifyTest {

    @Test
    public void readOutcomeNotice() throws Exception {
        TestServer.logIn();
        Approvals.post("E10001", "personal/businessTrip/applyOrder/submitBusinessTripApplyOrder",
                String.format(BusinessTripApprovalTest.APPLICATION, "E10001", "北京客户签约", "E10002", "李四"));
        JsonObject pending = BusinessTripApprovalTest.pendingRow("E10002", "北京客户签约");
        Approvals.post("E10002", "personal/approval/handleApprove",
                "{\"approveFlowId\":\"" + pending.get("approvalFlowId").getAsString() + "\",\"approvalStatus\":\"2\"}");
        JsonObject notice = null;
        for (JsonElement e : Approvals.get("E10001", "personal/approval/getNotifyApprovalList?pageIndex=1&pageSize=50")
                .getAsJsonObject("result").getAsJsonArray("list")) {
            if (pending.get("approvalId").equals(e.getAsJsonObject().get("approvalId"))) notice = e.getAsJsonObject();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessNotifyApproveDetailActivity.class)
                .putExtra("key_approve_id", notice.get("approvalId").getAsString())
                .putExtra("key_approve_notifaction_id", notice.get("notificationId").getAsString());
        BusinessNotifyApproveDetailActivity detail = Robolectric.buildActivity(BusinessNotifyApproveDetailActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        TestServer.await(() -> {
            Approvals.layOut(root);
            String shown = TestServer.texts(root);
            return shown.contains("北京客户签约") && shown.contains("杭州") && shown.contains("北京") && shown.contains("李四")
                    && detail.findViewById(R.id.iv_approve_state).getVisibility() == View.VISIBLE;
        });

        // opened through its link (as a push tap opens it), the notice starts and shows the application's flow
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("geelytravel://app/approval/business/notify?approvalId="
                + notice.get("approvalId").getAsString() + "&approvalFlowId=" + pending.get("approvalFlowId").getAsString()),
                RuntimeEnvironment.getApplication(), BusinessNotifyApproveDetailActivity.class);
        View linked = Robolectric.buildActivity(BusinessNotifyApproveDetailActivity.class, link).setup().get().getWindow().getDecorView();
        TestServer.await(() -> {
            Approvals.layOut(linked);
            return TestServer.texts(linked).contains("李四");
        });
    }
}
