/*
 * Drives the account activation screen against the test server through two refusals. First, an
 * account the server refuses brings up a toast and starts no screen. Then the phone number of an
 * inactive user reaches VerifyAccountActivity, where a code that differs from the one the server
 * stored is refused. The user's "active" flag is still false afterwards. TestServer.await polls
 * until its condition holds, and nextStarted gives the next intent the app started, which is null
 * here when no screen was opened.
 */
package com.jallaza.travel.geelytravel.login;

import android.widget.EditText;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.login.ActiveAccountActivity;
import com.jallaza.travel.geelytravel.ui.login.VerifyAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Account activation refuses an account that is already active, and a wrong code (the account stays inactive). */
@RunWith(RobolectricTestRunner.class)
public class ActivationRefusalsTest {

    @Test
    public void activeAccountAndWrongCode() {
        StandInServer server = TestServer.get();
        ActiveAccountActivity active = Robolectric.buildActivity(ActiveAccountActivity.class).setup().get();
        EditText account = active.findViewById(R.id.et_active_account);
        // While the account field is empty the verify button is disabled. Typing the account must
        // enable it, because performClick on a disabled view does nothing and the steps below
        // would then stall.
        assertFalse(active.findViewById(R.id.btn_verify_account).isEnabled());
        account.setText("zhangsan@company.example");
        active.findViewById(R.id.btn_verify_account).performClick();
        // The refusal comes back asynchronously, so the test waits for the latest toast to read
        // "account does not exist or is already activated" instead of checking it right away.
        TestServer.await(() -> "账号不存在或已激活".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(TestServer.nextStarted());

        // 王五 (E10003) is not active yet and has a phone: the code goes to the phone
        account.setText("13800000003");
        active.findViewById(R.id.btn_verify_account).performClick();
        VerifyAccountActivity verify = TestServer.awaitScreen(VerifyAccountActivity.class);
        // Reads the code the server saved under "activation:" plus the phone. The next line then
        // picks whichever of "111111" or "000000" differs from it, so the code typed is always
        // wrong.
        String sent = server.store.data.getAsJsonObject("codes").get("activation:13800000003").getAsString();
        ((EditText) verify.findViewById(R.id.et_send_code)).setText(sent.equals("000000") ? "111111" : "000000");
        // "验证码错误" is the server's wrong-code message.
        TestServer.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(TestServer.nextStarted());
        // The seed user E10003 is looked up directly in the server's store.
        assertFalse(server.store.find("users", "userCode", "E10003").get("active").getAsBoolean());
    }
}
