/*
 * Checks the one-way date screen and its day cells. tapDay() finds the month page for a GMT+8 day,
 * scrolls to it, and taps the cell showing that day number. The test starts ChooseDateActivity
 * from the form's request. It rebinds a framed day cell as a plain day, which must clear the
 * frame. It then picks the day two days ahead, checks the date and month extras, and checks the
 * form's zero-padded departure text.
 */
package com.jallaza.travel.geelytravel.flights;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketCompleteItineraryActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ChooseDateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pick a date: the one-way date screen's day cell (in GMT+8) fills the departure date of the form. A framed day
 * cell used again for a plain day shows no frame. */
@RunWith(RobolectricTestRunner.class)
public class FlightDatePickTest {

    /** Taps the day cell of the given day (GMT+8 calendar) in the date screen's (or page's) month list. */
    static void tapDay(View dates, Calendar day) {
        // Month pages are counted from the current month. For example, with the current month
        // index 10 of year Y and a target in month index 1 of year Y+1, the page is 12 + 1 - 10 =
        // 3.
        Calendar now = FlightRoundTripApplyTest.day(0);
        int month = (day.get(Calendar.YEAR) - now.get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH) - now.get(Calendar.MONTH);
        RecyclerView months = dates.findViewById(R.id.rv_calendar);
        months.scrollToPosition(month);
        // Scrolling binds the page later, so the test waits until the page has a holder before
        // reading its days.
        TestServer.await(() -> months.findViewHolderForAdapterPosition(month) != null);
        RecyclerView days = months.findViewHolderForAdapterPosition(month).itemView.findViewById(R.id.rv_days);
        // Only the day cells that have been laid out are searched. The first cell whose tv_date
        // text equals the day number is tapped.
        for (int i = 0; i < days.getChildCount(); i++) {
            View cell = days.getChildAt(i);
            TextView text = cell.findViewById(R.id.tv_date);
            if (text.getText().toString().equals(String.valueOf(day.get(Calendar.DAY_OF_MONTH)))) {
                cell.performClick();
                return;
            }
        }
        throw new AssertionError("no cell for " + day.getTime());
    }

    @Test
    public void pickDepartureDay() {
        TestServer.get();
        FlightSearchOneWayTest.logIn();
        AirTicketCompleteItineraryActivity fill = FlightSearchOneWayTest.openFillIn();
        fill.findViewById(R.id.ll_leave_time).performClick();
        Intent request = shadowOf(fill).getNextStartedActivityForResult().intent;
        assertEquals(ChooseDateActivity.class.getName(), request.getComponent().getClassName());
        ChooseDateActivity dates = Robolectric.buildActivity(ChooseDateActivity.class, request).setup().get();

        // a day cell framed (today's or the chosen day's), used again for a plain day, shows no frame
        RecyclerView months = dates.findViewById(R.id.rv_calendar);
        // Page 0 is the current month.
        TestServer.await(() -> months.findViewHolderForAdapterPosition(0) != null);
        RecyclerView days = months.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_days);
        RecyclerView.ViewHolder framed = null;
        int plain = -1;
        // After the loop, framed is the last cell with a background and plain is the adapter
        // position of the last cell without one. A month with no cell of either kind leaves null
        // or -1.
        for (int i = 0; i < days.getChildCount(); i++) {
            RecyclerView.ViewHolder cell = days.getChildViewHolder(days.getChildAt(i));
            if (((TextView) cell.itemView.findViewById(R.id.tv_date)).getBackground() != null) framed = cell;
            else plain = cell.getAdapterPosition();
        }
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) days.getAdapter()).bindViewHolder(framed, plain);
        assertNull(((TextView) framed.itemView.findViewById(R.id.tv_date)).getBackground());

        Calendar day = FlightRoundTripApplyTest.day(2);
        tapDay(dates.getWindow().getDecorView(), day);
        assertTrue(dates.isFinishing());
        Intent answer = shadowOf(dates).getResultIntent();
        // The day and month come back as strings, and the month counts from 1.
        assertEquals(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), answer.getStringExtra("date"));
        assertEquals(String.valueOf(day.get(Calendar.MONTH) + 1), answer.getStringExtra("month"));

        shadowOf(fill).receiveResult(request, Activity.RESULT_OK, answer);
        // Month and day are padded to two digits: month 3, day 5 gives "03月05日".
        String shown = String.format(Locale.ROOT, "%02d月%02d日", day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        assertEquals(shown, ((TextView) fill.findViewById(R.id.tv_leave_time)).getText().toString());
    }
}
