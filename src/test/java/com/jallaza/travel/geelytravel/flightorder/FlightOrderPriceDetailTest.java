/*
 * Opens the scene 1 order form and checks its prices against the fare of the newest stored
 * booking. The service-fee line must read 20 and the total must be fare plus taxes 50 plus fee 20.
 * It then opens the price detail sheet and checks the leg and each amount.
 */
package com.jallaza.travel.geelytravel.flightorder;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.common.dialogfragment.OrderCostDetailDialogFragment;
import com.jallaza.travel.geelytravel.ui.order.create.CreateOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertTrue;

/** The order form's prices: service fee line, total, and the price detail sheet (fare, taxes, service fee per leg). */
@RunWith(RobolectricTestRunner.class)
public class FlightOrderPriceDetailTest {

    @Test
    public void priceDetailSheet() {
        StandInServer server = TestServer.get();
        CreateOrderActivity form = FlightOrders.openOrderForm(1L, "国内出差");
        View root = form.getWindow().getDecorView();
        TestServer.await(() -> TestServer.texts(root).contains("提交审批"));
        List<JsonObject> bookings = server.store.all("flightBookings", b -> true);
        // The last flightBookings entry is the booking this test just made, so its price is the
        // fare shown on the form.
        double fare = bookings.get(bookings.size() - 1).get("price").getAsDouble();
        String texts = TestServer.texts(root);
        assertTrue(texts, texts.contains("不含服务费 ¥20\n"));
        // The sum is truncated to int before matching; a fare of 1000.0 gives "¥ 1070".
        assertTrue(texts, texts.contains("¥ " + (int) (fare + 50 + 20)));

        form.findViewById(R.id.layout_order_price_detail).performClick();
        Fragment[] sheet = new Fragment[1];
        TestServer.await(() -> {
            // The sheet has no tag here, so each top-level fragment's children are scanned by
            // type.
            for (Fragment f : form.getSupportFragmentManager().getFragments()) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof OrderCostDetailDialogFragment) sheet[0] = c;
                }
            }
            return sheet[0] != null;
        });
        // The sheet's texts are read from its dialog window, where it is drawn.
        String detail = TestServer.texts(((DialogFragment) sheet[0]).getDialog().getWindow().getDecorView());
        assertTrue(detail, detail.contains("杭州-北京"));
        // Wrapping amounts in newlines keeps, for example, "50" from matching inside "1050".
        assertTrue(detail, detail.contains("\n" + (int) fare + "\n")); // fare
        assertTrue(detail, detail.contains("\n50\n")); // taxes
        assertTrue(detail, detail.contains("\n20\n")); // service fee
    }
}
