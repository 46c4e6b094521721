/*
 * Makes two sendMessage calls on one order page. The first runs with READ_PHONE_STATE denied and
 * checks that no SENDTO intent starts and that the page asked for that permission. The second runs
 * with it granted and two active subscriptions in the shadow SubscriptionManager. It checks that a
 * MaterialDialog shows before anything starts and that its positive button then starts the SMS
 * intent.
 */
package com.jallaza.travel.geelytravel.web;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.telephony.SubscriptionManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.jallaza.travel.geelytravel.common.webView.GeelyTripCommonWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A web page's text message: without the phone-state permission the app asks for it and sends nothing; on a phone with two
 * SIM cards it warns first, and "知道了" opens the SMS app.
 */
@RunWith(RobolectricTestRunner.class)
public class WebSmsTest {

    @Test
    public void permissionThenTwoSimWarning() {
        GeelyTripCommonWebViewActivity<?> appSdk = Web.openOrderPage();
        Web.started();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        appSdk.sendMessage("13800000000", "航班已改签");
        // Other intents may start during this call, so only SENDTO is ruled out.
        for (Intent i : Web.started()) assertFalse(Intent.ACTION_SENDTO.equals(i.getAction()));
        // The page's shadow records its latest requestPermissions call, and phone-state must be
        // the first permission requested.
        assertEquals(Manifest.permission.READ_PHONE_STATE,
                shadowOf(Web.page).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Two active subscriptions make the phone count as dual-SIM for the app's check.
        shadowOf(Web.page.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).buildSubscriptionInfo());
        appSdk.sendMessage("13800000000", "航班已改签");
        Dialog warn = ShadowDialog.getLatestDialog();
        assertTrue(warn instanceof MaterialDialog && warn.isShowing());
        // While the warning is open, nothing has been started yet.
        assertTrue(Web.started().isEmpty());
        // The positive action button is taken from the dialog through the library's extension
        // rather than found by its text.
        DialogActionExtKt.getActionButton((MaterialDialog) warn, WhichButton.POSITIVE).performClick();
        List<Intent> opened = Web.started();
        assertEquals(Intent.ACTION_SENDTO, opened.get(0).getAction());
        // The message body reaches the SMS intent unchanged after passing through the dialog.
        assertEquals("航班已改签", opened.get(0).getStringExtra("sms_body"));
    }
}
