/*
 * Opens a scene 1 order form whose scene carries a required remark titled 项目编号 and another with an
 * empty title. One submit tap must be refused with a toast naming the missing field. The first
 * text field in the scene container is then filled. A normal two-tap submit must then store the
 * order with its remark keyed by the title.
 */
package com.jallaza.travel.geelytravel.flightorder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.OrderRemarkResult;
import com.jallaza.travel.geelytravel.ui.order.create.CreateOrderActivity;
import com.jallaza.travel.geelytravel.ui.order.detail.OrderStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;

/** A scene whose order remark "项目编号" is required: the order is refused until it is filled in, then carries it. */
@RunWith(RobolectricTestRunner.class)
public class FlightOrderRemarkTest {

    @Test
    public void requiredRemark() {
        StandInServer server = TestServer.get();
        ArrayList<OrderRemarkResult> remarks = new ArrayList<>(Collections.singletonList(new OrderRemarkResult("项目编号", "0", "", "1")));
        // a required remark without a title gets no row, so it holds nothing back
        remarks.add(new OrderRemarkResult("", "0", "", "1"));
        // The remarks reach the form through the scene that openOrderForm builds; nothing needs to
        // run before the form.
        CreateOrderActivity form = FlightOrders.openOrderForm(1L, "国内出差", remarks, () -> { });
        View root = form.getWindow().getDecorView();
        TestServer.await(() -> TestServer.texts(root).contains("提交审批"));
        // The refusal comes on the first tap, before any passenger summary.
        form.findViewById(R.id.tv_to_pay).performClick();
        assertEquals("项目编号缺失,请填写项目编号", ShadowToast.getTextOfLatestToast());

        // The first EditText under the scene container is taken as the remark's field; if there is
        // none, firstEdit returns null and this line throws.
        firstEdit(form.findViewById(R.id.layout_order_scene_container)).setText("P-001");
        form.findViewById(R.id.tv_to_pay).performClick();
        form.findViewById(R.id.tv_to_pay).performClick();
        OrderStatusActivity status = TestServer.awaitScreen(OrderStatusActivity.class);
        JsonObject order = server.store.find("orders", "orderSeq", status.getIntent().getStringExtra("key_order_seq"));
        // The stored remark is a JSON object string mapping each filled title to its value.
        assertEquals("{\"项目编号\":\"P-001\"}", order.get("remark").getAsString());
    }

    /**
     * Searches depth-first in child order and returns the first EditText found, or null when the
     * subtree holds none.
     */
    private static EditText firstEdit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
