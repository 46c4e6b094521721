/*
 * Opens the delete-account screen from settings and taps its button. It then reads the started
 * intent and checks the action and the tel: data string, without dialling.
 */
package com.jallaza.travel.geelytravel.mine;

import android.content.Intent;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.mine.MineFragment;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.LogoutAccountActivity;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Settings -> delete my account: the app has the user call the service line (the account is closed by phone). */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {

    @Test
    public void deleteAccountCallsServiceLine() {
        MineFragment mine = Mine.openMeTab();
        mine.getView().findViewById(R.id.rl_setting).performClick();
        SettingActivity settings = TestServer.follow(SettingActivity.class);
        settings.findViewById(R.id.row8).performClick();
        LogoutAccountActivity logout = TestServer.follow(LogoutAccountActivity.class);
        logout.findViewById(R.id.logout_text).performClick();
        // The call intent is taken from the started activities rather than run, so only the action
        // and the data string can be compared.
        Intent call = TestServer.nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0000-00000000", call.getDataString());
    }
}
