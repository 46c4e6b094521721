package com.jallaza.travel.geelytravel.web;

import com.jallaza.travel.geelytravel.bean.LoginSetting;
import com.jallaza.travel.geelytravel.common.webView.GeelyTripCommonWebViewActivity;
import com.jallaza.travel.geelytravel.ui.login.GestureLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A web page's error: a 401 ends the session and opens the (gesture) log-in screen with its tip; other codes change nothing. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeLogoutTest {

    @Test
    public void logoutOn401Only() {
        GeelyTripCommonWebViewActivity<?> appSdk = Web.openOrderPage();
        String token = LoginSetting.INSTANCE.getToken();
        Web.started();
        appSdk.logoutForError("500");
        assertFalse(Web.names(Web.started()).contains(".ui.login.GestureLoginActivity"));
        assertEquals(token, LoginSetting.INSTANCE.getToken());

        appSdk.logoutForError("401");
        Web.find(Web.started(), GestureLoginActivity.class); // the seed user has a gesture password
        assertEquals("", LoginSetting.INSTANCE.getToken());
        assertTrue(LoginSetting.INSTANCE.isShowTips());
        assertFalse(token.isEmpty());
    }
}
