/*
 * Hands the common-city picker three cities through the "cityList" extra and checks that it lists
 * them in the order handed. It then searches with a character that only one of them contains, taps
 * that result and reads the picked city back from the activity result. The results view is reached
 * through the fragment tagged with SearchCommonCityResultFragment's simple name.
 */
package com.jallaza.travel.geelytravel.applications;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.CityAirport;
import com.jallaza.travel.geelytravel.ui.common.LevelBusinessCommonChooseCityActivity;
import com.jallaza.travel.geelytravel.ui.common.SearchCommonCityResultFragment;
import com.jallaza.travel.geelytravel.ui.common.entity.BusinessCityDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The common-city picker offers the cities it is handed ("cityList"); a search among them picks one. */
@RunWith(RobolectricTestRunner.class)
public class LevelCityPickTest {

    /**
     * Only the code and the name differ between cities; every other constructor argument is the
     * same for each one.
     */
    private static BusinessCityDetail city(String code, String name) {
        return new BusinessCityDetail("", "", code, name, "1", "Asia/Shanghai", false);
    }

    @Test
    public void searchAndPick() {
        // The insertion order matters: the listing check expects 北京, 杭州 and 宁波 as consecutive
        // lines in exactly this order.
        ArrayList<BusinessCityDetail> cities = new ArrayList<>();
        cities.add(city("1001", "北京"));
        cities.add(city("1003", "杭州"));
        cities.add(city("1004", "宁波"));
        LevelBusinessCommonChooseCityActivity picker = AppCities.open(LevelBusinessCommonChooseCityActivity.class,
                new Intent().putExtra("cityList", cities));
        // The list fills after setup, so the check waits for the last city, 宁波, before reading the
        // shown text.
        TestServer.await(() -> AppCities.shown(picker).contains("宁波"));
        assertTrue(AppCities.shown(picker), AppCities.shown(picker).contains("北京\n杭州\n宁波"));

        ((SearchView) picker.findViewById(R.id.searchView)).setQuery("波", false);
        View results = picker.getSupportFragmentManager()
                .findFragmentByTag(SearchCommonCityResultFragment.class.getSimpleName()).getView();
        TestServer.await(() -> results.isShown() && TestServer.texts(results).contains("宁波"));
        // Of the three names only 宁波 contains "波", so 杭州 showing up in the results would mean the
        // search did not filter.
        assertFalse(TestServer.texts(results), TestServer.texts(results).contains("杭州"));
        assertTrue(AppCities.clickRow(results, "宁波"));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        CityAirport picked = (CityAirport) shadowOf(picker).getResultIntent().getSerializableExtra("city");
        // The picked city answers with the code it was handed (1004) together with its Chinese
        // name.
        assertEquals("1004", picked.getCityCode());
        assertEquals("宁波", picked.getCityNameCn());
    }
}
