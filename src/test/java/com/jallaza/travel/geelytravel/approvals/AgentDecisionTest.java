/*
 * Adds an entrust record to the store so that the seed user E10001 (张三) acts for E10003. It then
 * opens the approvals tab and agrees to the 北京 - 深圳 row through the confirm dialog. Afterwards it
 * checks the store itself: the approval's status, who handled its first step, the order's status
 * and a notification addressed to E10003.
 */
package com.jallaza.travel.geelytravel.approvals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * An approver's agent: while 王五's entrust to the user runs, 王五's pending approval is in the user's list;
 * the user agrees for him, the flight is ticketed and 王五 is told who decided (an agent notification).
 */
@RunWith(RobolectricTestRunner.class)
public class AgentDecisionTest {

    @Test
    public void agentAgreesForApprover() {
        Store store = TestServer.get().store;
        long now = System.currentTimeMillis();
        // The entrust must be in the store before the approvals tab opens, since the pending list
        // is loaded when the tab opens.
        JsonObject entrust = new JsonObject();
        entrust.addProperty("id", store.nextId());
        entrust.addProperty("userCode", "E10003");
        entrust.addProperty("entrustUserCode", "E10001");
        entrust.addProperty("entrustUserName", "张三");
        // The window runs from one hour ago (3,600,000 ms) to one day ahead (86,400,000 ms), so
        // the current time falls inside it.
        entrust.addProperty("entrustDateStart", now - 3_600_000L);
        entrust.addProperty("entrustDateEnd", now + 86_400_000L);
        store.array("approvalEntrusts").add(entrust);

        MainActivity main = Approvals.open();
        RecyclerView rv = main.findViewById(R.id.rvApproveWait);
        Approvals.row(rv, "北京 - 深圳").findViewById(R.id.tv_approve_agree).performClick();
        Approvals.confirm(main.getSupportFragmentManager());

        JsonObject approval = store.find("approvals", "approvalId", "AP2026121108");
        // The decision is saved asynchronously, so the test waits for status "3", the same status
        // the agree path reaches in the other approval tests.
        TestServer.await(() -> "3".equals(approval.get("approvalStatus").getAsString()));
        // The first step records E10001, the agent, as its handler rather than E10003.
        assertEquals("E10001", approval.getAsJsonArray("steps").get(0).getAsJsonObject().get("handledBy").getAsString());
        assertEquals("TICKETED", store.find("orders", "orderSeq", "AIR2026121108").get("orderStatus").getAsString());
        boolean told = false;
        for (JsonElement e : approval.getAsJsonArray("notifications")) {
            JsonObject n = e.getAsJsonObject();
            // The |= keeps a match once it is found, so any single notification meeting all four
            // conditions passes.
            told |= "E10003".equals(n.get("userCode").getAsString()) && "1".equals(n.get("notificationType").getAsString())
                    && "张三".equals(n.get("agentName").getAsString()) && "2".equals(n.get("decision").getAsString());
        }
        // On failure the message prints the whole approval record.
        assertTrue(approval.toString(), told);
    }
}
