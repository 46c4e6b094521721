/*
 * Opens the hotel city picker on its overseas page with one domestic and one overseas application
 * city, and waits until the page lists 东京 before checking its text for the limit hint and for
 * cities that must be missing. It then types into the picker's SearchView and reaches the search
 * results through the fragment tagged with SearchCommonCityResultFragment's simple name. Finally
 * it taps the 东京 row and reads the city back from the activity result. The AppCities helpers open
 * the screen, gather its texts and click a row by its text.
 */
package com.jallaza.travel.geelytravel.applications;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.CityAirport;
import com.jallaza.travel.geelytravel.ui.common.BusinessCommonChooseCityActivity;
import com.jallaza.travel.geelytravel.ui.common.SearchCommonCityResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An overseas leg (cityType "2") opens the hotel city picker on its overseas page, limited to the application's
 * overseas city; a search there finds only the application's overseas cities and answers the pick as type "3".
 */
@RunWith(RobolectricTestRunner.class)
public class HotelCityOverseasSearchTest {

    @Test
    public void overseasPageAndSearch() {
        // Codes 1001 (北京) and 2001 (东京) give one city for each page, so the filter is checked both
        // ways: 北京 must stay off this page and 东京 must show.
        Intent intent = new Intent().putExtra("travelCityCodes", "1001,2001").putExtra("resourceType", "2")
                .putExtra("businessCode", "B001").putExtra("cityType", "2");
        BusinessCommonChooseCityActivity picker = AppCities.open(BusinessCommonChooseCityActivity.class, intent);
        // The list loads after the screen starts, so the text is read only once 东京 appears, not
        // straight after setup.
        TestServer.await(() -> AppCities.shown(picker).contains("东京"));
        String shown = AppCities.shown(picker);
        assertTrue(shown, shown.contains("您只可选择公出单城市"));
        // 纽约 is not among the handed codes, so finding it would mean cities outside the
        // application are offered.
        assertFalse("a city outside the application is offered: " + shown, shown.contains("纽约"));
        assertFalse("a domestic city on the overseas page: " + shown, shown.contains("北京"));

        // "京" matches 北京 and 东京: on the overseas page only the application's overseas city is found
        ((SearchView) picker.findViewById(R.id.searchView)).setQuery("京", false);
        // getView() is called at once, so the results fragment must already be added when the
        // query is set; the lookup returns null otherwise.
        View results = picker.getSupportFragmentManager()
                .findFragmentByTag(SearchCommonCityResultFragment.class.getSimpleName()).getView();
        TestServer.await(() -> results.isShown() && TestServer.texts(results).contains("东京"));
        // "京" also matches 北京, so its absence shows the search keeps to the overseas page's
        // cities.
        assertFalse(TestServer.texts(results), TestServer.texts(results).contains("北京"));
        assertTrue(AppCities.clickRow(results, "东京"));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        CityAirport city = (CityAirport) shadowOf(picker).getResultIntent().getSerializableExtra("city");
        assertEquals("2001", city.getCityCode());
        // A search pick answers with type "3", as the class comment says.
        assertEquals("3", city.getType());
        assertEquals("Asia/Tokyo", city.getTimeZone());
    }
}
