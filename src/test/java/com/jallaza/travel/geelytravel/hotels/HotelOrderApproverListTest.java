/*
 * Adds five more candidates to the first approval level in the server's store, then opens the
 * booking screen. With that many candidates, the level's row starts the common list screen for a
 * result instead of showing a dialog. The test answers with a chosen name and the same content it
 * was given. Submitting must create one order whose level-one approver is the chosen user and
 * which still has two approvers in all.
 */
package com.jallaza.travel.geelytravel.hotels;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.hotel.create.CreateHotelOrderActivity;
import com.jallaza.travel.geelytravel.ui.hotel.create.HotelOrderStatusActivity;
import com.jallaza.travel.geelytravel.ui.main.main.ChooseCommonDateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** More than five candidates for a level: the row opens the approver list screen, whose answer (name, row) picks that level's approver. */
@RunWith(RobolectricTestRunner.class)
public class HotelOrderApproverListTest {

    @Test
    public void chooseFromList() {
        StandInServer server = TestServer.get();
        // Takes the rule for business code B001 and scene 1 and edits its first level's user list
        // in place, before the booking screen is opened.
        JsonArray users = server.store.all("approvalRules", r -> "B001".equals(r.get("businessCode").getAsString())
                && "1".equals(r.get("sceneId").getAsString())).get(0).getAsJsonArray("approvalLevelDataResults")
                .get(0).getAsJsonObject().getAsJsonArray("approvalUserDatas");
        // The codes run E20001 to E20005, so the name "审批员3" goes with E20003.
        for (int i = 1; i <= 5; i++) {
            JsonObject u = new JsonObject();
            u.addProperty("name", "审批员" + i);
            u.addProperty("userCode", "E2000" + i);
            u.addProperty("account", "a" + i);
            u.addProperty("originalApproverCode", "E2000" + i);
            users.add(u);
        }
        CreateHotelOrderActivity order = Hotels.reserveAtour();
        Hotels.awaitShows(order, "请选择");
        Hotels.clickRow((ViewGroup) order.findViewById(R.id.rv_order_approve), "请选择", R.id.itemHotelPassenger);
        ShadowActivity shadow = shadowOf(order);
        // peek leaves the recorded start in place, and its intent is still needed for
        // receiveResult.
        Intent list = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(ChooseCommonDateActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("审批人", list.getStringExtra("title"));
        // The answer carries the chosen name under "selectDate" and passes back the same "content"
        // extra the screen received.
        shadow.receiveResult(list, Activity.RESULT_OK,
                new Intent().putExtra("selectDate", "审批员3").putExtra("content", list.getStringExtra("content")));
        Hotels.awaitShows(order, "审批员3");

        // The store's order count before submitting is the index of the order this click creates.
        int before = server.store.array("orders").size();
        order.findViewById(R.id.tv_hotel_to_pay).performClick();
        Hotels.awaitScreen(HotelOrderStatusActivity.class);
        JsonArray approvers = server.store.array("orders").get(before).getAsJsonObject().getAsJsonArray("approverPersons");
        for (int i = 0; i < approvers.size(); i++) {
            JsonObject a = approvers.get(i).getAsJsonObject();
            // Only the level-one entry is checked against the choice; other levels keep their own
            // approver.
            if (a.get("level").getAsInt() == 1) assertEquals("E20003", a.get("userCode").getAsString());
        }
        // Two approvers show that choosing from the list neither added nor dropped a level.
        assertEquals(2, approvers.size());
    }
}
