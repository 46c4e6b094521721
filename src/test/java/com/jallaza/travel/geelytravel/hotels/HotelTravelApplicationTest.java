/*
 * Drives a hotel search that starts from a linked travel application instead of a picked city. The
 * test moves the seeded Hangzhou stay's dates in the shared test store, opens the search form from
 * the home tile, opens the application's trip popup, selects the Hangzhou trip and confirms. The
 * checks then read the request the hotel list screen was started with.
 */
package com.jallaza.travel.geelytravel.hotels;

import android.widget.PopupWindow;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search from a linked travel application: the form lists the user's application; its Hangzhou stay, reserved, opens that city's list. */
@RunWith(RobolectricTestRunner.class)
public class HotelTravelApplicationTest {

    @Test
    public void reserveFromApplication() {
        // the application's Hangzhou stay: from tomorrow, two nights (the seed's dates may have passed)
        com.google.gson.JsonObject stay = TestServer.get().store.find("hotelTravelApplications", "tripApplicationId", "TA-H-0001")
                .getAsJsonArray("tripFlightList").get(0).getAsJsonObject();
        // Start of the next UTC day less eight hours, that is, a midnight at UTC+8; for example,
        // 10.5 days past the epoch gives 11 × DAY − 8 h.
        long in = (System.currentTimeMillis() / Hotels.DAY + 1) * Hotels.DAY - 8 * 3_600_000L;
        stay.addProperty("checkInDate", in);
        stay.addProperty("checkOutDate", in + 2 * Hotels.DAY);
        // The dates must be set before the form opens, so it loads the changed stay.
        HotelCompleteItineraryActivity form = Hotels.openSearch();
        Hotels.awaitShows(form, "杭州项目评审");
        Hotels.clickRow(form.findViewById(R.id.rv_travel_apply), "杭州项目评审", 0);
        PopupWindow detail = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(detail.isShowing());
        Hotels.clickRow(detail.getContentView().findViewById(R.id.rv_trip), "杭州", 0);
        // Confirming the popup with the Hangzhou row selected starts the list screen.
        detail.getContentView().findViewById(R.id.tv_right).performClick();

        HotelListActivity list = Hotels.awaitScreen(HotelListActivity.class);
        // The request travels as a serialized extra, so its fields are the ones the form built
        // from the application.
        QueryHotelListRequest sent = (QueryHotelListRequest) list.getIntent().getSerializableExtra("REQUEST_PARAM");
        assertEquals("TH0001", sent.getTripId());
        assertEquals(Long.valueOf(1003L), sent.getCityId());
        // The check-in is compared as the string of the same millisecond value written at 92, so
        // the form passes the stay's date unchanged.
        assertEquals(String.valueOf(in), sent.getCheckInDate());
        Hotels.awaitShows(list, "杭州西湖全季酒店");
    }
}
