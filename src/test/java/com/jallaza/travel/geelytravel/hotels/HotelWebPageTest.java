package com.jallaza.travel.geelytravel.hotels;

import android.content.Intent;
import android.webkit.WebView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.common.webView.GeelyTripCommonWebViewActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The hotel web page container (started with its "url" extra, as its start() builds it): the page fills the screen, its back call closes it. */
@RunWith(RobolectricTestRunner.class)
public class HotelWebPageTest {

    @Test
    public void pageWithoutTitleBarClosesOnBack() {
        TestServer.logIn();
        String url = System.getProperty("app.host") + "m/hotel/1004";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HotelWebViewActivity.class).putExtra("url", url);
        HotelWebViewActivity page = Robolectric.buildActivity(HotelWebViewActivity.class, open).setup().get();
        WebView web = page.findViewById(R.id.webView);
        TestServer.await(() -> url.equals(shadowOf(web).getLastLoadedUrl()));
        // the page draws its own title: the container's bar is hidden
        assertEquals(android.view.View.GONE, page.findViewById(R.id.root_view_layout).getVisibility());
        GeelyTripCommonWebViewActivity<?> appSdk = (GeelyTripCommonWebViewActivity<?>) shadowOf(web).getJavascriptInterface("appSdk");
        appSdk.backHome();
        TestServer.await(page::isFinishing);
        assertTrue(page.isFinishing());
    }
}
