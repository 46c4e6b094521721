/*
 * Toggles the four-star chip twice, through two openings of the price-and-level popup, and applies
 * each time, so the second apply leaves no star chosen. The test then reads the star-ratings field
 * of the request handed to the list screen.
 */
package com.jallaza.travel.geelytravel.hotels;

import android.view.View;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.bean.params.QueryHotelListRequest;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelCompleteItineraryActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A star level chosen on the search form and then taken off again: the search sends no star level. */
@RunWith(RobolectricTestRunner.class)
public class HotelSearchStarsClearedTest {

    @Test
    public void starsClearedOnForm() {
        HotelCompleteItineraryActivity form = Hotels.openSearch();
        Hotels.pickCity(form, 1003L, "杭州");
        Hotels.pickDates(form, 1);
        form.findViewById(R.id.tv_price_and_level).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.tvFourStar).performClick();
        popup.findViewById(R.id.btnApplyPriceFilter).performClick();
        form.findViewById(R.id.tv_price_and_level).performClick();
        // Fetched again after the second opening, so the taps land on whichever window is now the
        // latest, whether or not the form reuses the first one.
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.tvFourStar).performClick();
        popup.findViewById(R.id.btnApplyPriceFilter).performClick();

        form.findViewById(R.id.tv_search).performClick();
        HotelListActivity list = Hotels.awaitScreen(HotelListActivity.class);
        // The request must carry null here, not an empty list, once no star is chosen.
        assertNull(((QueryHotelListRequest) list.getIntent().getSerializableExtra("REQUEST_PARAM")).getStarRatings());
    }
}
