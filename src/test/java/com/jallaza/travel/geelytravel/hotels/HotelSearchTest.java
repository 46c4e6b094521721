/*
 * Fills the search form with city 1003 and a two-night stay, then checks both sides. The request
 * must carry that city and those dates. The list adapter's data must hold the city's hotels and
 * none from another city.
 */
package com.jallaza.travel.geelytravel.hotels;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.params.QueryHotelListRequest;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelCompleteItineraryActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Set up a hotel search from the home tile: city, dates, search -> the list of that city's hotels. */
@RunWith(RobolectricTestRunner.class)
public class HotelSearchTest {

    @Test
    public void searchFromHomeTile() {
        HotelCompleteItineraryActivity form = Hotels.openSearch();
        Hotels.pickCity(form, 1003L, "杭州");
        assertEquals("杭州", Hotels.text(form, R.id.tv_location));
        // pickDates returns the check-in in the same units as Hotels.DAY, so for a check-in t the
        // sent check-out must equal t + 2 * DAY.
        long in = Hotels.pickDates(form, 2);
        form.findViewById(R.id.tv_search).performClick();
        HotelListActivity list = Hotels.awaitScreen(HotelListActivity.class);
        QueryHotelListRequest sent = (QueryHotelListRequest) list.getIntent().getSerializableExtra("REQUEST_PARAM");
        assertEquals(Long.valueOf(1003L), sent.getCityId());
        assertEquals(String.valueOf(in), sent.getCheckInDate());
        assertEquals(String.valueOf(in + 2 * Hotels.DAY), sent.getCheckOutDate());
        Hotels.awaitShows(list, "杭州西湖全季酒店");
        // The adapter data is joined into one string, so contains finds hotel names across every
        // row, drawn on screen or not.
        String found = String.valueOf(((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rvHotel)).getAdapter()).getData());
        assertTrue(found, found.contains("杭州钱江新城亚朵酒店"));
        assertFalse(found, found.contains("北京国贸商务酒店"));
    }
}
