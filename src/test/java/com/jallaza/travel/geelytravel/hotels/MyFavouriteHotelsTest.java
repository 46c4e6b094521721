/*
 * Walks the hotel search form to its favourites screen and checks which hotels it lists against
 * the seed data. The city and dates must be picked before the favourites entry is tapped, and the
 * next screen is awaited before its list is read.
 */
package com.jallaza.travel.geelytravel.hotels;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.hotel.MyCollectionActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelCompleteItineraryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;

/** See the favourite hotels from the search form: the seed user's favourite (in Hangzhou) is listed, no other hotel. */
@RunWith(RobolectricTestRunner.class)
public class MyFavouriteHotelsTest {

    @Test
    public void favouritesList() {
        HotelCompleteItineraryActivity form = Hotels.openSearch();
        // The city id and its display name are passed together, and the favourites list is
        // expected to show this city's seeded favourite.
        Hotels.pickCity(form, 1003L, "杭州");
        Hotels.pickDates(form, 1);
        form.findViewById(R.id.rl_my_collection).performClick();
        MyCollectionActivity favourites = Hotels.awaitScreen(MyCollectionActivity.class);
        Hotels.awaitShows(favourites, "杭州西湖全季酒店");
        // This runs only after awaitShows has seen the expected hotel, so the list has loaded and
        // a missing hotel means it was left out, not that it was slow.
        assertFalse(Hotels.shows(favourites, "杭州钱江新城亚朵酒店"));
    }
}
