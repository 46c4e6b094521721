/*
 * Walks from the Me tab to settings and then to the about screen, following each started activity
 * in turn. It checks the version text, taps the update check, and waits for the toast that appears
 * when the server's latest version is not newer.
 */
package com.jallaza.travel.geelytravel.mine;

import android.widget.TextView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.mine.MineFragment;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.AboutActivity;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Settings -> about: the version shown, and a check against the stand-in's latest version (not newer) says so. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void aboutAndVersionCheck() {
        MineFragment mine = Mine.openMeTab();
        mine.getView().findViewById(R.id.rl_setting).performClick();
        SettingActivity settings = TestServer.follow(SettingActivity.class);
        settings.findViewById(R.id.row7).performClick();
        AboutActivity about = TestServer.follow(AboutActivity.class);
        assertEquals("当前版本号：1.31.2", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
        about.findViewById(R.id.tvCheckUpdate).performClick();
        // String.valueOf turns a missing toast text into the word null. The comparison then just
        // stays false and the wait keeps going, instead of failing before any toast appears.
        TestServer.await(() -> "当前为最新版本".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
