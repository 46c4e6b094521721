/*
 * Opens the air city picker limited to HGH, BJS and TYO with city type 1, then checks which cities
 * are offered and which is returned. Once 北京 shows, 杭州 must show too, while 上海, which is outside
 * the list, and 东京, which is overseas, must not. Tapping the 北京 row must close the picker with
 * RESULT_OK and return a CityAirport with code BJS and type 1.
 */
package com.jallaza.travel.geelytravel.applications;

import android.app.Activity;

import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.CityAirport;
import com.jallaza.travel.geelytravel.ui.main.main.AirTicketBusinessCommonChooseCityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pick a domestic city limited to the application's cities: only they are offered, and the pick is answered. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationCityPickTest {

    @Test
    public void pickApplicationCity() {
        AirTicketBusinessCommonChooseCityActivity picker = AppCities.open("HGH,BJS,TYO", "1");
        // The list loads from the server asynchronously, so the test waits for one allowed city
        // before reading the screen.
        TestServer.await(() -> AppCities.shown(picker).contains("北京"));
        String shown = AppCities.shown(picker);
        assertTrue(shown, shown.contains("杭州"));
        assertFalse("a city outside the application is offered: " + shown, shown.contains("上海"));
        assertFalse("an overseas city on the domestic page: " + shown, shown.contains("东京"));

        assertTrue(AppCities.clickRow(picker.getWindow().getDecorView(), "北京"));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        CityAirport city = (CityAirport) shadowOf(picker).getResultIntent().getSerializableExtra("city");
        assertEquals("BJS", city.getCityCode());
        assertEquals("1", city.getType());
    }
}
