package com.jallaza.travel.geelytravel.trips;

import android.Manifest;
import android.content.ContentValues;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The trips tab's list view shows the upcoming trips by day; "添加到日历" puts a flight in the phone's calendar
 * (an event and its reminder); the list, shown again, marks it as added. */
@RunWith(RobolectricTestRunner.class)
public class TripAddToCalendarTest {

    @Test
    public void addFlightToCalendar() {
        PhoneCalendar calendar = Robolectric.setupContentProvider(PhoneCalendar.class, "com.android.calendar");
        MainActivity main = Trips.open();
        RecyclerView rv = Trips.list(main);
        String shown = TestServer.texts(rv);
        for (String trip : new String[]{"杭州东 - 上海虹桥", "杭州 - 北京", "北京金融街洲际酒店"}) assertTrue(shown, shown.contains(trip));

        // the user allows the calendar permissions the app asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        View flight = Trips.row(rv, "中国国际航空CA1703");
        TextView add = flight.findViewById(R.id.tv_add_system_calendar);
        assertEquals("添加到日历", add.getText().toString());
        add.performClick();
        TestServer.await(() -> "已添加到日历".equals(add.getText().toString()));
        List<ContentValues> events = calendar.tables.get("events");
        assertEquals(1, events.size());
        assertEquals("乘坐中国国际航空CA1703从杭州到北京", events.get(0).getAsString(CalendarContract.Events.TITLE));
        assertEquals(1, calendar.tables.get("reminders").size());

        // back on the list later: the trip found in the calendar shows as added, the others not
        main.findViewById(R.id.iv_switch_list_type).performClick();
        RecyclerView again = Trips.list(main);
        TestServer.await(() -> {
            Trips.layOut(again, 20000);
            return TestServer.texts(Trips.row(again, "中国国际航空CA1703")).contains("已添加到日历");
        });
        assertTrue(TestServer.texts(Trips.row(again, "中国国际航空CA1704")).contains("添加到日历"));
        assertFalse(TestServer.texts(Trips.row(again, "中国国际航空CA1704")).contains("已添加到日历"));
    }
}
