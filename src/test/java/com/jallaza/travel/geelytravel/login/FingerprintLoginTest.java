package com.jallaza.travel.geelytravel.login;


import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.FingerprintSetting;
import com.jallaza.travel.geelytravel.bean.LoginSetting;
import com.jallaza.travel.geelytravel.bean.ProtocolSetting;
import com.jallaza.travel.geelytravel.ui.login.ADActivity;
import com.jallaza.travel.geelytravel.ui.login.FingerprintLoginActivity;
import com.jallaza.travel.geelytravel.ui.login.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowFingerprintManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Log in with the saved fingerprint: the app opens on the fingerprint screen, the sensor's match logs in. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintLoginTest {

    @Test
    public void fingerprintLogIn() {
        TestServer.get().store.find("users", "userCode", "E10001").addProperty("fingerprintPassword", "device-fp-1");
        // the phone: a sensor with an enrolled finger, a secure lock screen, its key store
        ShadowFingerprintManager sensor = DeviceKeyStore.phone(1);
        // what an earlier log-in and the fingerprint setting left on the device
        ProtocolSetting.INSTANCE.setAgreeProtocol(true);
        LoginSetting.INSTANCE.setUserAccount("10001");
        FingerprintSetting.INSTANCE.setHasFingerprint(true);
        FingerprintSetting.INSTANCE.setFingerprintPassword("device-fp-1");

        Robolectric.buildActivity(WelcomeActivity.class).setup();
        FingerprintLoginActivity screen = TestServer.follow(FingerprintLoginActivity.class);
        TestServer.await(() -> true);
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("fingerprint"));

        sensor.authenticationSucceeds();
        TestServer.awaitScreen(ADActivity.class);
        assertEquals("E10001", LoginSetting.INSTANCE.getUserCode());
    }
}
