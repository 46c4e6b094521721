/*
 * Logs out from settings and follows the app back: the settings screen finishes and starts
 * MainActivity with an intent. That intent is handed to the main activity Mine already built,
 * which then finishes and starts the gesture log-in screen. The test depends on Mine.openMeTab
 * having set Mine.controller and Mine.main.
 */
package com.jallaza.travel.geelytravel.mine;

import android.content.Intent;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.login.GestureLoginActivity;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;
import com.jallaza.travel.geelytravel.ui.main.mine.MineFragment;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Me tab -> settings -> log out: back to the main screen, which opens the gesture log-in screen (the seed user has a gesture). */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void logOut() {
        TestServer.get();
        MineFragment mine = Mine.openMeTab();
        mine.getView().findViewById(R.id.rl_setting).performClick();
        SettingActivity settings = TestServer.follow(SettingActivity.class);
        // This row is the log-out entry.
        settings.findViewById(R.id.textView_0d57).performClick();
        assertTrue(settings.isFinishing());
        // nextStarted returns the intent that the settings screen started on log-out.
        Intent back = TestServer.nextStarted();
        assertNotNull(back);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // The controller delivers the intent to the running main activity as a new intent, not by
        // building a second one.
        Mine.controller.newIntent(back);
        assertTrue(Mine.main.isFinishing());
        // follow checks that the gesture log-in screen was the next one started.
        TestServer.follow(GestureLoginActivity.class);
    }
}
