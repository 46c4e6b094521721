package com.jallaza.travel.geelytravel.web;

import android.content.Intent;
import android.webkit.WebView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.LoginSetting;
import com.jallaza.travel.geelytravel.bean.MainSetting;
import com.jallaza.travel.geelytravel.ui.login.GestureLoginActivity;
import com.jallaza.travel.geelytravel.ui.main.main.LeisureTravelWebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The leisure travel message page (nothing in the app opens LeisureTravelWebviewActivity: opened by a plain intent) with the
 * session in its address; its appSdk: a 500 changes nothing, a 401 opens the (gesture) log-in screen, goPay hands the
 * payment to Alipay (no payment app answers: the page hears "7000"), backHome closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class LeisureWebTest {

    @Test
    public void messagePageWithSession() throws Exception {
        TestServer.openTab(0);
        MainSetting.INSTANCE.setRefreshMessageCount(false);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LeisureTravelWebviewActivity.class).putExtra("type", "message_center");
        LeisureTravelWebviewActivity page = Robolectric.buildActivity(LeisureTravelWebviewActivity.class, open).setup().get();
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        String url = web.getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://www.travel-portal.example/p/message?apptoken=" + LoginSetting.INSTANCE.getToken()
                + "&usercode=" + LoginSetting.INSTANCE.getUserCode() + "&statusbar="));
        assertTrue(MainSetting.INSTANCE.getRefreshMessageCount());

        Object appSdk = web.getJavascriptInterface("appSdk");
        appSdk.getClass().getMethod("logoutForError", String.class).invoke(appSdk, "500");
        assertFalse(LoginSetting.INSTANCE.getToken().isEmpty());
        appSdk.getClass().getMethod("logoutForError", String.class).invoke(appSdk, "HTTP 401");
        Web.find(Web.started(), GestureLoginActivity.class); // the seed user has a gesture password
        assertEquals("", LoginSetting.INSTANCE.getToken());
        appSdk.getClass().getMethod("goPay", String.class, String.class).invoke(appSdk, "alipay", "biz_content=leisure-order");
        TestServer.await(() -> "javascript:window.h5sdk.payResult('7000')".equals(web.getLastEvaluatedJavascript()));
        appSdk.getClass().getMethod("backHome").invoke(appSdk);
        assertTrue(page.isFinishing());
    }
}
