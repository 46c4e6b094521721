/*
 * Checks the car fee payment sheet and the payment step after it. The sheet is shown directly over
 * an order detail built from extras, with an amount and two reasons. Its listener writes the
 * chosen method and reason into a shared array, and those two values are then passed to the detail
 * fragment's payCarFee. The test depends on order: the wait dialog must be showing right after
 * payCarFee, and it must be gone once the Alipay dialog fragment has a view.
 */
package com.jallaza.travel.geelytravel.orders;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.common.dialogfragment.AlipayDialogFragment;
import com.jallaza.travel.geelytravel.common.dialogfragment.CarPayMethodDialogFragment;
import com.jallaza.travel.geelytravel.net.dialog.RequestDialog;
import com.jallaza.travel.geelytravel.ui.order.detail.CarOrderDetailFragment;
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A finished ride's fee over the standard (nothing in this version opens the sheet: shown with its own arguments over the
 * car order's detail): company pay needs a reason; with one picked, the sheet hands back method "2" and that reason.
 * Paying the fee with them (the detail's payCarFee): the wait dialog closes as the pay dialog opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CarPayMethodTest {

    @Test
    public void payByCompanyWithReason() {
        TestServer.logIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("orderType", "7").putExtra("key_order_seq", "CAR2026121301");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().get();
        Orders.await(() -> TestServer.texts(detail.getWindow().getDecorView()).contains("CAR2026121301"));

        // Slot 0 receives the pay method and slot 1 the reason; the array lets the listener lambda
        // write both.
        String[] paid = new String[2];
        CarPayMethodDialogFragment sheet = CarPayMethodDialogFragment.Companion.newInstance("72.50", Arrays.asList("临时加班", "行程变更"));
        // The Kotlin listener type returns Unit, so the Java lambda has to return Unit.INSTANCE.
        sheet.setOnPayListener((method, reason) -> {
            paid[0] = method;
            paid[1] = reason;
            return Unit.INSTANCE;
        });
        sheet.show(detail.getSupportFragmentManager(), "CarPayMethodDialogFragment");
        Orders.await(() -> sheet.getView() != null);
        View v = sheet.getView();
        assertTrue(TestServer.texts(v).contains("72.50"));

        v.findViewById(R.id.ll_pay_company).performClick();
        // Choosing company pay alone leaves confirm disabled, because a reason is still required.
        assertFalse(v.findViewById(R.id.tv_pay_confirm).isEnabled());
        // Index 1 selects the second reason in the list passed to newInstance, which is the reason
        // asserted below.
        Orders.open((RecyclerView) v.findViewById(R.id.rv_reason), 1);
        Orders.await(() -> v.findViewById(R.id.tv_pay_confirm).isEnabled());
        v.findViewById(R.id.tv_pay_confirm).performClick();
        // Method "2" is the value the sheet reports for company pay.
        assertEquals("2", paid[0]);
        assertEquals("行程变更", paid[1]);

        CarOrderDetailFragment car = (CarOrderDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.order_detail_fl);
        car.payCarFee(paid[0], paid[1]);
        // The latest dialog is read straight after payCarFee, before any polling, so it is the
        // wait dialog that the call opened.
        RequestDialog wait = (RequestDialog) ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        AlipayDialogFragment[] pay = new AlipayDialogFragment[1];
        Orders.await(() -> (pay[0] = (AlipayDialogFragment) Orders.childDialog(detail, "AlipayDialogFragment")) != null && pay[0].getView() != null);
        // This is checked only after the pay dialog has a view, so the wait dialog must be closed
        // by the time the pay step opens.
        assertFalse(wait.isShowing());
    }
}
