package com.jallaza.travel.geelytravel.login;

import android.app.Dialog;
import android.content.Intent;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.LoginSetting;
import com.jallaza.travel.geelytravel.service.LaunchTaskService;
import com.jallaza.travel.geelytravel.ui.login.ADActivity;
import com.jallaza.travel.geelytravel.ui.login.GestureLoginActivity;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A 401 answer (the session ended on the server) returns to the log-in screen (the gesture one: the user has a gesture password), which shows the tip. */
@RunWith(RobolectricTestRunner.class)
public class SessionTimeoutTest {

    @Test
    public void expiredSessionBackToLogin() {
        TestServer.get();
        // the app's crash reporter (Bugly) ends the JVM on an uncaught error: let the test fail with it instead
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            throw new AssertionError("uncaught in " + t.getName(), e);
        });
        ADActivity ad = TestServer.logIn();
        ad.findViewById(R.id.tv_count_down).performClick();
        TestServer.follow(MainActivity.class);
        // the main screen asks for the pending-approval count in its LaunchTaskService
        Intent count = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LaunchTaskService.class.getName(), count.getComponent().getClassName());

        // the home page's own first calls are answered before the session ends
        java.util.List<String> log = TestServer.get().log();
        TestServer.await(() -> log.contains("GET /api/v06/datacenter/appVersion/findLatestPatchVersion")
                && log.contains("GET /api/v06/personal/itinerary/getItineraryMilesFlown")
                && log.contains("GET /api/v06/personal/itinerary/getMyItineraryCalendarByZone"));
        TestServer.await(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            return true;
        });
        TestServer.get().store.endSession(LoginSetting.INSTANCE.getToken());
        Robolectric.buildIntentService(LaunchTaskService.class, count).create().startCommand(0, 1);
        // the seed user has a gesture password: its log-in screen comes back
        GestureLoginActivity login = TestServer.awaitScreen(GestureLoginActivity.class);
        assertEquals("", LoginSetting.INSTANCE.getToken());
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog tip = ShadowDialog.getLatestDialog();
        String shown = TestServer.texts(tip.getWindow().getDecorView());
        assertTrue(shown, shown.contains("您的商旅账号在其他设备登录"));
        assertTrue(!login.isFinishing());
    }
}
