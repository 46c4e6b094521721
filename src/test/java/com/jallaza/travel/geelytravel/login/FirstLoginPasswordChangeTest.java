/*
 * Logs in as seed employee 10002, whose first log-in is still pending, and expects
 * ChangePasswordActivity titled "首次登陆重置密码" (first log-in, reset password). A new password and a
 * differing repeat are refused on the device with a toast, and no request is sent. Matching
 * entries are saved on the server and clear its firstLoginStatus flag. The app then goes to
 * MainActivity with the log-in result attached and only then stores the user code.
 */
package com.jallaza.travel.geelytravel.login;

import android.widget.EditText;
import android.widget.TextView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.LoginSetting;
import com.jallaza.travel.geelytravel.bean.ProtocolSetting;
import com.jallaza.travel.geelytravel.ui.login.LoginActivity;
import com.jallaza.travel.geelytravel.ui.login.WelcomeActivity;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.ChangePasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;
import android.content.Intent;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** First login: the forced password change (ChangePasswordActivity) before going on, with a mismatch refused. */
@RunWith(RobolectricTestRunner.class)
public class FirstLoginPasswordChangeTest {

    @Test
    public void forcedPasswordChange() {
        StandInServer server = TestServer.get();
        ProtocolSetting.INSTANCE.setAgreeProtocol(true);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        LoginActivity login = TestServer.follow(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_account)).setText("10002");
        ((EditText) login.findViewById(R.id.et_password)).setText("Init@2026");
        login.findViewById(R.id.btn_login).performClick();

        ChangePasswordActivity change = TestServer.awaitScreen(ChangePasswordActivity.class);
        assertEquals("首次登陆重置密码", ((TextView) change.findViewById(R.id.tv_set_new_password)).getText().toString());
        // The user code stays empty until the password is changed, so the log-in is not complete
        // yet.
        assertEquals("", LoginSetting.INSTANCE.getUserCode());

        // The request log size is taken before the mismatch, so the check below proves the refusal
        // happened on the device without calling the server.
        int calls = server.log().size();
        ((EditText) change.findViewById(R.id.et_new_password)).setText("New@2026");
        ((EditText) change.findViewById(R.id.et_repeat_password)).setText("New@2027");
        change.findViewById(R.id.btn_finish).performClick();
        // "两次输入不一致，请确认" means the two entries differ. String.valueOf keeps the comparison working
        // when no toast was shown and the text is null.
        assertEquals("两次输入不一致，请确认", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(calls, server.log().size());

        ((EditText) change.findViewById(R.id.et_repeat_password)).setText("New@2026");
        change.findViewById(R.id.btn_finish).performClick();
        Intent[] next = new Intent[1];
        // A lambda cannot assign a local, so the one-element array carries out the intent found
        // once nextStarted returns one.
        TestServer.await(() -> (next[0] = TestServer.nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // The stored record for employee 10002 now holds the new password, and the first log-in
        // flag is cleared.
        JsonObject user = server.store.find("users", "employeeId", "10002");
        assertEquals("New@2026", user.get("password").getAsString());
        assertFalse(user.get("firstLoginStatus").getAsBoolean());
        // Employee 10002 maps to user code E10002, which is saved only after the change succeeds.
        assertEquals("E10002", LoginSetting.INSTANCE.getUserCode());
        // MainActivity receives the log-in answer as the serializable extra "login".
        assertNotNull(next[0].getSerializableExtra("login"));
    }
}
