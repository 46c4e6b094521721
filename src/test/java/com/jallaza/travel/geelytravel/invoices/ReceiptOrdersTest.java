/*
 * Opens each product's order list from the invoicing home in turn. It checks that each list shows
 * its first un-invoiced order, or, for car, that the content is hidden. The last list opened,
 * hotel, is then used to pick two orders and follow the running count and total.
 */
package com.jallaza.travel.geelytravel.invoices;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.receipt.ReceiptHomeActivity;
import com.jallaza.travel.geelytravel.ui.receipt.ReceiptListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Invoicing home -> each product's un-invoiced orders (price and service fee); picking hotel orders one by one shows the count and total. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptOrdersTest {

    @Test
    public void chooseOrdersAndSeeTotal() {
        ReceiptHomeActivity home = Receipts.openHome();
        // air, train, car (its only finished order is invoiced already: nothing to offer), hotel
        int[] items = {R.id.firstItem, R.id.fourthItem, R.id.secondItem, R.id.thirdItem};
        // A null entry means the list is expected to be empty, so the wait checks that the content
        // view is gone instead of looking for a text.
        String[] shown = {"6840.00", "573.00", null, "Marina Bay Sands"};
        ReceiptListActivity list = null;
        for (int i = 0; i < items.length; i++) {
            home.findViewById(items[i]).performClick();
            list = Receipts.follow(ReceiptListActivity.class);
            RecyclerView rows = list.findViewById(R.id.rv_approveOrder);
            String expected = shown[i];
            View content = list.findViewById(R.id.ll_approve_content);
            // expected is copied into a local each time round the loop so that the lambda can
            // capture it.
            Receipts.await(() -> expected == null ? content.getVisibility() == View.GONE : TestServer.texts(rows).contains(expected));
        }
        // the hotel list: orders not yet finished (unpaid, cancelled) are not offered
        RecyclerView rows = list.findViewById(R.id.rv_approveOrder);
        Receipts.await(() -> TestServer.texts(rows).contains("上海浦东香格里拉"));
        assertFalse(TestServer.texts(rows).contains("北京国贸大酒店") || TestServer.texts(rows).contains("杭州西湖国宾馆"));
        TextView hint = list.findViewById(R.id.tv_noDataHint);
        // Nothing is picked yet, so the hint shows zero trips and a zero total, and submit stays
        // off.
        assertEquals("共0个行程，共0.00元", hint.getText().toString());
        assertFalse(list.findViewById(R.id.btnSubmit).isEnabled());

        Receipts.tap(rows, Receipts.row(rows, "Marina Bay Sands"));
        Receipts.await(() -> "共1个行程，共2170.00元".equals(hint.getText().toString()));
        Receipts.tap(rows, Receipts.row(rows, "上海浦东香格里拉"));
        // The first pick's 2170.00 plus the second's 1340.00 gives 3510.00 for two trips.
        Receipts.await(() -> "共2个行程，共3510.00元".equals(hint.getText().toString()));
        assertTrue(list.findViewById(R.id.btnSubmit).isEnabled());
    }
}
