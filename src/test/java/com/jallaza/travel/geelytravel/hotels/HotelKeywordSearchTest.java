/*
 * Drives the hotel search form through the keyword picker and into the hotel list, checking each
 * hand-off. The form refuses to open the keyword screen until a city is set. Once it does start
 * that screen for a result, the test builds the screen from the started intent and picks a brand
 * row. It then feeds the picker's result intent back to the form itself, since nothing delivers it
 * automatically. Searching opens the list screen, whose request extra must carry the brand, and
 * the list must show only the matching hotel.
 */
package com.jallaza.travel.geelytravel.hotels;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.params.QueryHotelListRequest;
import com.jallaza.travel.geelytravel.ui.hotel.SearchHotelKeywordActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelCompleteItineraryActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Search by keyword: the keyword screen offers the city's brands, landmarks and districts; a typed brand filters the list. */
@RunWith(RobolectricTestRunner.class)
public class HotelKeywordSearchTest {

    @Test
    public void brandKeyword() {
        HotelCompleteItineraryActivity form = Hotels.openSearch();
        // no destination yet: the keyword field asks for one first
        form.findViewById(R.id.tv_search_condition).performClick();
        assertEquals("请先选择国内/海外目的地", ShadowToast.getTextOfLatestToast());
        // Null here means the guard stopped before any screen was started, not merely after
        // showing the toast.
        assertNull(shadowOf(form).getNextStartedActivityForResult());

        Hotels.pickCity(form, 1003L, "杭州");
        Hotels.pickDates(form, 1);
        form.findViewById(R.id.tv_search_condition).performClick();
        // The same intent is later passed to receiveResult, so the form can match the answer to
        // its own request.
        Intent started = shadowOf(form).getNextStartedActivityForResult().intent;
        // Robolectric never launches a started activity, so building it from the form's intent is
        // what gives the picker the extras the form put in.
        SearchHotelKeywordActivity keywords = Robolectric.buildActivity(SearchHotelKeywordActivity.class, started).setup().get();
        // the default keywords: the city's brands and landmarks
        Hotels.awaitShows(keywords, "亚朵", "西湖");

        ((EditText) keywords.findViewById(R.id.search_view)).setText("亚朵");
        RecyclerView results = keywords.findViewById(R.id.rv_search_result);
        // The typed text is looked up later, so the test waits for a non-empty adapter before
        // clicking a row that may not be bound yet.
        TestServer.await(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        Hotels.clickRow(results, "亚朵", 0);
        assertEquals(Activity.RESULT_OK, shadowOf(keywords).getResultCode());
        shadowOf(form).receiveResult(started, Activity.RESULT_OK, shadowOf(keywords).getResultIntent());
        assertEquals("亚朵", Hotels.text(form, R.id.tv_search_condition));

        form.findViewById(R.id.tv_search).performClick();
        HotelListActivity list = Hotels.awaitScreen(HotelListActivity.class);
        // The list screen gets its query as a serialized extra under "REQUEST_PARAM", so the brand
        // can be checked without reading the network log.
        QueryHotelListRequest sent = (QueryHotelListRequest) list.getIntent().getSerializableExtra("REQUEST_PARAM");
        assertEquals("亚朵", sent.getBrand());
        Hotels.awaitShows(list, "杭州钱江新城亚朵酒店");
        // The other Hangzhou hotel must be absent, which proves the brand filtered the list rather
        // than only adding a row.
        assertFalse(Hotels.shows(list, "杭州西湖全季酒店"));
    }
}
