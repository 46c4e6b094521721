package com.jallaza.travel.geelytravel.invoices;

import android.widget.TextView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.receipt.ReceiptHomeActivity;
import com.jallaza.travel.geelytravel.ui.receipt.ReceiptListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** "全部全选" takes every un-invoiced hotel order (the stand-in sums them); tapping it again clears the choice. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptSelectAllTest {

    @Test
    public void selectAllAndClear() {
        ReceiptHomeActivity home = Receipts.openHome();
        home.findViewById(R.id.thirdItem).performClick();
        ReceiptListActivity list = Receipts.follow(ReceiptListActivity.class);
        TextView hint = list.findViewById(R.id.tv_noDataHint);
        Receipts.await(() -> TestServer.texts(list.findViewById(R.id.rv_approveOrder)).contains("上海浦东香格里拉"));

        list.findViewById(R.id.svApprove).findViewById(R.id.tv_personal_type).performClick();
        Receipts.await(() -> "共2个行程，共3510.00元".equals(hint.getText().toString()));
        assertTrue(TestServer.get().log().stream().anyMatch(l -> l.contains("personal/hotel/order/getSelectedResult")));
        assertTrue(list.findViewById(R.id.btnSubmit).isEnabled());

        list.findViewById(R.id.svApprove).findViewById(R.id.tv_personal_type).performClick();
        Receipts.await(() -> "共0个行程，共0.00元".equals(hint.getText().toString()));
        assertFalse(list.findViewById(R.id.btnSubmit).isEnabled());
    }
}
