package com.jallaza.travel.geelytravel.login;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.FingerprintSetting;
import com.jallaza.travel.geelytravel.bean.LoginSetting;
import com.jallaza.travel.geelytravel.bean.ProtocolSetting;
import com.jallaza.travel.geelytravel.ui.login.FingerprintLoginActivity;
import com.jallaza.travel.geelytravel.ui.login.LoginActivity;
import com.jallaza.travel.geelytravel.ui.login.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Fingerprint log-in refused: a phone with no enrolled finger sends the user to the system settings; a finger that
 * matches while the server holds no fingerprint for the account (A149) goes back to the password log-in; a tap on the
 * fingerprint icon warns again while no finger is enrolled, and asks for the finger once one is.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerprintRefusalsTest {

    @Test
    public void refusals() {
        TestServer.get();
        ShadowFingerprintManager sensor = DeviceKeyStore.phone(0);
        ProtocolSetting.INSTANCE.setAgreeProtocol(true);
        LoginSetting.INSTANCE.setUserAccount("10001");
        FingerprintSetting.INSTANCE.setHasFingerprint(true);
        FingerprintSetting.INSTANCE.setFingerprintPassword("device-fp-1");

        // no finger enrolled on the phone
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        FingerprintLoginActivity first = TestServer.follow(FingerprintLoginActivity.class);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("您尚未设置指纹，请在“设置-安全和隐私-指纹“中新建指纹", ((TextView) tip.findViewById(R.id.tv_tip_content)).getText().toString());
        tip.findViewById(R.id.tv_tip_setting).performClick();
        Intent settings = TestServer.nextStarted();
        assertEquals("com.android.settings.Settings", settings.getComponent().getClassName());
        assertTrue(first.isFinishing());

        // a finger enrolled, but the account (seed user 10001) has no fingerprint saved on the server
        sensor.setDefaultFingerprints(1);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        FingerprintLoginActivity second = TestServer.follow(FingerprintLoginActivity.class);
        TestServer.await(() -> true);
        sensor.authenticationSucceeds();
        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = TestServer.nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("account", next[0].getStringExtra("changeLoginStyle"));
        assertTrue(second.isFinishing());

        // no finger enrolled: the user closes the warning and taps the fingerprint icon, which warns again;
        // once a finger is enrolled, the tap asks for it
        sensor.setDefaultFingerprints(0);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        FingerprintLoginActivity third = TestServer.follow(FingerprintLoginActivity.class);
        Dialog warning = ShadowDialog.getLatestDialog();
        warning.findViewById(R.id.tv_tip_know).performClick();
        third.findViewById(R.id.iv_fingerprint_login).performClick();
        assertTrue(ShadowDialog.getLatestDialog() != warning && ShadowDialog.getLatestDialog().isShowing());
        sensor.setDefaultFingerprints(1);
        third.findViewById(R.id.iv_fingerprint_login).performClick();
        TestServer.await(() -> true);
        assertNotNull(third.getSupportFragmentManager().findFragmentByTag("fingerprint"));
    }
}
