package com.jallaza.travel.geelytravel.web;

import android.content.Intent;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.LoginSetting;
import com.jallaza.travel.geelytravel.common.webView.GeelyTripCommonWebViewActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketWebViewActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The web container (GeelyTripCommonWebViewActivity) with a stand-in page; the page's appSdk calls are made as the page would. */
final class Web {
    static AirTicketWebViewActivity page;

    private Web() {
    }

    /** From the app's start: logs in, passes the ad, opens a flight order page as the order list opens it; returns its appSdk. */
    static GeelyTripCommonWebViewActivity<?> openOrderPage() {
        TestServer.openTab(0);
        String url = System.getProperty("app.host") + "m/order/flight/INT2026120301?intl=1&apptoken="
                + LoginSetting.INSTANCE.getToken() + "&usercode=" + LoginSetting.INSTANCE.getUserCode();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AirTicketWebViewActivity.class).putExtra("url", url);
        page = Robolectric.buildActivity(AirTicketWebViewActivity.class, open).setup().get();
        WebView web = page.findViewById(R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        return (GeelyTripCommonWebViewActivity<?>) shadowOf(web).getJavascriptInterface("appSdk");
    }

    /** The screens started since the last call, oldest first (Robolectric hands the latest out first). */
    static List<Intent> started() {
        List<Intent> all = new ArrayList<>();
        for (Intent next; (next = TestServer.nextStarted()) != null; ) all.add(0, next);
        return all;
    }

    /** The screen names in a list of started intents ("" for an intent without a component). */
    static List<String> names(List<Intent> intents) {
        List<String> out = new ArrayList<>();
        for (Intent i : intents) out.add(i.getComponent() == null ? "" : i.getComponent().getShortClassName());
        return out;
    }

    /** The first intent in the list for that screen. */
    static Intent find(List<Intent> intents, Class<?> screen) {
        for (Intent i : intents) {
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) return i;
        }
        fail(screen.getSimpleName() + " was not started: " + names(intents) + " " + intents);
        return null;
    }
}
