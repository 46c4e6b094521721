package com.jallaza.travel.geelytravel.proxy;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.common.dialogfragment.GeelyOptionsPickerDialogFragment;
import com.jallaza.travel.geelytravel.ui.hotel.create.widget.dialog.SelectOutsidersUserSceneNameDialogFragment;
import com.jallaza.travel.geelytravel.ui.main.main.proxy.ChooseProxyUserHomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of the book-for-others tests. */
final class Proxy {
    private Proxy() {
    }

    /** Logs the seed booker in from the app's start and opens the traveller picker as its start() does (max, type, company). */
    static ChooseProxyUserHomeActivity openChooser(String businessType) {
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            throw new AssertionError("uncaught in " + t.getName(), e);
        });
        TestServer.logIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChooseProxyUserHomeActivity.class)
                .putExtra("maxSelectUserNumber", 5).putExtra("businessType", businessType).putExtra("businessCode", "B001");
        return Robolectric.buildActivity(ChooseProxyUserHomeActivity.class, open).setup().get();
    }

    /** Waits until a laid-out row of the list shows the text, then taps it. */
    static void tap(Activity screen, int listId, String text) {
        RecyclerView list = screen.findViewById(listId);
        TestServer.await(() -> {
            relayout(screen);
            return TestServer.texts(list).contains(text);
        });
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestServer.texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no row shows " + text + ": " + TestServer.texts(list));
    }

    /** Waits until a laid-out row of the list shows the text; returns the row. */
    static android.view.View row(Activity screen, int listId, String text) {
        RecyclerView list = screen.findViewById(listId);
        android.view.View[] row = new android.view.View[1];
        TestServer.await(() -> {
            relayout(screen);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (TestServer.texts(list.getChildAt(i)).contains(text)) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        return row[0];
    }

    /**
     * Waits, without running the app's main thread (so the app has not seen the answer yet), until the server has answered
     * its n-th call of the path: the server answers one call at a time, so once a later call of its own is answered, so is that.
     */
    static void answered(standin.StandInServer server, String path, long n) {
        long end = System.currentTimeMillis() + 30_000;
        while (server.log().stream().filter(s -> s.endsWith(path)).count() < n) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no call of " + path + ": " + server.log());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        try {
            java.net.HttpURLConnection probe = (java.net.HttpURLConnection)
                    new java.net.URL(System.getProperty("app.host") + "answered").openConnection();
            probe.getResponseCode();
            probe.disconnect();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Picks the scene at the position in the traveller's scene picker, once it shows. */
    static void pickScene(FragmentActivity screen, int position) {
        String tag = SelectOutsidersUserSceneNameDialogFragment.class.getSimpleName();
        TestServer.await(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        GeelyOptionsPickerDialogFragment<?> picker =
                (GeelyOptionsPickerDialogFragment<?>) screen.getSupportFragmentManager().findFragmentByTag(tag);
        TestServer.await(() -> ((DialogFragment) picker).getView() != null);
        ((com.contrarywind.view.WheelView) picker.getView().findViewById(R.id.view_wheel_options)).setCurrentItem(position);
        picker.getView().findViewById(R.id.btn_picker_sure).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    static void relayout(Activity screen) {
        android.view.View root = screen.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
