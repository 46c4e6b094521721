/*
 * Checks the two overseas paths on the search form. The form's own overseas tab shows one toast
 * and nothing more. The location picker starts on its domestic city list; its second tab lists
 * overseas cities, and picking Tokyo returns a City with id 2001. Fed back to the form, that city
 * drives a search whose list request and results belong to Tokyo.
 */
package com.jallaza.travel.geelytravel.hotels;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.City;
import com.jallaza.travel.geelytravel.bean.params.QueryHotelListRequest;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelChooseLocationActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelCompleteItineraryActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** An overseas city: the form's own overseas tab only toasts; the location picker's international tab lists the overseas cities, one is searched. */
@RunWith(RobolectricTestRunner.class)
public class HotelOverseasCityTest {

    @Test
    public void overseasCitySearch() {
        HotelCompleteItineraryActivity form = Hotels.openSearch();
        int toasts = ShadowToast.shownToastCount();
        form.findViewById(R.id.tv_tab_foreign).performClick();
        // Only the count is checked, so the toast's wording can change without breaking the test.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());

        form.findViewById(R.id.tv_location).performClick();
        Intent started = shadowOf(form).getNextStartedActivityForResult().intent;
        HotelChooseLocationActivity picker = Robolectric.buildActivity(HotelChooseLocationActivity.class, started).setup().get();
        RecyclerView cities = picker.findViewById(R.id.rvCity);
        // More than two rows means the picker's first city list has loaded, so the absence check
        // below is not made on an empty list.
        TestServer.await(() -> Hotels.tick() && cities.getAdapter().getItemCount() > 2);
        // Tokyo missing from the first tab shows that overseas cities appear only after the tab
        // switch.
        assertFalse(Hotels.shows(picker, "东京"));
        ((com.google.android.material.tabs.TabLayout) picker.findViewById(R.id.tabChooseLocation)).getTabAt(1).select();
        Hotels.awaitShows(picker, "东京", "纽约");
        Hotels.clickRow(cities, "东京", 0);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        City city = (City) shadowOf(picker).getResultIntent().getSerializableExtra("city");
        // The picker's answer carries the chosen City under the "city" extra.
        assertEquals(Long.valueOf(2001L), city.getCityId());

        shadowOf(form).receiveResult(started, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("东京", Hotels.text(form, R.id.tv_location));
        Hotels.pickDates(form, 1);
        form.findViewById(R.id.tv_search).performClick();
        HotelListActivity list = Hotels.awaitScreen(HotelListActivity.class);
        // The id in the list request is the one the picker returned, so the city passed through
        // the form unchanged.
        assertEquals(Long.valueOf(2001L), ((QueryHotelListRequest) list.getIntent().getSerializableExtra("REQUEST_PARAM")).getCityId());
        Hotels.awaitShows(list, "东京新宿商务酒店");
    }
}
