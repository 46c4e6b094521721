/*
 * Opens an air order's detail, grants CALL_PHONE on the shadow application before tapping the
 * phone icon, presses the positive button of the MaterialDialog that appears, then waits for a
 * started intent with ACTION_CALL whose data has the tel scheme.
 */
package com.jallaza.travel.geelytravel.orders;

import android.Manifest;
import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** An order's detail -> the phone icon: with the call permission granted, "拨打" places the call. */
@RunWith(RobolectricTestRunner.class)
public class CallServiceTest {

    @Test
    public void callCustomerService() {
        OrderDetailActivity detail = Orders.airDetail("AIR2026120801");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.iv_title_call).performClick();
        // The dialog may be shown after the click returns, so the latest dialog is polled until it
        // is a MaterialDialog that is showing.
        Orders.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        Intent[] call = new Intent[1];
        // The one-slot array lets the lambda keep the intent it found; each poll takes the next
        // started intent, so intents with another action are passed over until a call appears.
        Orders.await(() -> (call[0] = TestServer.nextStarted()) != null && Intent.ACTION_CALL.equals(call[0].getAction()));
        assertEquals("tel", call[0].getData().getScheme());
    }
}
