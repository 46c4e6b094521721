/*
 * Checks the URL the train web page loads, then drives its appSdk bridge by reflection.
 * logoutForError("500") must leave the activity open, and backHome must finish it.
 */
package com.jallaza.travel.geelytravel.trains;

import android.webkit.WebView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.LoginSetting;
import com.jallaza.travel.geelytravel.ui.main.main.train.TrainWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The train web page the home tile opens: the stand-in's page with the session, and its appSdk calls. */
@RunWith(RobolectricTestRunner.class)
public class TrainWebPageTest {

    @Test
    public void pageWithSessionThenBackHome() throws Exception {
        SignIn.asSeedUser();
        TrainWebViewActivity page = Robolectric.buildActivity(TrainWebViewActivity.class).setup().get();
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        String url = web.getLastLoadedUrl();
        // The URL starts with the app.host system property, followed by the token that
        // LoginSetting holds after sign-in.
        assertTrue(url, url.startsWith(System.getProperty("app.host") + "th5/#/index?apptoken=" + LoginSetting.INSTANCE.getToken()));
        assertTrue(url, url.contains("usercode=" + LoginSetting.INSTANCE.getUserCode()));

        Object appSdk = web.getJavascriptInterface("appSdk");
        assertNotNull(appSdk);
        // Called before backHome, so the isFinishing check that follows backHome shows that only
        // backHome closed the page.
        appSdk.getClass().getMethod("logoutForError", String.class).invoke(appSdk, "500");
        assertFalse(page.isFinishing());
        appSdk.getClass().getMethod("backHome").invoke(appSdk);
        assertTrue(page.isFinishing());
    }
}
