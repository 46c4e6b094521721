/*
 * Opens the change-password screen from settings and fills the three fields. It checks that a
 * repeat which differs is refused by a toast with no update request logged. After the repeat is
 * corrected, it waits until the server's store holds the new password for E10001 and the screen
 * finishes.
 */
package com.jallaza.travel.geelytravel.mine;

import android.widget.EditText;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.mine.MineFragment;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.ChangePasswordActivity;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Me tab -> settings -> change password: a repeat that differs is refused before any request; then the change is kept. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @Test
    public void changePassword() {
        StandInServer server = TestServer.get();
        MineFragment mine = Mine.openMeTab();
        mine.getView().findViewById(R.id.rl_setting).performClick();
        SettingActivity settings = TestServer.follow(SettingActivity.class);
        settings.findViewById(R.id.id_2131298052).performClick();
        ChangePasswordActivity change = TestServer.follow(ChangePasswordActivity.class);

        ((EditText) change.findViewById(R.id.et_old_password)).setText("Travel@2026");
        ((EditText) change.findViewById(R.id.et_new_password)).setText("Journey@2027");
        ((EditText) change.findViewById(R.id.et_repeat_password)).setText("Journey@2028");
        // The repeat differs from the new password in its last digit. The toast is read straight
        // after the click with no wait, because the mismatch is caught inside the click itself.
        change.findViewById(R.id.btn_finish).performClick();
        assertEquals("两次输入不一致，请确认", String.valueOf(ShadowToast.getTextOfLatestToast()));
        TestServer.await(() -> true);
        // The update path must be absent from the log, which shows the mismatch stopped the
        // request from being sent.
        assertFalse(server.log().contains("PUT /datacenter/auth/updatePassword"));

        ((EditText) change.findViewById(R.id.et_repeat_password)).setText("Journey@2027");
        change.findViewById(R.id.btn_finish).performClick();
        // Success is judged by the password stored for E10001 in the server's store, and only then
        // by the screen finishing.
        TestServer.await(() -> "Journey@2027".equals(
                server.store.find("users", "userCode", "E10001").get("password").getAsString()));
        TestServer.await(change::isFinishing);
    }
}
