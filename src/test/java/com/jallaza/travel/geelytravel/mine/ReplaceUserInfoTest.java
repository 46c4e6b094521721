/*
 * Sets the isShowLogDetail flag in MMKV, then walks to the privacy centre, where the first row now
 * leads to the replace screen. That screen must print the current token. It must refuse a save
 * while the token field is empty even though a user code is filled. When both fields are filled it
 * must store the values in LoginSetting and set its debug-replace flag.
 */
package com.jallaza.travel.geelytravel.mine;

import android.widget.EditText;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.LoginSetting;
import com.jallaza.travel.geelytravel.ui.main.mine.MineFragment;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.ServiceProtocolSettingActivity;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.SettingActivity;
import com.jallaza.travel.geelytravel.ui.tool.ReplaceUserInfoActivity;
import com.jallaza.travel.geelytravel.utils.MmkvHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** With the log-detail flag set, the privacy centre offers replacing the stored token and user code (an empty token is refused). */
@RunWith(RobolectricTestRunner.class)
public class ReplaceUserInfoTest {

    @Test
    public void replaceTokenAndUserCode() {
        MineFragment mine = Mine.openMeTab();
        // The flag is written before settings and the privacy centre are opened, so first_item is
        // shown this time; without the flag that row stays hidden.
        MmkvHolder.getInstance().getMmkv().encode("isShowLogDetail", true);
        mine.getView().findViewById(R.id.rl_setting).performClick();
        SettingActivity settings = TestServer.follow(SettingActivity.class);
        settings.findViewById(R.id.row6).performClick();
        ServiceProtocolSettingActivity privacy = TestServer.follow(ServiceProtocolSettingActivity.class);
        privacy.findViewById(R.id.first_item).performClick();
        ReplaceUserInfoActivity replace = TestServer.follow(ReplaceUserInfoActivity.class);
        String oldToken = LoginSetting.INSTANCE.getToken();
        assertTrue(TestServer.texts(replace.getWindow().getDecorView()).contains("当前Token:\n" + oldToken));

        ((EditText) replace.findViewById(R.id.editText2)).setText("E20002");
        replace.findViewById(R.id.button).performClick();
        assertEquals("请输入token", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // A refused save leaves the stored token as it was.
        assertEquals(oldToken, LoginSetting.INSTANCE.getToken());

        ((EditText) replace.findViewById(R.id.editText1)).setText("TOKEN-REPLACED");
        replace.findViewById(R.id.button).performClick();
        assertEquals("替换成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Both fields take effect on the one save, and getDebugReplaceUserInfo turns true along
        // with them.
        assertEquals("TOKEN-REPLACED", LoginSetting.INSTANCE.getToken());
        assertEquals("E20002", LoginSetting.INSTANCE.getUserCode());
        assertTrue(LoginSetting.INSTANCE.getDebugReplaceUserInfo());
    }
}
