/*
 * Goes from the log-in screen's forgotten-password link to ResetPasswordActivity. Asking for a
 * code with no phone entered is refused on the device, and no request is sent. With a phone
 * entered, the test reads the code the server stored, types it and reaches SetNewPasswordActivity.
 * Two matching passwords there save the new password on the server and return to LoginActivity on
 * its account tab.
 */
package com.jallaza.travel.geelytravel.login;

import android.content.Intent;
import android.widget.EditText;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.ProtocolSetting;
import com.jallaza.travel.geelytravel.ui.login.LoginActivity;
import com.jallaza.travel.geelytravel.ui.login.ResetPasswordActivity;
import com.jallaza.travel.geelytravel.ui.login.SetNewPasswordActivity;
import com.jallaza.travel.geelytravel.ui.login.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;

/** Reset a forgotten password by phone code: ResetPasswordActivity -> SetNewPasswordActivity -> log-in screen. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    @Test
    public void resetByPhoneCode() {
        StandInServer server = TestServer.get();
        ProtocolSetting.INSTANCE.setAgreeProtocol(true);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        LoginActivity login = TestServer.follow(LoginActivity.class);
        login.findViewById(R.id.tv_forget_password).performClick();
        ResetPasswordActivity reset = TestServer.follow(ResetPasswordActivity.class);

        int calls = server.log().size();
        reset.findViewById(R.id.tv_send_verify).performClick();
        assertEquals("请输入手机号", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The unchanged log size shows the empty phone was caught before any request.
        assertEquals(calls, server.log().size());

        String phone = "13800000001";
        ((EditText) reset.findViewById(R.id.et_account)).setText(phone);
        reset.findViewById(R.id.tv_send_verify).performClick();
        // The "codes" object is checked first, because getAsJsonObject returns null for a missing
        // member and has would then fail before the server had saved anything.
        TestServer.await(() -> server.store.data.has("codes")
                && server.store.data.getAsJsonObject("codes").has("2:" + phone));
        // The code is read back under the key the server builds from "2:" and the phone, so the
        // test always types the code that was sent.
        String code = server.store.data.getAsJsonObject("codes").get("2:" + phone).getAsString();
        ((EditText) reset.findViewById(R.id.et_verify)).setText(code);
        reset.findViewById(R.id.btn_next).performClick();
        SetNewPasswordActivity set = TestServer.awaitScreen(SetNewPasswordActivity.class);

        ((EditText) set.findViewById(R.id.loginInPsw)).setText("Reset@2026");
        ((EditText) set.findViewById(R.id.loginRegisterSurePsw)).setText("Reset@2026");
        // The confirm button of the new-password screen.
        set.findViewById(R.id.button_00fc).performClick();
        Intent[] next = new Intent[1];
        // The save is asynchronous, so the test waits for the next started intent.
        TestServer.await(() -> (next[0] = TestServer.nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("account", next[0].getStringExtra("changeLoginStyle"));
        // The seed user is found by phone number, which shows the new password was saved on the
        // record the code was sent for.
        assertEquals("Reset@2026", server.store.find("users", "phoneNumber", phone).get("password").getAsString());
    }
}
