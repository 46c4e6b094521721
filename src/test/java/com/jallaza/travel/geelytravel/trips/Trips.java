package com.jallaza.travel.geelytravel.trips;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;
import com.jallaza.travel.geelytravel.ui.main.stroke.StrokeFragment;

/** The way into the trips tab: the app's start, log-in as the seed user, the ad's skip, the tab's tap. */
final class Trips {
    private Trips() {
    }

    static MainActivity open() {
        MainActivity main = TestServer.openTab(2);
        TestServer.await(() -> child(main, "calender") != null);
        return main;
    }

    /** The trips tab's part by its tag: "calender", "list". */
    static View child(MainActivity main, String tag) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof StrokeFragment) {
                Fragment c = f.getChildFragmentManager().findFragmentByTag(tag);
                return c == null ? null : c.getView();
            }
        }
        return null;
    }

    /** Lays a view out on a phone-sized screen (a list: tall enough for all its rows). */
    static void layOut(View v, int height) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, v instanceof RecyclerView ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, height);
    }

    /** The upcoming-trips list (the tab's list view), once it shows trips. */
    static RecyclerView list(MainActivity main) {
        main.findViewById(R.id.iv_switch_list_type).performClick();
        TestServer.await(() -> {
            View v = child(main, "list");
            RecyclerView rv = v == null ? null : v.findViewById(R.id.rv_stroke);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 3;
        });
        RecyclerView rv = child(main, "list").findViewById(R.id.rv_stroke);
        layOut(rv, 20000);
        return rv;
    }

    /** The list row whose texts hold the given text. */
    static View row(RecyclerView rv, String text) {
        layOut(rv, 20000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (TestServer.texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        throw new AssertionError("no row with " + text + ":\n" + TestServer.texts(rv));
    }
}
