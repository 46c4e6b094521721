/*
 * Signs the seed user in, opens the car web page and checks that its web view loads the taxi page
 * under the app host, with the session token as the apptoken parameter. It then calls the page's
 * backHome bridge method and expects the screen to be finishing.
 */
package com.jallaza.travel.geelytravel.trains;

import android.webkit.WebView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.LoginSetting;
import com.jallaza.travel.geelytravel.ui.main.main.car.CarWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The car web page the home tile opens: the page address comes from the server, with the session. */
@RunWith(RobolectricTestRunner.class)
public class CarWebPageTest {

    @Test
    public void homePageFromServerThenBackHome() throws Exception {
        SignIn.asSeedUser();
        CarWebViewActivity page = Robolectric.buildActivity(CarWebViewActivity.class).setup().get();
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        // The load may not have happened when setup returns, so the test polls until the shadow
        // web view has recorded a URL; reading it at once could give null.
        TestServer.await(() -> web.getLastLoadedUrl() != null);
        String url = web.getLastLoadedUrl();
        assertTrue(url, url.startsWith(System.getProperty("app.host") + "ch5/taxi/index?apptoken=" + LoginSetting.INSTANCE.getToken()));

        // backHome is looked up by reflection because the object registered under the name appSdk
        // is only known here as Object; invoking it plays the web page's own call into the app.
        Object appSdk = web.getJavascriptInterface("appSdk");
        appSdk.getClass().getMethod("backHome").invoke(appSdk);
        assertTrue(page.isFinishing());
    }
}
