/*
 * Opens an order page and drives its appSdk. setPageTitle writes the title view, and sendMessage
 * starts an SMS intent without finishing the page. The WebViewClient's shouldOverrideUrlLoading
 * decides by address whether the bridge stays attached. goHome starts the main screen on tab index
 * 0 and finishes the page.
 */
package com.jallaza.travel.geelytravel.web;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.common.webView.GeelyTripCommonWebViewActivity;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A web page sets the container's title, sends a text message through the phone's SMS app, and goes home; a page of
 * another site that it links to gets no appSdk, the app's own page again does.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    @Test
    public void titleMessageHome() {
        GeelyTripCommonWebViewActivity<?> appSdk = Web.openOrderPage();
        // Drains the page's own start-up intents, so the next batch holds only the SMS intent.
        Web.started();
        appSdk.setPageTitle("退票申请");
        assertEquals("退票申请", ((TextView) Web.page.findViewById(R.id.tv_title)).getText().toString());

        // The permission is granted here; WebSmsTest covers the denied case.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        appSdk.sendMessage("13800000000", "航班已改签");
        Intent sms = Web.started().get(0);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(Uri.parse("smsto:13800000000"), sms.getData());
        assertEquals("航班已改签", sms.getStringExtra("sms_body"));
        assertFalse(Web.page.isFinishing());

        WebView web = Web.page.findViewById(R.id.webView);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Calling the client directly stands for the page following a link. Afterwards no
        // interface named appSdk remains on the WebView.
        client.shouldOverrideUrlLoading(web, "https://www.airline.example/baggage");
        assertNull(shadowOf(web).getJavascriptInterface("appSdk"));
        client.shouldOverrideUrlLoading(web, System.getProperty("app.host") + "m/order/flight/INT2026120301?intl=1");
        // The bridge object is the activity itself, so appSdk calls act on this page.
        assertSame(Web.page, shadowOf(web).getJavascriptInterface("appSdk"));

        appSdk.goHome();
        Intent home = Web.find(Web.started(), MainActivity.class);
        // currentFragment 0 selects the main screen's first tab.
        assertEquals(0, home.getIntExtra("currentFragment", -1));
        assertTrue(Web.page.isFinishing());
    }
}
