package com.jallaza.travel.geelytravel.hotels;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.bean.params.QueryHotelListRequest;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelCompleteItineraryActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Location allowed but no fix to be had: the search form stays open with no city, the user picks it and searches. */
@RunWith(RobolectricTestRunner.class)
public class HotelSearchNoLocationTest {

    @Test
    public void locationFailsThenCityPicked() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        HotelCompleteItineraryActivity form = Hotels.openSearch();
        // the location's answer comes on the main thread once its search (on a thread of its own) is done
        long end = System.currentTimeMillis() + 1_000;
        while (System.currentTimeMillis() < end) Hotels.tick();
        assertEquals("", Hotels.text(form, R.id.tv_location));
        Hotels.pickCity(form, 1003L, "杭州");
        Hotels.pickDates(form, 1);
        form.findViewById(R.id.tv_search).performClick();
        HotelListActivity list = Hotels.awaitScreen(HotelListActivity.class);
        assertEquals(Long.valueOf(1003L), ((QueryHotelListRequest) list.getIntent().getSerializableExtra("REQUEST_PARAM")).getCityId());
    }
}
