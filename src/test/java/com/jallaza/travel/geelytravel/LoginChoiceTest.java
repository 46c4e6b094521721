/*
 * Checks which log-in screen a start opens from the saved settings. With consent given and a
 * gesture password saved, the gesture screen opens. Once a fingerprint is saved as well, the
 * fingerprint screen opens, so it wins over the gesture.
 */
package com.jallaza.travel.geelytravel;

import com.jallaza.travel.geelytravel.bean.FingerprintSetting;
import com.jallaza.travel.geelytravel.bean.GestureSetting;
import com.jallaza.travel.geelytravel.bean.ProtocolSetting;
import com.jallaza.travel.geelytravel.ui.login.FingerprintLoginActivity;
import com.jallaza.travel.geelytravel.ui.login.GestureLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A saved gesture or fingerprint setting makes the start open that log-in screen, fingerprint first. */
@RunWith(RobolectricTestRunner.class)
public class LoginChoiceTest {

    @Test
    public void savedGestureThenFingerprint() {
        TestServer.get();
        ProtocolSetting.INSTANCE.setAgreeProtocol(true);
        GestureSetting.INSTANCE.setHasGesturePassword(true);
        AppStartTest.launch();
        TestServer.follow(GestureLoginActivity.class);
        // The gesture setting is still true here, so this second start shows that the fingerprint
        // takes precedence.
        FingerprintSetting.INSTANCE.setHasFingerprint(true);
        AppStartTest.launch();
        TestServer.follow(FingerprintLoginActivity.class);
    }
}
