package com.jallaza.travel.geelytravel.flights;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The flight city picker locates the user (permission granted, the device at Hangzhou) and offers the located city. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FlightCityLocateTest.DeviceGeocoder.class)
public class FlightCityLocateTest {

    /** The device's address service: it knows one place. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address hangzhou = new Address(Locale.CHINA);
            hangzhou.setAdminArea("浙江省");
            hangzhou.setLocality("杭州市");
            hangzhou.setSubLocality("西湖区");
            return Math.abs(latitude - 30.27) < 0.1 && Math.abs(longitude - 120.15) < 0.1
                    ? Collections.singletonList(hangzhou) : Collections.emptyList();
        }
    }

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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.27);
        here.setLongitude(120.15);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) fill.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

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
