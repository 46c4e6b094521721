package com.jallaza.travel.geelytravel.flights;


import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.CityAirport;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketCompleteItineraryActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ChooseCityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The flight city picker locates the user (permission granted, the device at Hangzhou) and offers the located city. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestServer.HangzhouGeocoder.class)
public class FlightCityLocateTest {

    /** The first city cell (in drawing order) that shows the name. */
    private static View cityCell(View v, String name) {
        if (v.getId() == R.id.tv_city_name && name.equals(((TextView) v).getText().toString())) return v;
        if (!(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View cell = cityCell(((ViewGroup) v).getChildAt(i), name);
            if (cell != null) return cell;
        }
        return null;
    }

    @Test
    public void locatedCityIsOffered() {
        TestServer.get();
        FlightSearchOneWayTest.logIn();
        AirTicketCompleteItineraryActivity fill = FlightSearchOneWayTest.openFillIn();
        TestServer.deviceInHangzhou();

        fill.findViewById(R.id.tv_leave).performClick();
        ChooseCityActivity cities = Robolectric.buildActivity(ChooseCityActivity.class,
                shadowOf(fill).getNextStartedActivityForResult().intent).setup().get();
        // the located-city cell, first in the list, shows the city of the device's address, and a tap picks it
        TestServer.await(() -> TestServer.texts(cities.getWindow().getDecorView()).startsWith("当前城市\n杭州\n"));
        cityCell(cities.getWindow().getDecorView(), "杭州").performClick();
        assertTrue(cities.isFinishing());
        assertEquals("HGH", ((CityAirport) shadowOf(cities).getResultIntent().getSerializableExtra("city")).getCityCode());
    }
}
