/*
 * Prepares a device that has both a saved fingerprint and a saved gesture for account 10001, with
 * one finger enrolled. It starts the welcome screen and expects the fingerprint log-in screen.
 * Through each screen's log-in method popup it switches to GestureLoginActivity and then back to
 * FingerprintLoginActivity. Each time it checks that the popup's option is labelled with the other
 * pattern method.
 */
package com.jallaza.travel.geelytravel.login;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.FingerprintSetting;
import com.jallaza.travel.geelytravel.bean.GestureSetting;
import com.jallaza.travel.geelytravel.bean.LoginSetting;
import com.jallaza.travel.geelytravel.bean.ProtocolSetting;
import com.jallaza.travel.geelytravel.ui.login.FingerprintLoginActivity;
import com.jallaza.travel.geelytravel.ui.login.GestureLoginActivity;
import com.jallaza.travel.geelytravel.ui.login.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** With both a fingerprint and a gesture saved the app opens on the fingerprint; the popup switches to the gesture and back. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintModeSwitchTest {

    /**
     * Taps the change-style link and returns the option in the popup that opens. The same view id
     * is labelled "手势密码" (gesture password) on the fingerprint screen and "指纹密码" (fingerprint
     * password) on the gesture screen. getLatestPopupWindow returns the popup just shown by that
     * tap.
     */
    private static TextView popupSwitch(android.app.Activity screen) {
        screen.findViewById(R.id.tv_change_login_style).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(R.id.tv_pop_password);
    }

    @Test
    public void switchBetweenFingerprintAndGesture() {
        TestServer.get();
        // One enrolled finger, because with none the fingerprint screen opens on a warning dialog
        // instead, as FingerprintRefusalsTest shows.
        DeviceKeyStore.phone(1);
        ProtocolSetting.INSTANCE.setAgreeProtocol(true);
        LoginSetting.INSTANCE.setUserAccount("10001");
        FingerprintSetting.INSTANCE.setHasFingerprint(true);
        GestureSetting.INSTANCE.setHasGesturePassword(true);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        FingerprintLoginActivity fingerprint = TestServer.follow(FingerprintLoginActivity.class);

        TextView toGesture = popupSwitch(fingerprint);
        assertEquals("手势密码", toGesture.getText().toString());
        // The option click starts the gesture screen, and follow builds it from that intent.
        toGesture.performClick();
        GestureLoginActivity gesture = TestServer.follow(GestureLoginActivity.class);

        TextView toFingerprint = popupSwitch(gesture);
        assertEquals("指纹密码", toFingerprint.getText().toString());
        toFingerprint.performClick();
        // Ends when the fingerprint screen is reached again; its fragment and sensor are not
        // exercised here.
        TestServer.follow(FingerprintLoginActivity.class);
    }
}
