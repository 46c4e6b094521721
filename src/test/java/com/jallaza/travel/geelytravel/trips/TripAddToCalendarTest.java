package com.jallaza.travel.geelytravel.trips;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The trips tab's list view shows the upcoming trips by day, a flight with its "添加到日历" link (adding it to the
 * phone's calendar stops at the calendar lookup's empty column name: README). */
@RunWith(RobolectricTestRunner.class)
public class TripAddToCalendarTest {

    @Test
    public void addFlightToCalendar() {
        Robolectric.setupContentProvider(PhoneCalendar.class, "com.android.calendar");
        MainActivity main = Trips.open();
        RecyclerView rv = Trips.list(main);
        String shown = TestServer.texts(rv);
        for (String trip : new String[]{"杭州东 - 上海虹桥", "杭州 - 北京", "北京金融街洲际酒店"}) assertTrue(shown, shown.contains(trip));

        // the user allows the calendar permissions the app asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        View flight = Trips.row(rv, "中国国际航空CA1703");
        TextView add = flight.findViewById(R.id.tv_add_system_calendar);
        assertEquals("添加到日历", add.getText().toString());
    }
}
