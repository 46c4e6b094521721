/*
 * Opens the verify-identity screen from settings and types the seed user's password. It waits for
 * the fingerprint screen, checks the toast that screen shows, and checks that tapping the icon
 * adds no fragment tagged fingerprint.
 */
package com.jallaza.travel.geelytravel.mine;

import android.widget.EditText;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.mine.MineFragment;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.SettingActivity;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.fingerprint.FingerprintActivity;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.gesture.VerifyIdentityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Settings -> fingerprint log-in: after the password is verified the fingerprint screen opens; this device has no sensor, so it says so. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintTest {

    @Test
    public void fingerprintAfterPasswordCheck() {
        MineFragment mine = Mine.openMeTab();
        mine.getView().findViewById(R.id.rl_setting).performClick();
        SettingActivity settings = TestServer.follow(SettingActivity.class);
        settings.findViewById(R.id.row2).performClick();
        VerifyIdentityActivity verify = TestServer.follow(VerifyIdentityActivity.class);
        ((EditText) verify.findViewById(R.id.et_password)).setText("Travel@2026");
        // The password is the same one the password-change test uses as the old password, so the
        // check passes and the next screen opens.
        verify.findViewById(R.id.tv_next).performClick();
        FingerprintActivity screen = TestServer.awaitScreen(FingerprintActivity.class);
        // The toast is checked right after the screen opens, before any tap.
        assertEquals("系统不支持指纹功能", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // without a sensor, tapping the fingerprint icon opens nothing
        screen.findViewById(R.id.iv_fingerprint_login).performClick();
        // No fragment carries the tag fingerprint, so the tap added no dialog.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("fingerprint"));
    }
}
