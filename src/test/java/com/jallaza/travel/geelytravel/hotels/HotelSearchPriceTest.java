/*
 * Runs form, popup, search, list. The price popup is opened from the form's price-and-level field,
 * the 451-600 chip and the apply button are tapped, and the form's label is checked. The request
 * that the list screen receives in its REQUEST_PARAM extra is then read back for its bounds, and
 * the hotels it shows are counted.
 */
package com.jallaza.travel.geelytravel.hotels;

import android.view.View;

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
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A price range set on the search form (451-600): the form shows it, the search sends it, the list holds only the hotel in that range. */
@RunWith(RobolectricTestRunner.class)
public class HotelSearchPriceTest {

    @Test
    public void priceOnForm() {
        HotelCompleteItineraryActivity form = Hotels.openSearch();
        Hotels.pickCity(form, 1003L, "杭州");
        Hotels.pickDates(form, 1);
        form.findViewById(R.id.tv_price_and_level).performClick();
        // Read through Robolectric's record of the latest popup window, so it must be fetched
        // right after the tap that opened the popup.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.tv451to600).performClick();
        popup.findViewById(R.id.btnApplyPriceFilter).performClick();
        assertEquals("¥450 - ¥600", Hotels.text(form, R.id.tv_price_and_level));

        form.findViewById(R.id.tv_search).performClick();
        HotelListActivity list = Hotels.awaitScreen(HotelListActivity.class);
        QueryHotelListRequest sent = (QueryHotelListRequest) list.getIntent().getSerializableExtra("REQUEST_PARAM");
        // The chip's id names 451, yet the sent lower bound is 450, matching the label checked on
        // the form; both bounds are sent as strings.
        assertEquals("450", sent.getLowerPrice());
        assertEquals("600", sent.getCeilingPrice());
        Hotels.awaitShows(list, "杭州钱江新城亚朵酒店");
        // Waits until the adapter holds exactly one hotel; awaitShows above proves only that the
        // expected hotel is present, not that the others were dropped.
        TestServer.await(() -> Hotels.tick() && ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rvHotel)).getAdapter()).getData().size() == 1);
    }
}
