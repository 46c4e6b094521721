/*
 * Walks from the Me tab through settings into the privacy centre and checks three things in turn.
 * First, the recommendation toggle, which starts selected, is cleared only after the warning
 * dialog's confirm text is tapped, and the server's record for user E10001 then holds
 * hotelRecommend 0. Next, the third-party row starts ServiceProtocolActivity with a url extra.
 * Last, the permissions row opens a screen naming location, camera and calendar, and the privacy
 * centre is not finished by it.
 */
package com.jallaza.travel.geelytravel.mine;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.login.ServiceProtocolActivity;
import com.jallaza.travel.geelytravel.ui.main.mine.MineFragment;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.ServiceProtocolSettingActivity;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.SettingActivity;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.SystemPermissionManageActivity;
import com.jallaza.travel.geelytravel.widget.dialog.GeelyTravelWarnDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Settings -> privacy centre: the hotel recommendation switch is turned off after confirming, the third-party page and the permission list open. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyCentreTest {

    @Test
    public void privacyCentreAndPermissions() {
        StandInServer server = TestServer.get();
        MineFragment mine = Mine.openMeTab();
        mine.getView().findViewById(R.id.rl_setting).performClick();
        SettingActivity settings = TestServer.follow(SettingActivity.class);
        settings.findViewById(R.id.row6).performClick();
        ServiceProtocolSettingActivity privacy = TestServer.follow(ServiceProtocolSettingActivity.class);
        // without the log-detail flag the replace-user row stays hidden
        assertEquals(View.GONE, privacy.findViewById(R.id.first_item).getVisibility());
        View recommend = privacy.findViewById(R.id.version_text);
        // The switch's state comes from the loaded settings, so the tap waits until it shows as
        // selected; an earlier tap would test switching it on instead of off.
        TestServer.await(recommend::isSelected);

        recommend.performClick();
        // The await call sits between the click and the scan of the fragment manager for the
        // warning dialog; if several match, the last one found is kept.
        TestServer.await(() -> true);
        GeelyTravelWarnDialogFragment warn = null;
        for (Fragment f : privacy.getSupportFragmentManager().getFragments()) {
            if (f instanceof GeelyTravelWarnDialogFragment) warn = (GeelyTravelWarnDialogFragment) f;
        }
        assertNotNull(warn);
        assertTrue(TestServer.texts(warn.getView()).contains("确认关闭个性化酒店推荐？"));
        // warn_third_text confirms the closing; only after it is the selection expected to clear
        // and the store to change.
        warn.getView().findViewById(R.id.warn_third_text).performClick();
        TestServer.await(() -> !recommend.isSelected());
        assertEquals(0, server.store.find("users", "userCode", "E10001").get("hotelRecommend").getAsInt());

        privacy.findViewById(R.id.third_item).performClick();
        // The launched page is checked through its intent, its target class and url extra, without
        // running that activity.
        Intent page = TestServer.nextStarted();
        assertEquals(ServiceProtocolActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("m/userInfo/thirdPartyInformation"));

        privacy.findViewById(R.id.fifth_item).performClick();
        SystemPermissionManageActivity permissions = TestServer.follow(SystemPermissionManageActivity.class);
        String shown = TestServer.texts(permissions.getWindow().getDecorView());
        // The collected screen text is the assertion message, so a failure shows what the
        // permission screen held.
        assertTrue(shown, shown.contains("位置") && shown.contains("相机") && shown.contains("日历"));
        assertFalse(privacy.isFinishing());
    }
}
