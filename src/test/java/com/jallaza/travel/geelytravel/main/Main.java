package com.jallaza.travel.geelytravel.main;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;

/** The way into the main screen: the app's start, log-in as the seed user, the ad screen's skip. */
final class Main {
    private Main() {
    }

    static MainActivity open() {
        return TestServer.openTab(0);
    }

    /** Lays a list out (Robolectric gives views no size) so that its rows exist. */
    static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** The shown fragment of that class name, at any depth (the home tab's pages are child fragments). */
    static Fragment shown(FragmentActivity activity, String name) {
        return shown(activity.getSupportFragmentManager().getFragments(), name);
    }

    private static Fragment shown(java.util.List<Fragment> fragments, String name) {
        for (Fragment f : fragments) {
            if (!f.isAdded() || f.isHidden()) continue;
            if (f.getClass().getSimpleName().equals(name)) return f;
            Fragment child = shown(f.getChildFragmentManager().getFragments(), name);
            if (child != null) return child;
        }
        return null;
    }
}
