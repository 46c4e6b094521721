/*
 * Opens the calendar from the round-trip tab, taps a departure day on its first DateFragment page
 * and a return day on its second, then hands the calendar's result back to the fill-in screen and
 * reads the three fields it fills. The calendar is built from the very Intent the fill-in screen
 * started, so it gets the same extras.
 */
package com.jallaza.travel.geelytravel.flights;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketCompleteItineraryActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.CalendarActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.DateFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Round-trip dates: the calendar's departure page, then its return page, fill both dates and the trip's length. */
@RunWith(RobolectricTestRunner.class)
public class FlightRoundTripCalendarTest {

    private static String monthDay(Calendar c) {
        // Formats a day as the fill-in screen shows it, with month and day padded to two digits;
        // Calendar.MONTH 2 with day 5 gives 03月05日. Locale.ROOT keeps the digits ASCII.
        return String.format(Locale.ROOT, "%02d月%02d日", c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void pickLeaveAndReturn() {
        TestServer.get();
        FlightSearchOneWayTest.logIn();
        AirTicketCompleteItineraryActivity fill = FlightSearchOneWayTest.openFillIn();
        fill.findViewById(R.id.tv_tab_round_way).performClick();
        TestServer.await(() -> fill.findViewById(R.id.ll_arrive_time).isShown());
        fill.findViewById(R.id.ll_leave_time).performClick();
        Intent request = shadowOf(fill).getNextStartedActivityForResult().intent;
        assertEquals(CalendarActivity.class.getName(), request.getComponent().getClassName());
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, request).setup().get();
        List<Fragment> pages = new ArrayList<>();
        // Exactly two DateFragment pages are expected: the first for departure and the second for
        // return.
        for (Fragment f : calendar.getSupportFragmentManager().getFragments()) if (f instanceof DateFragment) pages.add(f);
        assertEquals(2, pages.size());

        Calendar leave = FlightRoundTripApplyTest.day(1), back = FlightRoundTripApplyTest.day(4);
        FlightDatePickTest.tapDay(pages.get(0).getView(), leave);
        // After the departure tap the second page must become visible and the calendar's type must
        // turn to ARRIVE.
        TestServer.await(() -> pages.get(1).isVisible());
        assertEquals(DateFragment.Type.ARRIVE, calendar.getType());
        FlightDatePickTest.tapDay(pages.get(1).getView(), back);
        // The return tap completes the choice, so the calendar already holds an OK result.
        assertEquals(Activity.RESULT_OK, shadowOf(calendar).getResultCode());

        shadowOf(fill).receiveResult(request, Activity.RESULT_OK, shadowOf(calendar).getResultIntent());
        assertEquals(monthDay(leave), ((TextView) fill.findViewById(R.id.tv_leave_time)).getText().toString());
        assertEquals(monthDay(back), ((TextView) fill.findViewById(R.id.tv_arrival_time)).getText().toString());
        // Day 1 to day 4 gives 3天, so the length counts the days between the dates rather than the
        // days including both.
        assertEquals("3天", ((TextView) fill.findViewById(R.id.tv_total_day)).getText().toString());
    }
}
