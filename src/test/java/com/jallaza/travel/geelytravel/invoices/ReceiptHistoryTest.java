/*
 * Exercises the invoicing history list. A failed and an issued invoice each show a resend control.
 * The issued one is opened to see its detail, its trip list and a resend by email, and then the
 * failed one's detail issues it again. Detail screens are started for result, so each is built by
 * hand from the intent the history list started. The checks end on the stored invoices B9102 and
 * B9101, whose email, retry count and status these steps change.
 */
package com.jallaza.travel.geelytravel.invoices;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.receipt.ReSendReceiptActivity;
import com.jallaza.travel.geelytravel.ui.receipt.ReceiptHistoryListActivity;
import com.jallaza.travel.geelytravel.ui.receipt.ReceiptHomeActivity;
import com.jallaza.travel.geelytravel.ui.receipt.ReceiptingDetailActivity;
import com.jallaza.travel.geelytravel.ui.receipt.ReceiptingStatusActivity;
import com.jallaza.travel.geelytravel.ui.receipt.TripReceiptDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Invoicing history: a failed invoice offers to be issued again, and its detail issues it; an issued one shows its
 * detail and the trips it covers, and is sent to another email (an empty email keeps the button off).
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiptHistoryTest {

    @Test
    public void historyDetailTripsAndResend() {
        StandInServer server = TestServer.get();
        ReceiptHomeActivity home = Receipts.openHome();
        home.findViewById(R.id.textView2).performClick();
        ReceiptHistoryListActivity history = Receipts.follow(ReceiptHistoryListActivity.class);
        RecyclerView rows = history.findViewById(R.id.historyRecyclerView);
        // Both statuses must be present before any row is looked up, because Receipts.row searches
        // only laid-out rows.
        Receipts.await(() -> TestServer.texts(rows).contains("开票失败") && TestServer.texts(rows).contains("开票成功"));
        // a failed invoice (retried once, under the limit of three) can be issued again; an issued one is resent
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(Receipts.row(rows, "开票失败")).itemView
                .findViewById(R.id.btReSend).getVisibility());
        View issued = rows.findViewHolderForAdapterPosition(Receipts.row(rows, "开票成功")).itemView;
        assertEquals(View.VISIBLE, issued.findViewById(R.id.btReSend).getVisibility());

        issued.findViewById(R.id.child_invoice_history).performClick();
        Receipts.await(() -> true);
        // The detail screen is started for result and Robolectric does not launch it, so it is
        // built from the captured intent.
        Intent open = shadowOf(history).getNextStartedActivityForResult().intent;
        ReceiptingDetailActivity detail = Robolectric.buildActivity(ReceiptingDetailActivity.class, open).setup().get();
        TextView orders = detail.findViewById(R.id.textView1_09ab);
        // The order count arrives with the detail's server response, so waiting on it also ensures
        // the email read next has loaded.
        Receipts.await(() -> "共1个订单".equals(orders.getText().toString()));
        assertEquals("zhangsan@example.com", ((TextView) detail.findViewById(R.id.textView3_0a42)).getText().toString());

        detail.findViewById(R.id.secondRelativeLayout).performClick();
        TripReceiptDetailActivity trips = Receipts.follow(TripReceiptDetailActivity.class);
        RecyclerView tripRows = trips.findViewById(R.id.recyclerView);
        // The trip rows load on their own, so the wait is on a trip's place text rather than on
        // the screen opening.
        Receipts.await(() -> TestServer.texts(tripRows).contains("萧山国际机场"));

        // This taps the detail screen, not the trip list, because the detail activity stays built
        // and usable behind it.
        detail.findViewById(R.id.button_00dc).performClick();
        ReSendReceiptActivity resend = Receipts.follow(ReSendReceiptActivity.class);
        EditText mail = resend.findViewById(R.id.resendFirstEditText);
        assertEquals("zhangsan@example.com", mail.getText().toString());
        // Clearing the prefilled email turns submit off, and entering a new email turns it back on
        // before the click.
        mail.setText("");
        assertFalse(resend.findViewById(R.id.submit_button).isEnabled());
        mail.setText("finance@example.com");
        resend.findViewById(R.id.submit_button).performClick();
        TestServer.awaitScreen(ReceiptingStatusActivity.class);
        // Resending updates the issued invoice's stored notify email, so the change is checked in
        // the server record.
        assertEquals("finance@example.com", server.store.find("invoices", "userBillingHistoryId", "B9102").get("notifyEmail").getAsString());

        // the failed invoice's detail issues it again
        rows.findViewHolderForAdapterPosition(Receipts.row(rows, "开票失败")).itemView.findViewById(R.id.child_invoice_history).performClick();
        Receipts.await(() -> true);
        ReceiptingDetailActivity failed = Robolectric.buildActivity(ReceiptingDetailActivity.class,
                shadowOf(history).getNextStartedActivityForResult().intent).setup().get();
        Receipts.await(() -> TestServer.texts(failed.getWindow().getDecorView()).contains("开票失败"));
        assertEquals(View.VISIBLE, failed.findViewById(R.id.button_00dc).getVisibility());
        failed.findViewById(R.id.button_00dc).performClick();
        // Issuing again finishes the detail screen, so the wait ends on that rather than on a new
        // screen.
        Receipts.await(failed::isFinishing);
        // The retry count goes from one to two and the status becomes FINISHED, so issuing again
        // both counts as a retry and succeeds.
        assertEquals("2", server.store.find("invoices", "userBillingHistoryId", "B9101").get("retries").getAsString());
        assertEquals("FINISHED", server.store.find("invoices", "userBillingHistoryId", "B9101").get("status").getAsString());
    }
}
