package com.jallaza.travel.geelytravel.approvals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;
import com.jallaza.travel.geelytravel.ui.main.approval.ApprovalFragment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** The way into the approvals tab: the app's start, log-in as the seed user (approver), the ad's skip, the tab's tap. */
final class Approvals {
    private Approvals() {
    }

    /** Opens the approvals tab; its pending list is loaded. */
    static MainActivity open() {
        MainActivity main = TestServer.openTab(1);
        list(main, R.id.rvApproveWait);
        return main;
    }

    /** The approvals tab's own view (its inner tabs: pending, done, notifications). */
    static View tab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ApprovalFragment) return f.getView();
        }
        throw new AssertionError("no approvals tab");
    }

    /** Shows the inner tab (1 done, 2 notifications) and returns its list once loaded. */
    static RecyclerView show(MainActivity main, int index, int listId) {
        ((TabLayout) tab(main).findViewById(R.id.tab_layout)).getTabAt(index).select();
        return list(main, listId);
    }

    /** Waits for the list to hold rows (the lists load after a short delay), lays all its rows out. */
    static RecyclerView list(MainActivity main, int id) {
        TestServer.await(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            RecyclerView rv = main.findViewById(id);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1;
        });
        RecyclerView rv = main.findViewById(id);
        layOut(rv);
        return rv;
    }

    /** Waits for the confirm dialog (ApproveDialogFragment) under the fragment manager and taps its positive button. */
    static void confirm(androidx.fragment.app.FragmentManager fm) {
        androidx.fragment.app.DialogFragment[] d = new androidx.fragment.app.DialogFragment[1];
        TestServer.await(() -> (d[0] = dialog(fm)) != null);
        d[0].getDialog().getWindow().getDecorView().findViewById(R.id.tv_action_positive).performClick();
    }

    private static androidx.fragment.app.DialogFragment dialog(androidx.fragment.app.FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                return (androidx.fragment.app.DialogFragment) f;
            }
            androidx.fragment.app.DialogFragment d = dialog(f.getChildFragmentManager());
            if (d != null) return d;
        }
        return null;
    }

    /** Another staff member's call to the stand-in (as his app would send it): POSTs the JSON body, returns the envelope. */
    static com.google.gson.JsonObject post(String userCode, String path, String json) throws java.io.IOException {
        standin.Store store = TestServer.get().store;
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("app.host") + standin.StandInServer.API.substring(1) + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        c.setRequestProperty(standin.Store.TOKEN_HEADER, store.issueToken(store.find("users", "userCode", userCode)));
        c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.InputStream in = c.getInputStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** A GET call as another staff member (his own token); path with its query. */
    static com.google.gson.JsonObject get(String userCode, String path) throws java.io.IOException {
        standin.Store store = TestServer.get().store;
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("app.host") + standin.StandInServer.API.substring(1) + path).openConnection();
        c.setRequestProperty(standin.Store.TOKEN_HEADER, store.issueToken(store.find("users", "userCode", userCode)));
        try (java.io.InputStream in = c.getInputStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Waits for the next started screen of that class, passing over others (the ad screen's timer may start MainActivity). */
    static <T extends android.app.Activity> T started(Class<T> screen) {
        android.content.Intent[] next = new android.content.Intent[1];
        TestServer.await(() -> {
            android.content.Intent i;
            while ((i = TestServer.nextStarted()) != null) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) next[0] = i;
            }
            return next[0] != null;
        });
        return org.robolectric.Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, 20000);
    }

    /** The list row whose texts hold the given text. */
    static View row(RecyclerView rv, String text) {
        layOut(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (TestServer.texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        throw new AssertionError("no row with " + text + ":\n" + TestServer.texts(rv));
    }
}
