/*
 * Opens the air city picker with no city list and city type 2, then searches. The page must show
 * 东京 but not 杭州, which confirms the overseas page is open. Typing 北京 into the search view without
 * submitting must bring up 大兴机场. Tapping that row must close the picker with RESULT_OK, returning
 * city BJS of type 1 under FOUND_CITY and the airport under FOUND_AIRPORT.
 */
package com.jallaza.travel.geelytravel.applications;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.SearchView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.Airport;
import com.jallaza.travel.geelytravel.bean.CityAirport;
import com.jallaza.travel.geelytravel.ui.main.main.AirTicketBusinessCommonChooseCityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The application-city picker's other branches: an overseas leg (cityType "2") opens the international page, with
 * no city limit when the application names none; a search answers an airport pick with the city and the airport.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationCitySearchTest {

    @Test
    public void overseasPageAndAirportSearch() {
        AirTicketBusinessCommonChooseCityActivity picker = AppCities.open("", "2");
        TestServer.await(() -> AppCities.shown(picker).contains("东京"));
        assertFalse(AppCities.shown(picker), AppCities.shown(picker).contains("杭州"));

        ((SearchView) picker.findViewById(R.id.search_view)).setQuery("北京", false);
        TestServer.await(() -> AppCities.shown(picker).contains("大兴机场"));
        assertTrue(AppCities.clickRow(picker.getWindow().getDecorView(), "大兴机场"));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent answer = shadowOf(picker).getResultIntent();
        CityAirport city = (CityAirport) answer.getSerializableExtra(AirTicketBusinessCommonChooseCityActivity.FOUND_CITY);
        assertEquals("BJS", city.getCityCode());
        // The answer's type is 1 even though the page was opened with type 2.
        assertEquals("1", city.getType());
        assertEquals("大兴机场", ((Airport) answer.getSerializableExtra(AirTicketBusinessCommonChooseCityActivity.FOUND_AIRPORT)).getAirportShortName());
    }
}
