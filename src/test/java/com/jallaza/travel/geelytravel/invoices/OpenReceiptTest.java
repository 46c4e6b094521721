/*
 * Takes one train order from the invoicing home, through the invoice form, to the invoice the
 * server stores. Each step waits for the server's answer before it reads the screen. The
 * more-content screen is built by hand from the intent the form started, and its result is fed
 * back to the form by hand. The final checks read the stored invoice record for the order, not the
 * screen.
 */
package com.jallaza.travel.geelytravel.invoices;

import android.app.Activity;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.receipt.MoreContentActivity;
import com.jallaza.travel.geelytravel.ui.receipt.OpenReceiptDetailActivity;
import com.jallaza.travel.geelytravel.ui.receipt.ReceiptHomeActivity;
import com.jallaza.travel.geelytravel.ui.receipt.ReceiptListActivity;
import com.jallaza.travel.geelytravel.ui.receipt.ReceiptingStatusActivity;
import com.jallaza.travel.geelytravel.ui.receipt.bean.BusinessReceiptInfoBean;
import com.jallaza.travel.geelytravel.ui.receipt.dialog.ConfirmReceiptDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Train order -> fill in the invoice: the company's tax number looked up by its name, phone, email (an empty one
 * keeps the button off), remark and address on the more-content screen, confirm -> the invoice is issued.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenReceiptTest {

    @Test
    public void fillInAndIssueInvoice() {
        StandInServer server = TestServer.get();
        ReceiptHomeActivity home = Receipts.openHome();
        home.findViewById(R.id.fourthItem).performClick();
        ReceiptListActivity list = Receipts.follow(ReceiptListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_approveOrder);
        // The list loads asynchronously, so rows are searched only once the order's amount appears
        // among their texts.
        Receipts.await(() -> TestServer.texts(rows).contains("573.00"));
        Receipts.tap(rows, Receipts.row(rows, "573.00"));
        list.findViewById(R.id.btnSubmit).performClick();
        // The form opens after the order is chosen, and the amount it shows must equal that
        // order's total.
        OpenReceiptDetailActivity detail = TestServer.awaitScreen(OpenReceiptDetailActivity.class);
        AutoCompleteTextView title = detail.findViewById(R.id.id_2131296858);
        EditText tax = detail.findViewById(R.id.clearEditText1);
        // the user's default title comes filled in
        Receipts.await(() -> "吉利商旅测试公司".equals(title.getText().toString()));
        assertEquals("￥573.00", ((TextView) detail.findViewById(R.id.tvZero0)).getText().toString());

        title.setText("杭州吉利");
        ListAdapter found = title.getAdapter();
        // Typing part of a name starts a server lookup, and the wait holds until the adapter has
        // exactly one suggestion whose name starts with the typed city.
        Receipts.await(() -> found.getCount() == 1 && ((BusinessReceiptInfoBean) found.getItem(0)).getName().startsWith("杭州"));
        // The suggestion's view is built inside a throwaway parent and clicked, which selects it
        // and fills in the tax number from the suggestion.
        found.getView(0, null, new FrameLayout(detail)).performClick();
        Receipts.await(() -> "91330100MA27XK5T8L".equals(tax.getText().toString()));
        assertEquals("杭州吉利汽车有限公司", title.getText().toString());

        ((EditText) detail.findViewById(R.id.clearEditText3)).setText("13800000001");
        ((EditText) detail.findViewById(R.id.clearEditText4)).setText("");
        // Every other required field is filled here, so the empty email alone keeps submit off.
        assertFalse(detail.findViewById(R.id.button_00e2).isEnabled());
        ((EditText) detail.findViewById(R.id.clearEditText4)).setText("finance@example.com");
        assertTrue(detail.findViewById(R.id.button_00e2).isEnabled());

        detail.findViewById(R.id.rlBankName).performClick();
        // Robolectric does not launch the more-content screen, so the intent it was started with
        // is captured here and used to build it.
        Intent moreIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(MoreContentActivity.class.getName(), TestServer.nextStarted().getComponent().getClassName());
        MoreContentActivity more = Robolectric.buildActivity(MoreContentActivity.class, moreIntent).setup().get();
        ((EditText) more.findViewById(R.id.id_2131296869)).setText("杭州市滨江区江陵路1760号");
        ((EditText) more.findViewById(R.id.editText)).setText("差旅报销");
        more.findViewById(R.id.button_00e2).performClick();
        assertTrue(more.isFinishing());
        // The two activities were built separately, so the result has to be delivered by hand, and
        // without it the form never sees the address and remark.
        shadowOf(detail).receiveResult(moreIntent, Activity.RESULT_OK, shadowOf(more).getResultIntent());
        assertEquals("已选择5项", ((TextView) detail.findViewById(R.id.tvMark)).getText().toString());

        detail.findViewById(R.id.button_00e2).performClick();
        // One pass of await lets the main looper advance, so the confirm dialog is attached before
        // the fragment list is searched.
        Receipts.await(() -> true);
        ConfirmReceiptDialog confirm = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConfirmReceiptDialog) confirm = (ConfirmReceiptDialog) f;
        }
        assertNotNull(confirm);
        confirm.getView().findViewById(R.id.tvConfirm).performClick();
        TestServer.awaitScreen(ReceiptingStatusActivity.class);
        JsonObject issued = null;
        // The loop keeps the last invoice whose order numbers include this order, and the asserts
        // below check that record.
        for (JsonObject r : server.store.all("invoices", r -> r.get("businessOrderNos").toString().contains("TRN2026121001"))) {
            issued = r;
        }
        assertNotNull(issued);
        assertEquals("杭州吉利汽车有限公司", issued.get("titleName").getAsString());
        assertEquals("91330100MA27XK5T8L", issued.get("taxpayerCode").getAsString());
        assertEquals("finance@example.com", issued.get("notifyEmail").getAsString());
        assertEquals("差旅报销", issued.get("remark").getAsString());
        assertEquals("573.00", issued.get("orderAmount").getAsString());
    }
}
