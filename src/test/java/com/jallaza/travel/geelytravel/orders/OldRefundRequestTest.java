package com.jallaza.travel.geelytravel.orders;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter2;
import com.jallaza.travel.geelytravel.net.request.RetrofitManager;
import com.jallaza.travel.geelytravel.ui.order.action.OldRequestActionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The old refund form (nothing in this version opens it: started with the extras the order detail builds for its
 * request screen, from the same two calls): no reason picked is refused before any request; a reason, the fee, confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class OldRefundRequestTest {

    @Test
    public void refundThroughOldForm() {
        StandInServer server = Orders.login();
        String seq = "AIR2026120801";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OldRequestActionActivity.class)
                .putExtra("key_order_request_action", "refund").putExtra("key_order_seq", seq)
                .putExtra("key_order_action_bean", RetrofitManager.INSTANCE.getOrderBillService().requestOrderRefund(seq).blockingFirst().getResult())
                .putExtra("key_order_regression_bean", TravelTextFormatter2.INSTANCE.toRegressionBean(
                        RetrofitManager.INSTANCE.getOrderBillService().getOrderDetail(seq).blockingFirst().getResult()));
        OldRequestActionActivity screen = Robolectric.buildActivity(OldRequestActionActivity.class, intent).setup().get();
        // the order's one open ticket is ticked; the reasons came in
        Orders.await(() -> screen.findViewById(R.id.layout_own_decide) != null
                && ((LinearLayout) screen.findViewById(R.id.layout_own_decide)).getChildCount() > 0
                && ((RadioGroup) screen.findViewById(R.id.group_order_refund_info)).getChildCount() == 1);
        assertTrue(((android.widget.CheckBox) ((RadioGroup) screen.findViewById(R.id.group_order_refund_info)).getChildAt(0)).isChecked());

        int calls = server.log().size();
        screen.findViewById(R.id.btn_request_action).performClick();
        assertEquals("请选择退票原因", ShadowToast.getTextOfLatestToast());
        assertEquals(calls, server.log().size());

        ((LinearLayout) screen.findViewById(R.id.layout_own_decide)).getChildAt(0).performClick();
        screen.findViewById(R.id.btn_request_action).performClick();
        Fragment[] sheet = new Fragment[1];
        Orders.await(() -> (sheet[0] = Orders.childDialog(screen, "OldSureRefundDialogFragment")) != null && sheet[0].getView() != null);
        View shown = sheet[0].getView();
        // the stand-in's fee: 10% of the ticket
        assertTrue(((TextView) shown.findViewById(R.id.tv_total_refund_fee)).getText().toString().startsWith("¥ "));
        shown.findViewById(R.id.btn_positive).performClick();
        Orders.await(screen::isFinishing);

        JsonObject order = server.store.find("orders", "orderSeq", seq);
        assertEquals("refund", order.getAsJsonArray("actionRequests").get(0).getAsJsonObject().get("action").getAsString());
    }
}
