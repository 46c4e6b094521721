/*
 * Opens the gesture log-in screen for account 10001 with no fingerprint saved. It taps the log-in
 * method link and checks that the popup shows and hides its pattern option. Choosing the SMS
 * option finishes the gesture screen and starts LoginActivity with extra "changeLoginStyle" set to
 * "message". That screen, built from the same intent, opens on its second tab.
 */
package com.jallaza.travel.geelytravel.login;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.material.tabs.TabLayout;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.GestureSetting;
import com.jallaza.travel.geelytravel.bean.LoginSetting;
import com.jallaza.travel.geelytravel.bean.ProtocolSetting;
import com.jallaza.travel.geelytravel.ui.login.GestureLoginActivity;
import com.jallaza.travel.geelytravel.ui.login.LoginActivity;
import com.jallaza.travel.geelytravel.ui.login.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The log-in method popup of the gesture screen: "SMS log-in" opens the log-in screen on its SMS tab. */
@RunWith(RobolectricTestRunner.class)
public class LoginModeSwitchTest {

    @Test
    public void switchFromGestureToSms() {
        TestServer.get();
        ProtocolSetting.INSTANCE.setAgreeProtocol(true);
        LoginSetting.INSTANCE.setUserAccount("10001");
        GestureSetting.INSTANCE.setHasGesturePassword(true);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        GestureLoginActivity gesture = TestServer.follow(GestureLoginActivity.class);

        gesture.findViewById(R.id.tv_change_login_style).performClick();
        // The latest popup is the one the tap just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // with no fingerprint saved, the popup offers no other pattern method
        assertEquals(View.GONE, popup.getContentView().findViewById(R.id.tv_pop_password).getVisibility());
        // The SMS option.
        popup.getContentView().findViewById(R.id.tv_pop_message).performClick();
        assertTrue(gesture.isFinishing());

        Intent next = TestServer.nextStarted();
        assertEquals("message", next.getStringExtra("changeLoginStyle"));
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The screen is built from the very intent the popup started, so it receives the "message"
        // extra.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // Tab positions count from 0, so 1 is the SMS tab.
        assertEquals(1, ((TabLayout) login.findViewById(R.id.tab_layout)).getSelectedTabPosition());
    }
}
