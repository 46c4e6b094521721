package com.jallaza.travel.geelytravel.trips;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** The trips tab opens on the month calendar; a tap on a day lists that day's train trip (seed ITN-TRN-0002). */
@RunWith(RobolectricTestRunner.class)
public class TripCalendarDayTest {

    @Test
    public void tapTrainDay() throws Exception {
        MainActivity main = Trips.open();
        View calendar = Trips.child(main, "calender");
        TestServer.await(() -> TestServer.get().log().stream().anyMatch(s -> s.endsWith("getMyItineraryCalendarByZone")));
        View month = ((CalendarView) calendar.findViewById(R.id.calendarView)).getChildAt(0);
        // the month grid's cells, 7 a row (BaseView.mItems of the calendar library)
        java.lang.reflect.Field f = com.haibin.calendarview.BaseView.class.getDeclaredField("mItems");
        f.setAccessible(true);
        List<?> cells = (List<?>) f.get(month);
        // the train's day on this device's clock (the seed puts it at tomorrow 14:05, China time)
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.setTimeInMillis(TestServer.get().store.find("itineraries", "itineraryId", "ITN-TRN-0002").get("originTime").getAsLong());
        int found = -1;
        for (int i = 0; i < cells.size(); i++) {
            com.haibin.calendarview.Calendar c = (com.haibin.calendarview.Calendar) cells.get(i);
            if (c.getYear() == tomorrow.get(Calendar.YEAR) && c.getMonth() == tomorrow.get(Calendar.MONTH) + 1
                    && c.getDay() == tomorrow.get(Calendar.DAY_OF_MONTH)) found = i;
        }
        int cell = found;
        RecyclerView rv = calendar.findViewById(R.id.rv_stroke);
        // tapped again until the day's trips show: the month's answer may still be on its way under load, and its
        // arrival lays the window out again at the device's size, so the cell's place is taken anew each time
        TestServer.await(() -> {
            Trips.layOut(main.getWindow().getDecorView(), 1920);
            float x = (cell % 7 + 0.5f) * month.getWidth() / 7f;
            float y = (cell / 7 + 0.5f) * month.getHeight() / (cells.size() / 7f);
            month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
            return rv.getAdapter().getItemCount() > 1;
        });
        Trips.layOut(rv, 20000);
        String shown = TestServer.texts(rv);
        assertTrue(shown, shown.contains("杭州东 - 上海虹桥"));
        assertTrue(shown, shown.contains("G7345"));
    }
}
