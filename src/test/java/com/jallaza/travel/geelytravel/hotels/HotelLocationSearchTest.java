/*
 * Drives the location picker's search box and its landmark result back into the search form, then
 * into the list request. A one-character query must show both a landmark name and an address, and
 * clearing the box must hide the landmark list at once. Picking a landmark returns one result that
 * sets both the city and the keyword on the form. The search then sends the city id, a keyword
 * type and the keyword.
 */
package com.jallaza.travel.geelytravel.hotels;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.bean.params.QueryHotelListRequest;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelChooseLocationActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelCompleteItineraryActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The location picker's search: typing shows matching cities and landmarks, clearing hides them; a landmark picked sets the city and the keyword. */
@RunWith(RobolectricTestRunner.class)
public class HotelLocationSearchTest {

    @Test
    public void landmarkFromSearch() {
        HotelCompleteItineraryActivity form = Hotels.openSearch();
        form.findViewById(R.id.tv_location).performClick();
        Intent started = shadowOf(form).getNextStartedActivityForResult().intent;
        HotelChooseLocationActivity picker = Robolectric.buildActivity(HotelChooseLocationActivity.class, started).setup().get();
        EditText search = picker.findViewById(R.id.etSearchLocation);
        RecyclerView marks = picker.findViewById(R.id.rvMark);
        // The single character "湖" is enough to match both the landmark name and the street
        // address.
        search.setText("湖");
        Hotels.awaitShows(picker, "西湖", "杭州市西湖区龙井路");
        assertEquals(View.VISIBLE, marks.getVisibility());
        search.setText("");
        // Checked without waiting, so clearing the box must hide the list in the same call.
        assertEquals(View.GONE, marks.getVisibility());
        search.setText("西湖");
        Hotels.awaitShows(picker, "杭州市西湖区龙井路");
        // The row is found by its address text, not its name, so both lines of a landmark row are
        // bound.
        Hotels.clickRow(marks, "杭州市西湖区龙井路", 0);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // The picker's result is handed to the form by hand, with the intent that started it.
        shadowOf(form).receiveResult(started, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("杭州", Hotels.text(form, R.id.tv_location));
        // One landmark choice fills two form fields: the city and the keyword.
        assertEquals("西湖", Hotels.text(form, R.id.tv_search_condition));
        Hotels.pickDates(form, 1);
        form.findViewById(R.id.tv_search).performClick();
        HotelListActivity list = Hotels.awaitScreen(HotelListActivity.class);
        QueryHotelListRequest sent = (QueryHotelListRequest) list.getIntent().getSerializableExtra("REQUEST_PARAM");
        assertEquals(Long.valueOf(1003L), sent.getCityId());
        // A keyword that comes from a landmark is sent as keyword type "2" together with the
        // keyword text.
        assertEquals("2", sent.getKeywordType());
        assertEquals("西湖", sent.getKeyword());
    }
}
