/*
 * Runs account activation from the welcome screen to the ad screen for a user known only by email.
 * The email code, the password pair and the phone code each move the flow on. Codes are read from
 * the server's code table under a key built from the purpose and the contact. The end state is
 * checked in the stored user record.
 */
package com.jallaza.travel.geelytravel.login;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.ProtocolSetting;
import com.jallaza.travel.geelytravel.ui.login.ADActivity;
import com.jallaza.travel.geelytravel.ui.login.ActiveAccountActivity;
import com.jallaza.travel.geelytravel.ui.login.BindPasswordActivity;
import com.jallaza.travel.geelytravel.ui.login.BindPhoneNumberActivity;
import com.jallaza.travel.geelytravel.ui.login.LoginActivity;
import com.jallaza.travel.geelytravel.ui.login.VerifyAccountActivity;
import com.jallaza.travel.geelytravel.ui.login.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Activate a new account known by its e-mail only (seed user E10004): the e-mail code, a password (a mismatch
 * is refused), a phone number and its code; the account is then active and logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountActivationTest {

    @Test
    public void activateByEmailThenBindPhone() {
        StandInServer server = TestServer.get();
        // The agreement flag is set before WelcomeActivity starts, so the welcome screen goes on
        // to LoginActivity.
        ProtocolSetting.INSTANCE.setAgreeProtocol(true);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        LoginActivity login = TestServer.follow(LoginActivity.class);
        login.findViewById(R.id.btn_active_account).performClick();
        ActiveAccountActivity active = TestServer.follow(ActiveAccountActivity.class);
        String email = "zhaoliu@company.example";
        ((EditText) active.findViewById(R.id.et_active_account)).setText(email);
        active.findViewById(R.id.btn_verify_account).performClick();

        VerifyAccountActivity verify = TestServer.awaitScreen(VerifyAccountActivity.class);
        assertEquals("验证邮箱", ((TextView) verify.findViewById(R.id.verify_account_title)).getText().toString());
        ((EditText) verify.findViewById(R.id.et_send_code)).setText(code(server, "activation:" + email));

        BindPasswordActivity password = TestServer.awaitScreen(BindPasswordActivity.class);
        assertEquals("下一步，绑定手机", ((TextView) password.findViewById(R.id.btn_bind_mobile)).getText().toString());
        ((EditText) password.findViewById(R.id.et_account_pass)).setText("Zhao@2026");
        ((EditText) password.findViewById(R.id.et_account_pass_ensure)).setText("Zhao@2027");
        password.findViewById(R.id.btn_bind_mobile).performClick();
        // The mismatched confirmation is refused with a toast, and the flow stays on the password
        // step.
        assertEquals("两次输入不一致，请确认", ShadowToast.getTextOfLatestToast());
        ((EditText) password.findViewById(R.id.et_account_pass_ensure)).setText("Zhao@2026");
        password.findViewById(R.id.btn_bind_mobile).performClick();

        BindPhoneNumberActivity phone = TestServer.follow(BindPhoneNumberActivity.class);
        String number = "13800000004";
        ((EditText) phone.findViewById(R.id.et_bind_phone)).setText(number);
        phone.findViewById(R.id.btn_bind_phone).performClick();
        VerifyAccountActivity verifyPhone = TestServer.awaitScreen(VerifyAccountActivity.class);
        // The phone verification screen shows the number with the +86 prefix.
        assertEquals("+86 " + number, ((TextView) verifyPhone.findViewById(R.id.verify_account)).getText().toString());
        ((EditText) verifyPhone.findViewById(R.id.et_send_code)).setText(code(server, "bind:" + email + ":" + number));

        // Activation ends on the ad screen, and the user record must then be active and carry the
        // bound phone number.
        TestServer.awaitScreen(ADActivity.class);
        JsonObject user = server.store.find("users", "userCode", "E10004");
        assertTrue(user.get("active").getAsBoolean());
        assertEquals(number, user.get("phoneNumber").getAsString());
    }

    /** The code the stand-in "sent" for that purpose and contact (its code table). */
    private static String code(StandInServer server, String key) {
        // Waits until the server has written a code under this key, since the codes table may not
        // exist before the first code is sent.
        TestServer.await(() -> server.store.data.has("codes") && server.store.data.getAsJsonObject("codes").has(key));
        return server.store.data.getAsJsonObject("codes").get(key).getAsString();
    }
}
