package com.jallaza.travel.geelytravel.approvals;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.net.dialog.RequestDialog;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** An approval decided elsewhere (by an agent) after the list was shown: agreeing it again is refused with the server's message; with no server, agreeing fails as a network error. */
@RunWith(RobolectricTestRunner.class)
public class HandledElsewhereTest {

    @Test
    public void agreeAfterAgentDecided() {
        MainActivity main = Approvals.open();
        RecyclerView rv = main.findViewById(R.id.rvApproveWait);
        Store store = TestServer.get().store;
        JsonObject approval = store.find("approvals", "approvalId", "AP2026121505");
        JsonObject step = approval.getAsJsonArray("steps").get(0).getAsJsonObject();
        step.addProperty("approvalStatus", "3");
        step.addProperty("handledBy", "E10002");
        approval.addProperty("approvalStatus", "4");

        Approvals.row(rv, "杭州吉利大厦").findViewById(R.id.tv_approve_agree).performClick();
        Approvals.confirm(main.getSupportFragmentManager());
        TestServer.await(() -> "该审批已处理".equals(ShadowToast.getTextOfLatestToast()));
        // the submission's wait dialog closes with the refusal
        RequestDialog wait = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof RequestDialog) wait = (RequestDialog) d;
        }
        assertFalse(wait.isShowing());
        assertEquals("E10002", step.get("handledBy").getAsString());
        assertEquals("4", approval.get("approvalStatus").getAsString());

        // with the server gone, agreeing another fails as a network error, and the wait dialog closes too
        TestServer.get().stop();
        Approvals.row(rv, "酒店申请").findViewById(R.id.tv_approve_agree).performClick();
        Approvals.confirm(main.getSupportFragmentManager());
        assertTrue(wait.isShowing());
        RequestDialog submitted = wait;
        TestServer.await(() -> !submitted.isShowing());
    }
}
