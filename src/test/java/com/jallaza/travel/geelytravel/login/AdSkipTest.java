/*
 * Logs in with the seed account 10001 and its password, going from the welcome screen to the
 * log-in screen. It then waits for ADActivity to appear. Once the countdown label shows its "s 跳过"
 * (seconds, skip) suffix, the test taps the label. It checks that the next started intent targets
 * MainActivity and that the ad screen is finishing.
 */
package com.jallaza.travel.geelytravel.login;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.ProtocolSetting;
import com.jallaza.travel.geelytravel.ui.login.ADActivity;
import com.jallaza.travel.geelytravel.ui.login.LoginActivity;
import com.jallaza.travel.geelytravel.ui.login.WelcomeActivity;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start-up ad after logging in: its countdown shows, skip goes to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class AdSkipTest {

    @Test
    public void adCountdownThenSkip() {
        TestServer.get();
        ProtocolSetting.INSTANCE.setAgreeProtocol(true);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // follow takes the screen the welcome activity opened, expected to be LoginActivity.
        LoginActivity login = TestServer.follow(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_account)).setText("10001");
        ((EditText) login.findViewById(R.id.et_password)).setText("Travel@2026");
        login.findViewById(R.id.btn_login).performClick();
        // The log-in answer arrives asynchronously, so awaitScreen waits until ADActivity has been
        // started.
        ADActivity ad = TestServer.awaitScreen(ADActivity.class);

        TextView countDown = ad.findViewById(R.id.tv_count_down);
        // The countdown text is filled in after the screen opens. Waiting for its suffix makes
        // sure the timer is running before the tap.
        TestServer.await(() -> countDown.getText().toString().endsWith("s 跳过"));
        countDown.performClick();
        Intent next = TestServer.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The ad screen finishes itself once it has started MainActivity.
        assertTrue(ad.isFinishing());
    }
}
