/*
 * Walks the SMS-code log-in against the test server. Selecting tab 1 turns the forget-password
 * text into the get-code button, and an empty phone is refused with a toast and no request. A
 * filled phone makes the server store a code under "1:" plus the phone while the button counts
 * down. A code that differs from the stored one is rejected, and the stored code then opens the ad
 * screen and finishes the log-in screen.
 */
package com.jallaza.travel.geelytravel.login;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.ProtocolSetting;
import com.jallaza.travel.geelytravel.ui.login.ADActivity;
import com.jallaza.travel.geelytravel.ui.login.LoginActivity;
import com.jallaza.travel.geelytravel.ui.login.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Log in with phone number and SMS code (tab 1): send the code, the resend countdown, a wrong code, the right one. */
@RunWith(RobolectricTestRunner.class)
public class SmsCodeLoginTest {

    @Test
    public void phoneAndSmsCode() {
        StandInServer server = TestServer.get();
        ProtocolSetting.INSTANCE.setAgreeProtocol(true);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        LoginActivity login = TestServer.follow(LoginActivity.class);
        ((TabLayout) login.findViewById(R.id.tab_layout)).getTabAt(1).select();
        TextView getCode = login.findViewById(R.id.tv_forget_password);
        assertEquals("获取验证码", getCode.getText().toString());

        // The log size is taken first so the click with no phone can be shown to send no request
        // at all.
        int calls = server.log().size();
        getCode.performClick();
        assertEquals("请输入手机号", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(calls, server.log().size());

        String phone = "13800000001";
        ((EditText) login.findViewById(R.id.et_account)).setText(phone);
        getCode.performClick();
        // This waits on both sides: the server's codes object must hold the entry keyed
        // "1:13800000001", and the button text must become a seconds count such as "59s".
        TestServer.await(() -> server.store.data.has("codes")
                && server.store.data.getAsJsonObject("codes").has("1:" + phone)
                && getCode.getText().toString().matches("\\d+s"));
        assertFalse(getCode.isEnabled());
        String code = server.store.data.getAsJsonObject("codes").get("1:" + phone).getAsString();

        ((EditText) login.findViewById(R.id.et_password)).setText(code.equals("000000") ? "111111" : "000000");
        // The code typed above always differs from the stored one: it is 000000, unless the stored
        // code is itself 000000, in which case it is 111111.
        login.findViewById(R.id.btn_login).performClick();
        TestServer.await(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // a wrong code leaves the sent one valid
        ((EditText) login.findViewById(R.id.et_account)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(code);
        login.findViewById(R.id.btn_login).performClick();
        TestServer.awaitScreen(ADActivity.class);
        assertTrue(login.isFinishing());
    }
}
