package com.jallaza.travel.geelytravel;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.jallaza.travel.geelytravel.bean.FingerprintSetting;
import com.jallaza.travel.geelytravel.bean.GestureSetting;
import com.jallaza.travel.geelytravel.bean.ProtocolSetting;
import com.jallaza.travel.geelytravel.ui.login.FingerprintLoginActivity;
import com.jallaza.travel.geelytravel.ui.login.GestureLoginActivity;
import com.jallaza.travel.geelytravel.ui.login.LoginActivity;
import com.jallaza.travel.geelytravel.ui.login.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: the welcome screen, the privacy consent and the choice of log-in screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private Application app;

    @Before
    public void setUp() {
        TestServer.get();
        app = RuntimeEnvironment.getApplication();
    }

    private WelcomeActivity launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
    }

    private DialogFragment consent(WelcomeActivity activity) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("privacy_protocol");
    }

    private String nextScreen() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstStartAsksConsentAndAgreeOpensPasswordLogin() {
        WelcomeActivity activity = launch();
        DialogFragment dialog = consent(activity);
        assertNotNull(dialog);
        assertNull(nextScreen());
        dialog.getDialog().findViewById(R.id.tv_protocol_agree).performClick();
        TestServer.await(() -> true);
        assertTrue(ProtocolSetting.INSTANCE.getAgreeProtocol());
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    @Test
    public void disagreeClosesTheApp() {
        WelcomeActivity activity = launch();
        consent(activity).getDialog().findViewById(R.id.tv_protocol_disagree).performClick();
        assertTrue(activity.isFinishing());
        assertNull(nextScreen());
        assertTrue(!ProtocolSetting.INSTANCE.getAgreeProtocol());
    }

    @Test
    public void nextStartSkipsTheConsent() {
        ProtocolSetting.INSTANCE.setAgreeProtocol(true);
        WelcomeActivity activity = launch();
        assertNull(consent(activity));
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    @Test
    public void savedGestureOrFingerprintOpensThatLogin() {
        ProtocolSetting.INSTANCE.setAgreeProtocol(true);
        GestureSetting.INSTANCE.setHasGesturePassword(true);
        launch();
        assertEquals(GestureLoginActivity.class.getName(), nextScreen());
        FingerprintSetting.INSTANCE.setHasFingerprint(true);
        launch();
        assertEquals(FingerprintLoginActivity.class.getName(), nextScreen());
    }
}
