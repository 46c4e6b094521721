package com.jallaza.travel.geelytravel.orders;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.bean.OrderActionInfoBean;
import com.jallaza.travel.geelytravel.bean.RequestActionBean;
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter2;
import com.jallaza.travel.geelytravel.net.request.RetrofitManager;
import com.jallaza.travel.geelytravel.ui.order.action.OldRequestActionActivity;
import com.jallaza.travel.geelytravel.ui.order.action.select.OldActionSelectTripFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The old refund form (nothing in this version opens it: started with the extras the order detail builds for its
 * request screen, from the same two calls): no reason picked is refused before any request; a reason, the fee, confirm.
 * An earlier trip with a ticket but no flight: the one ticked option still refunds the order's own ticket. A single
 * ticket already checked in is shown as not refundable and not ticked.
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
        RequestActionBean withEarlier = RetrofitManager.INSTANCE.getOrderBillService().requestOrderRefund(seq).blockingFirst().getResult();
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

        // an earlier trip with a ticket but no flight adds no option: the ticked option still refunds the order's ticket
        String ticket = withEarlier.getApplyTicketInfo().get(0).getApplyTicket().getTicketId();
        OldRequestActionActivity earlier = Orders.withFlightlessTripFirst(intent, withEarlier);
        Orders.await(() -> earlier.findViewById(R.id.group_order_refund_info) != null
                && ((RadioGroup) earlier.findViewById(R.id.group_order_refund_info)).getChildCount() == 1);
        OldActionSelectTripFragment select = (OldActionSelectTripFragment) Orders.fragment(earlier, OldActionSelectTripFragment.class);
        assertEquals(ticket, select.buildRequestTrip().getRequestTripList().get(0).getApplyTicket().getTicketId());

        // a single ticket already checked in shows as not refundable and is not ticked for the refund
        OrderActionInfoBean checkedIn = withEarlier.getApplyTicketInfo().get(1);
        checkedIn.getApplyTicket().setTicketUserStatus("CHECKED IN");
        withEarlier.setApplyTicketInfo(Collections.singletonList(checkedIn));
        OldRequestActionActivity used = Robolectric.buildActivity(OldRequestActionActivity.class,
                new Intent(intent).putExtra("key_order_action_bean", withEarlier)).setup().get();
        Orders.await(() -> used.findViewById(R.id.group_order_refund_info) != null
                && ((RadioGroup) used.findViewById(R.id.group_order_refund_info)).getChildCount() == 1);
        android.widget.CheckBox only = (android.widget.CheckBox) ((RadioGroup) used.findViewById(R.id.group_order_refund_info)).getChildAt(0);
        assertTrue(only.getText().toString(), only.getText().toString().contains("不可退票"));
        assertFalse(only.isChecked());
        OldActionSelectTripFragment usedSelect = (OldActionSelectTripFragment) Orders.fragment(used, OldActionSelectTripFragment.class);
        assertTrue(usedSelect.buildRequestTrip().getRequestTripList().isEmpty());
    }
}
