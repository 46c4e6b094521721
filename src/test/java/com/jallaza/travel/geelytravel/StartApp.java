/*
 * Runs the app from its launcher intent against the test server and prints the texts each screen
 * shows, following at most five screens. Each step idles the main looper, then prints the screen
 * and any dialog fragments that have a dialog. It then opens the next started intent. The loop
 * stops early when no screen was started or the intent names no component.
 */
package com.jallaza.travel.geelytravel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: the stand-in server, then the app from its launcher intent, printing what each
 * screen shows (run on its own: mvn -q test -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        TestServer.get();
        System.out.println("stand-in server: " + System.getProperty("app.host"));
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(launchClass(launch), launch).setup().get();
        // The five-step limit keeps a screen that keeps starting others from looping forever.
        for (int step = 0; step < 5 && activity != null; step++) {
            // Since the condition is already true, this runs the main looper once and lets the
            // server's route finish before printing.
            TestServer.await(() -> true);
            print(activity);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            activity = Robolectric.buildActivity(launchClass(next), next).setup().get();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launchClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        System.out.print(TestServer.texts(activity.getWindow().getDecorView()));
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                    System.out.println("-- dialog " + f.getClass().getSimpleName());
                    System.out.print(TestServer.texts(((DialogFragment) f).getDialog().getWindow().getDecorView()));
                }
            }
        }
    }
}
