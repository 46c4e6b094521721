/*
 * Opens the trips tab, waits for the calendar part and its first calendar request, and lays the
 * window out so the grid has a size. It then swipes the grid, checks the header, the back button
 * and a new request, and taps back. The request count taken before the swipe is the baseline that
 * the later wait compares against.
 */
package com.jallaza.travel.geelytravel.trips;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

/** The calendar's month turn: a swipe shows the next month and asks for its trips; "回到今天" comes back and hides itself. */
@RunWith(RobolectricTestRunner.class)
public class TripMonthTurnTest {

    /**
     * Counts the logged requests ending in the calendar endpoint. The log only grows during a run,
     * so callers compare counts against an earlier one rather than expect a fixed number.
     */
    private static long calendarCalls() {
        return TestServer.get().log().stream().filter(s -> s.endsWith("getMyItineraryCalendarByZone")).count();
    }

    @Test
    public void swipeAndBack() {
        MainActivity main = Trips.open();
        View calendar = Trips.child(main, "calender");
        // Waiting here keeps the tab's first load from being taken for the swipe's request later
        // on.
        TestServer.await(() -> calendarCalls() > 0);
        // The grid needs a measured width before a drag can turn a page.
        Trips.layOut(main.getWindow().getDecorView(), 1920);
        TextView month = calendar.findViewById(R.id.tv_current_month);
        View back = calendar.findViewById(R.id.tv_back_to_today);
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1; for example, March 2026 is expected as
        // "2026年3月".
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", month.getText().toString());
        assertEquals(View.GONE, back.getVisibility());
        long calls = calendarCalls();

        View grid = ((CalendarView) calendar.findViewById(R.id.calendarView)).getChildAt(0);
        // The drag runs from x=900 to x=100 with y moving only 10 pixels, so it is a leftward,
        // nearly flat swipe across the grid.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 900, 100, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 110, 0));
        Calendar next = Calendar.getInstance();
        // Calendar.add carries into the year, so a December run expects January of the next year.
        next.add(Calendar.MONTH, 1);
        assertEquals(next.get(Calendar.YEAR) + "年" + (next.get(Calendar.MONTH) + 1) + "月", month.getText().toString());
        assertEquals(View.VISIBLE, back.getVisibility());
        // Only a request beyond the baseline ends this wait, which ties it to the month change.
        TestServer.await(() -> calendarCalls() > calls);

        back.performClick();
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", month.getText().toString());
        assertEquals(View.GONE, back.getVisibility());
    }
}
