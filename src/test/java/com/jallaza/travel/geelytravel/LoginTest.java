/*
 * Logs in with an employee id and password through the real screens against the test server. setUp
 * starts the server and marks the privacy consent as given, so start reaches the log-in screen
 * straight from the welcome screen. type fills both fields. The test checks three cases: an empty
 * password keeps the button disabled and sends nothing, a wrong password shows the error toast,
 * and the right one leads to the ad screen.
 */
package com.jallaza.travel.geelytravel;

import android.widget.Button;
import android.widget.EditText;

import com.jallaza.travel.geelytravel.bean.ProtocolSetting;
import com.jallaza.travel.geelytravel.ui.login.ADActivity;
import com.jallaza.travel.geelytravel.ui.login.LoginActivity;
import com.jallaza.travel.geelytravel.ui.login.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Log-in screens, from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
        ProtocolSetting.INSTANCE.setAgreeProtocol(true);
    }

    private LoginActivity start() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        return TestServer.follow(LoginActivity.class);
    }

    private static void type(LoginActivity a, String account, String password) {
        ((EditText) a.findViewById(R.id.et_account)).setText(account);
        ((EditText) a.findViewById(R.id.et_password)).setText(password);
    }

    @Test
    public void employeeIdAndPassword() {
        LoginActivity login = start();
        Button button = login.findViewById(R.id.btn_login);
        // This is the server's call count before typing; it must not grow while the button is
        // disabled.
        int calls = server.log().size();

        type(login, "10001", "");
        assertFalse(button.isEnabled());
        assertEquals(calls, server.log().size());

        type(login, "10001", "wrong-password");
        button.performClick();
        // The answer comes back off the main thread, so the test waits for the toast instead of
        // checking at once.
        TestServer.await(() -> "账号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        type(login, "10001", "Travel@2026");
        button.performClick();
        TestServer.awaitScreen(ADActivity.class);
    }
}
