/*
 * Walks home's trip strip with CALL_PHONE granted. It waits for the seven-day list and its trip
 * marks on days 3 and 6. A flight flown yesterday is added to the store, and after a home-tab tap
 * the kilometre line must grow by exactly its 1500 km. The customer-service dialog is confirmed to
 * get a call intent. Marked days are then tapped to see the trips tab's calendar select them,
 * using selected to read that calendar's chosen day.
 */
package com.jallaza.travel.geelytravel.main;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home: the next seven days (days with a flight, hotel or car trip marked), the kilometres flown, the
 * customer-service call, and a marked day opens the trips tab.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTripsTest {

    @Test
    public void sevenDaysMilesCallAndTrips() {
        // Granted before the screen opens, since confirming the call dialog is expected to start
        // ACTION_CALL directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity main = Main.open();
        TestServer.await(() -> main.findViewById(R.id.rl_about_to_start) != null
                && main.findViewById(R.id.rl_about_to_start).getVisibility() == View.VISIBLE);
        RecyclerView days = main.findViewById(R.id.rv_about_to_start);
        // Layout is forced only after the adapter holds all seven days, so child indices 0 to 6
        // map to today through six days ahead.
        TestServer.await(() -> days.getAdapter().getItemCount() == 7);
        Main.layOut(days);
        assertTrue(TestServer.texts(days.getChildAt(0)).contains("今天"));
        // seed trips of E10001: flights, a hotel and a car in 3 days, a flight in 6 days
        assertEquals(View.VISIBLE, days.getChildAt(3).findViewById(R.id.iv_itinerary).getVisibility());
        assertEquals(View.VISIBLE, days.getChildAt(6).findViewById(R.id.iv_itinerary).getVisibility());

        TextView range = main.findViewById(R.id.tv_flight_range);
        TestServer.await(() -> range.getText().toString().matches("您飞行了\\d+公里"));
        // All non-digits are stripped, so "您飞行了3200公里" gives 3200.
        long before = Long.parseLong(range.getText().toString().replaceAll("\\D", ""));
        // a flight flown yesterday: tapping the home tab again reloads the kilometres
        JsonObject flown = new JsonObject();
        flown.addProperty("itineraryId", "T-flown");
        flown.addProperty("kind", "air");
        flown.addProperty("userCode", "E10001");
        // originTime is in epoch milliseconds, one day (86,400,000 ms) ago, so this flight lies in
        // the past.
        flown.addProperty("originTime", System.currentTimeMillis() - 86_400_000L);
        flown.addProperty("durationMinutes", 120);
        flown.addProperty("distanceKm", 1500);
        TestServer.get().store.array("itineraries").add(flown);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(0).getCustomView().performClick();
        // Only the added 1500 km may change the total: 3200 before must become "您飞行了4700公里".
        TestServer.await(() -> ("您飞行了" + (before + 1500) + "公里").equals(range.getText().toString()));

        main.findViewById(R.id.iv_action).performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog call = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(TestServer.texts(call.getWindow().getDecorView()).contains("客服电话"));
        // MaterialDialog's action buttons are reached through its Kotlin extension function,
        // called statically from Java.
        DialogActionExtKt.getActionButton(call, WhichButton.POSITIVE).performClick();
        Intent dial = TestServer.nextStarted();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertTrue(dial.getDataString().startsWith("tel:"));

        days.getChildAt(3).performClick();
        TestServer.await(() -> Main.shown(main, "StrokeFragment") != null);
        // the trips tab's calendar shows the day tapped; home again and a later marked day, the tab (made already) shows that one
        TestServer.await(() -> selected(main, 3));
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(0).getCustomView().performClick();
        TestServer.await(() -> {
            // Layout is redone on each poll because the rows may be rebound after returning home.
            // The check waits for all seven rows and for day 6's mark.
            Main.layOut(days);
            return days.getChildCount() == 7 && days.getChildAt(6).findViewById(R.id.iv_itinerary).getVisibility() == View.VISIBLE;
        });
        days.getChildAt(6).performClick();
        // The trips tab already exists, so this checks that it moves to the newly tapped day
        // instead of keeping day 3.
        TestServer.await(() -> Main.shown(main, "StrokeFragment") != null && selected(main, 6));
    }

    /** Whether the trips tab's calendar has the day that many days from today selected (month and day). */
    private static boolean selected(MainActivity main, int daysAhead) {
        androidx.fragment.app.Fragment calendar = Main.shown(main, "StrokeCalenderFragment");
        // Returns false until the calendar fragment exists and has a view, so the caller's await
        // keeps polling.
        if (calendar == null || calendar.getView() == null) return false;
        java.util.Calendar day = java.util.Calendar.getInstance();
        // Calendar arithmetic rolls over month ends, so 30 January plus 3 days gives 2 February.
        day.add(java.util.Calendar.DAY_OF_MONTH, daysAhead);
        try {
            // The calendar view's selected field is private, so it is read by reflection.
            java.lang.reflect.Field f = com.haibin.calendarview.CalendarView.class.getDeclaredField("selected");
            f.setAccessible(true);
            com.haibin.calendarview.Calendar c = (com.haibin.calendarview.Calendar) f.get(calendar.requireView().findViewById(R.id.calendarView));
            // The library day's month is compared with java.util.Calendar's 0-based month plus 1;
            // the year is not compared.
            return c.getMonth() == day.get(java.util.Calendar.MONTH) + 1 && c.getDay() == day.get(java.util.Calendar.DAY_OF_MONTH);
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes an assertion error, so the test fails at once instead
            // of returning false.
            throw new AssertionError(e);
        }
    }
}
