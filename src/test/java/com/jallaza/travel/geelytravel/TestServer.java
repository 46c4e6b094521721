package com.jallaza.travel.geelytravel;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import standin.Store;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The stand-in server for the tests (one per test JVM, on 127.0.0.1), and waiting for the app's answers. */
public final class TestServer {
    private static StandInServer server;

    private TestServer() {
    }

    /** Starts the server once and points the app's host setting at it. */
    public static synchronized StandInServer get() {
        // the app checks that it runs on Android's main thread by its name, "main" (BaseObserver)
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) Thread.currentThread().setName("main");
        if (server == null) {
            try {
                server = StandInServer.create();
                int port = server.start(0);
                System.setProperty("app.host", "http://127.0.0.1:" + port + "/");
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** Runs the main looper until the condition holds (the app's calls run on other threads), 30 s at most, and the server's route is done. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                // a route holds the store while it answers: what the condition saw of it is then complete
                if (server != null) synchronized (server.store) { }
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        fail("condition not met within 30 s");
    }

    /**
     * The next screen the app started. The app keeps its Application in singletons, as on a device, so each
     * test class runs in a JVM of its own (pom.xml) and each job is one test method.
     */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Asserts that the app started the given screen next, and opens it from that intent. */
    public static <T extends Activity> T follow(Class<T> screen) {
        Intent next = nextStarted();
        assertNotNull("no screen was started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Waits for the next started screen and opens it (the app starts it after a server answer). */
    public static <T extends Activity> T awaitScreen(Class<T> screen) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    /** From the app's start, logs in as the seed user 10001 on the password tab; returns the ad screen that follows. */
    public static com.jallaza.travel.geelytravel.ui.login.ADActivity logIn() {
        get();
        com.jallaza.travel.geelytravel.bean.ProtocolSetting.INSTANCE.setAgreeProtocol(true);
        Robolectric.buildActivity(com.jallaza.travel.geelytravel.ui.login.WelcomeActivity.class).setup();
        android.app.Activity login = follow(com.jallaza.travel.geelytravel.ui.login.LoginActivity.class);
        ((android.widget.EditText) login.findViewById(com.jallaza.travel.geelytravel.R.id.et_account)).setText("10001");
        ((android.widget.EditText) login.findViewById(com.jallaza.travel.geelytravel.R.id.et_password)).setText("Travel@2026");
        login.findViewById(com.jallaza.travel.geelytravel.R.id.btn_login).performClick();
        return awaitScreen(com.jallaza.travel.geelytravel.ui.login.ADActivity.class);
    }

    /**
     * From the app's start: logs in, passes the ad and taps the main screen's tab (0 home, 1 approvals, 2 trips, 3 me).
     * The app's crash reporter (Bugly) would end the JVM on an uncaught error: that fails the test instead.
     */
    public static com.jallaza.travel.geelytravel.ui.main.MainActivity openTab(int tab) {
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            throw new AssertionError("uncaught in " + t.getName(), e);
        });
        logIn().findViewById(com.jallaza.travel.geelytravel.R.id.tv_count_down).performClick();
        com.jallaza.travel.geelytravel.ui.main.MainActivity main = follow(com.jallaza.travel.geelytravel.ui.main.MainActivity.class);
        if (tab == 0) return main;
        await(() -> true);
        ((com.google.android.material.tabs.TabLayout) main.findViewById(com.jallaza.travel.geelytravel.R.id.tab_layout))
                .getTabAt(tab).getCustomView().performClick();
        return main;
    }

    /** A day the seed names (yyyy-MM-dd), moved as the stand-in moves the seed's dates at load (Store.SEED_SHIFT). */
    public static LocalDate seedDay(String day) {
        return LocalDate.parse(day).plusDays(Store.SEED_SHIFT);
    }

    /** The texts a view tree shows, in order, one line each. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) out.append(t).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The device's address service (a test's @Config shadow): it knows one place, in Hangzhou. */
    @org.robolectric.annotation.Implements(android.location.Geocoder.class)
    public static class HangzhouGeocoder {
        @org.robolectric.annotation.Implementation
        protected static boolean isPresent() {
            return true;
        }

        @org.robolectric.annotation.Implementation
        protected java.util.List<android.location.Address> getFromLocation(double latitude, double longitude, int maxResults) {
            android.location.Address place = new android.location.Address(java.util.Locale.CHINA);
            place.setAdminArea("浙江省");
            place.setLocality("杭州市");
            place.setSubLocality("西湖区");
            place.setFeatureName("西溪湿地");
            return Math.abs(latitude - 30.27) < 0.1 && Math.abs(longitude - 120.15) < 0.1
                    ? java.util.Collections.singletonList(place) : java.util.Collections.emptyList();
        }
    }

    /** Grants the location permissions and puts the device at the place HangzhouGeocoder knows. */
    public static void deviceInHangzhou() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(30.27);
        here.setLongitude(120.15);
        here.setTime(System.currentTimeMillis());
        shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(here);
    }
}
