/*
 * Drives the hotel cancel dialog over a confirmed order's detail screen and checks what it shows
 * and what it hands back. The stored order's stay is first moved so that it began an hour ago. The
 * order detail is then opened, and the cancel terms are fetched through the app's own order form
 * service. The dialog is built from those terms, the 行程变更 reason row and then confirm are clicked,
 * and the listener's captured string shows that amount, reason and pay method arrive together.
 */
package com.jallaza.travel.geelytravel.hotels;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.HotelCancelApplyBean;
import com.jallaza.travel.geelytravel.net.request.RetrofitManager;
import com.jallaza.travel.geelytravel.ui.hotel.HotelCancelOrderDialogFragment;
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The hotel cancel dialog over a confirmed order's detail, with the cancel terms the app fetches (getCancelApplyInfo):
 * on the check-in day the first night is charged; a reason is picked and the choice goes to the dialog's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelCancelDialogTest {

    @Test
    public void chargedCancellationWithReason() {
        TestServer.logIn();
        // the stay starts today: cancelling now costs the first night (1320 over 2 nights)
        JsonObject hotel = TestServer.get().store.find("orders", "orderSeq", "HTL2026112001").getAsJsonObject("hotel");
        // Moving check-in an hour (3,600,000 ms) into the past puts now inside the stay. The edit
        // goes straight into the stored order JSON, so it has to happen before the detail or the
        // terms are requested.
        hotel.addProperty("checkInDate", System.currentTimeMillis() - 3_600_000L);
        // Checkout two days after now makes the stay two nights long, which the per-night charge
        // is split over.
        hotel.addProperty("checkOutDate", System.currentTimeMillis() + 2 * 86_400_000L);
        // Order seq plus detail type 1 opens the hotel variant of the order detail; here the
        // activity only hosts the dialog.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("key_order_seq", "HTL2026112001").putExtra("key_order_detail_type", 1);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // blockingFirst makes the terms call synchronous, so the dialog is built from the fetched
        // terms.
        HotelCancelApplyBean terms = RetrofitManager.INSTANCE.getOrderFormService()
                .getCancelApplyInfo("HTL2026112001", "2").blockingFirst().getResult();
        HotelCancelOrderDialogFragment dialog = HotelCancelOrderDialogFragment.Companion.newInstance(terms, "1");
        List<String> confirmed = new ArrayList<>();
        // Each confirm appends one amount|reason|payMethod string, so the list both shows that the
        // callback ran and keeps its arguments.
        dialog.setOnConfirmListener((amount, reason, payMethod) -> confirmed.add(amount + "|" + reason + "|" + payMethod));
        dialog.show(detail.getSupportFragmentManager(), "cancel");
        // The view is null-checked before texts() reads it, and the 行程变更 reason appearing marks
        // the reasons as rendered.
        TestServer.await(() -> Hotels.tick() && dialog.getView() != null && TestServer.texts(dialog.getView()).contains("行程变更"));
        String shown = TestServer.texts(dialog.getView());
        assertTrue(shown, shown.contains("上海浦东香格里拉") && shown.contains("豪华双床房 1间") && shown.contains("取消费用：¥ 660.00"));
        ViewGroup reasons = dialog.getView().findViewById(R.id.cancel_reason_layout);
        // Every row is scanned and only the one containing 行程变更 is clicked; if none matches, no
        // reason is picked and the last assertion fails.
        for (int i = 0; i < reasons.getChildCount(); i++) {
            View row = reasons.getChildAt(i);
            if (TestServer.texts(row).contains("行程变更")) row.performClick();
        }
        dialog.getView().findViewById(R.id.tv_confirm).performClick();
        // The callback can land after the click returns, so the list is awaited before index 0 is
        // read.
        TestServer.await(() -> !confirmed.isEmpty());
        // The expected 660.00 is the 1320 total divided over the two nights, with two decimals.
        // The trailing 1 matches the pay type given to newInstance, not the "2" sent with the
        // terms request.
        assertEquals("660.00|行程变更|1", confirmed.get(0));
    }
}
