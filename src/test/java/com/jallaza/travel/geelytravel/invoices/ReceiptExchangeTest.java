/*
 * Exchanges an issued invoice for one with a personal title and checks both records on the server.
 * The exchange control in the history row opens the same invoice form used for new invoices. After
 * confirming, the original must carry the exchanging status, and a finished invoice for the same
 * car order must exist with the new title.
 */
package com.jallaza.travel.geelytravel.invoices;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.receipt.OpenReceiptDetailActivity;
import com.jallaza.travel.geelytravel.ui.receipt.ReceiptHistoryListActivity;
import com.jallaza.travel.geelytravel.ui.receipt.ReceiptHomeActivity;
import com.jallaza.travel.geelytravel.ui.receipt.ReceiptingStatusActivity;
import com.jallaza.travel.geelytravel.ui.receipt.dialog.ConfirmReceiptDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Invoicing history -> exchange an issued invoice for one with a personal title: the old one is marked replaced. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptExchangeTest {

    @Test
    public void exchangeForPersonalTitle() {
        StandInServer server = TestServer.get();
        ReceiptHomeActivity home = Receipts.openHome();
        home.findViewById(R.id.textView2).performClick();
        ReceiptHistoryListActivity history = Receipts.follow(ReceiptHistoryListActivity.class);
        RecyclerView rows = history.findViewById(R.id.historyRecyclerView);
        Receipts.await(() -> TestServer.texts(rows).contains("开票成功"));
        // The exchange control sits inside the issued row, so the row is first found by its status
        // text.
        rows.findViewHolderForAdapterPosition(Receipts.row(rows, "开票成功")).itemView.findViewById(R.id.cbExChange).performClick();
        OpenReceiptDetailActivity detail = Receipts.follow(OpenReceiptDetailActivity.class);

        // personal title: no tax number needed
        detail.findViewById(R.id.tv_personal_type).performClick();
        ((EditText) detail.findViewById(R.id.id_2131296858)).setText("张三");
        ((EditText) detail.findViewById(R.id.clearEditText3)).setText("13800000001");
        // A personal title and phone are filled, so the empty email alone keeps submit off.
        assertFalse(detail.findViewById(R.id.button_00e2).isEnabled());
        ((EditText) detail.findViewById(R.id.clearEditText4)).setText("zhangsan@example.com");
        assertTrue(detail.findViewById(R.id.button_00e2).isEnabled());
        detail.findViewById(R.id.button_00e2).performClick();
        Receipts.await(() -> true);
        ConfirmReceiptDialog confirm = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConfirmReceiptDialog) confirm = (ConfirmReceiptDialog) f;
        }
        assertNotNull(confirm);
        confirm.getView().findViewById(R.id.tvConfirm).performClick();
        TestServer.awaitScreen(ReceiptingStatusActivity.class);

        // The original invoice is looked up by its history id and must now have the EXCHANGEING
        // status.
        assertEquals("EXCHANGEING", server.store.find("invoices", "userBillingHistoryId", "B9102").get("status").getAsString());
        JsonObject replacement = null;
        // Filtering on FINISHED as well as on the order number leaves out the invoice being
        // exchanged, whose status is EXCHANGEING.
        for (JsonObject r : server.store.all("invoices", r -> r.get("businessOrderNos").toString().contains("CAR2026120101")
                && "FINISHED".equals(r.get("status").getAsString()))) {
            replacement = r;
        }
        assertNotNull(replacement);
        // Type 2 is what the personal-title tab stores, while ReceiptTitlesTest sees 1 for a
        // company title.
        assertEquals("2", replacement.get("titleType").getAsString());
        assertEquals("张三", replacement.get("titleName").getAsString());
    }
}
