package com.jallaza.travel.geelytravel.login;

import android.content.Intent;
import android.view.View;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.login.ADActivity;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;
import com.jallaza.travel.geelytravel.ui.webview.InnerWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Tapping the start-up ad opens the main screen with the ad's page above it (InnerWebViewActivity). */
@RunWith(RobolectricTestRunner.class)
public class AdTapTest {

    @Test
    public void tapAdOpensItsPage() {
        ADActivity ad = TestServer.logIn();
        View picture = ad.findViewById(R.id.iv_ad);
        // the ad's answer arrives after the screen opens; a tap before it does nothing
        TestServer.await(() -> {
            picture.performClick();
            return ad.isFinishing();
        });
        // the main screen, and the ad's page above it
        Intent page = TestServer.nextStarted();
        assertEquals(InnerWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), TestServer.nextStarted().getComponent().getClassName());
        String url = page.getStringExtra("url");
        assertTrue(url, url.equals(System.getProperty("app.host") + "m/ad"));
        InnerWebViewActivity web = Robolectric.buildActivity(InnerWebViewActivity.class, page).setup().get();
        assertTrue(TestServer.get().log().toString(), !web.isFinishing());
    }
}
