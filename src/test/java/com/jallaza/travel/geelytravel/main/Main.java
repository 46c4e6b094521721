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

    /** Home -> the birthday icon: today's birthdays, their two rows bound. */
    static com.jallaza.travel.geelytravel.ui.wish.BirthdayActivity birthdays() {
        MainActivity main = open();
        TestServer.await(() -> main.findViewById(R.id.iv_birthday) != null);
        main.findViewById(R.id.iv_birthday).performClick();
        com.jallaza.travel.geelytravel.ui.wish.BirthdayActivity birthdays =
                TestServer.follow(com.jallaza.travel.geelytravel.ui.wish.BirthdayActivity.class);
        androidx.recyclerview.widget.RecyclerView list = birthdays.findViewById(R.id.rv_birthday);
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        layOut(list);
        return birthdays;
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
