/*
 * Adds a second candidate to approval level one, so the booking screen must ask for a choice
 * before it submits. The order first fails with a toast naming the unchosen level. Choosing from
 * the dialog then fills the row, and the choice must survive a full rebind of the approver rows.
 * Submitting must create one order with two approvers, and the test checks each one's user code by
 * its level.
 */
package com.jallaza.travel.geelytravel.hotels;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.list.PlainListDialogAdapter;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.hotel.create.CreateHotelOrderActivity;
import com.jallaza.travel.geelytravel.ui.hotel.create.HotelOrderStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;

/** Approvers on the booking screen: a level with two candidates must be chosen (dialog) before the order goes, with both levels' approvers. */
@RunWith(RobolectricTestRunner.class)
public class HotelOrderApproversTest {

    @Test
    public void chooseApprover() {
        StandInServer server = TestServer.get();
        // Takes the first level of the rule for business code B001 and scene 1. Adding to its user
        // list gives that level two candidates.
        JsonObject level1 = server.store.all("approvalRules", r -> "B001".equals(r.get("businessCode").getAsString())
                && "1".equals(r.get("sceneId").getAsString())).get(0).getAsJsonArray("approvalLevelDataResults").get(0).getAsJsonObject();
        JsonObject wang = new JsonObject();
        wang.addProperty("name", "王五");
        wang.addProperty("userCode", "E10003");
        wang.addProperty("account", "wangwu");
        wang.addProperty("originalApproverCode", "E10003");
        level1.getAsJsonArray("approvalUserDatas").add(wang);

        CreateHotelOrderActivity order = Hotels.reserveAtour();
        // Level two already shows its single approver, while level one still shows "请选择" because
        // it has two candidates.
        Hotels.awaitShows(order, "二级审批人", "赵六", "一级审批人", "请选择");
        order.findViewById(R.id.tv_hotel_to_pay).performClick(); // level 1 not chosen yet
        // The toast text must match exactly, and no order should be created.
        assertEquals("请选择一级审批人", ShadowToast.getTextOfLatestToast());

        Hotels.clickRow((ViewGroup) order.findViewById(R.id.rv_order_approve), "请选择", R.id.itemHotelPassenger);
        // Index 1 in the dialog is the second candidate, which is 王五 because he was appended after
        // the existing one.
        MaterialDialog choose = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((PlainListDialogAdapter) DialogListExtKt.getListAdapter(choose)).itemClicked(1);
        Hotels.awaitShows(order, "王五");
        // a rebind of the rows (scroll, data refresh) keeps the choice
        ((RecyclerView) order.findViewById(R.id.rv_order_approve)).getAdapter().notifyDataSetChanged();
        Hotels.awaitShows(order, "王五");
        // The store's order count before submitting is the index of the new order.
        int before = server.store.array("orders").size();
        order.findViewById(R.id.tv_hotel_to_pay).performClick();
        Hotels.awaitScreen(HotelOrderStatusActivity.class);
        JsonArray approvers = server.store.array("orders").get(before).getAsJsonObject().getAsJsonArray("approverPersons");
        assertEquals(2, approvers.size());
        for (int i = 0; i < 2; i++) {
            JsonObject a = approvers.get(i).getAsJsonObject();
            // The level-one approver must be the chosen E10003, and any other level must be
            // E10004.
            assertEquals(a.get("level").getAsInt() == 1 ? "E10003" : "E10004", a.get("userCode").getAsString());
        }
    }
}
