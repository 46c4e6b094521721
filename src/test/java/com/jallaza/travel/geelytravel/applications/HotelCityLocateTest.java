package com.jallaza.travel.geelytravel.applications;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.CityAirport;
import com.jallaza.travel.geelytravel.ui.common.BusinessCommonChooseCityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hotel city picker of a travel application (extras as the hotel trip planner sends them): the domestic page
 * offers only the application's cities, and the device's located city, being one of them, is offered and picked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HotelCityLocateTest.DeviceGeocoder.class)
public class HotelCityLocateTest {

    /** The device's address service: it knows one place, in Hangzhou. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address place = new Address(Locale.CHINA);
            place.setLocality("杭州市");
            place.setFeatureName("西溪湿地");
            return Math.abs(latitude - 30.27) < 0.1 && Math.abs(longitude - 120.15) < 0.1
                    ? Collections.singletonList(place) : Collections.emptyList();
        }
    }

    @Test
    public void locatedApplicationCityIsPicked() {
        TestServer.openTab(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.27);
        here.setLongitude(120.15);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        // the application's cities: 北京 (1001), 杭州 (1003) and 东京 (2001)
        Intent intent = new Intent().putExtra("travelCityCodes", "1001,1003,2001").putExtra("resourceType", "2")
                .putExtra("businessCode", "B001").putExtra("cityType", "1");
        BusinessCommonChooseCityActivity picker = org.robolectric.Robolectric.buildActivity(BusinessCommonChooseCityActivity.class, intent).setup().get();
        TestServer.await(() -> AppCities.shown(picker).contains("北京"));
        String shown = AppCities.shown(picker);
        assertTrue(shown, shown.contains("国内/港澳台") && shown.contains("海外") && shown.contains("您只能选择公出单上城市"));
        assertFalse("a city outside the application is offered: " + shown, shown.contains("上海"));
        assertFalse("an overseas city on the domestic page: " + shown, shown.contains("东京"));

        // the located city (杭州市 by the device's address) is one of them: its row shows and picks it
        TestServer.await(() -> picker.findViewById(R.id.firstLinear).isShown()
                && "杭州".contentEquals(((android.widget.TextView) picker.findViewById(R.id.id_2131298840)).getText()));
        assertEquals("西溪湿地", ((android.widget.TextView) picker.findViewById(R.id.firstCenterText)).getText().toString());
        picker.findViewById(R.id.id_2131298840).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent answer = shadowOf(picker).getResultIntent();
        CityAirport city = (CityAirport) answer.getSerializableExtra("city");
        assertEquals("1003", city.getCityCode());
        assertEquals("杭州", city.getCityNameCn());
        assertFalse(answer.getBooleanExtra("isPoi", true));
    }
}
