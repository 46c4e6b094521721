package com.jallaza.travel.geelytravel.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.login.ADActivity;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;

/** The way into the main screen: the app's start, log-in as the seed user, the ad screen's skip. */
final class Main {
    private Main() {
    }

    static MainActivity open() {
        TestServer.get();
        // the app's crash reporter (Bugly) ends the JVM on an uncaught error: let the test fail with it instead
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            throw new AssertionError("uncaught in " + t.getName(), e);
        });
        ADActivity ad = TestServer.logIn();
        ad.findViewById(R.id.tv_count_down).performClick();
        return TestServer.follow(MainActivity.class);
    }

    static Fragment shown(FragmentActivity activity, String name) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(name) && f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }
}
