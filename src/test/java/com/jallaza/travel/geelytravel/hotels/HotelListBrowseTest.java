/*
 * Opens the Hangzhou hotel list and checks two of its header controls. It records the first row's
 * text, taps a sort option and compares the first row again to show the order did not change. It
 * then opens the travel-policy popup and checks that it names the current city. Popups are read
 * through Robolectric's record of the latest popup window, so each read follows the click that
 * opened it.
 */
package com.jallaza.travel.geelytravel.hotels;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse the hotel list: the sort options (their labels are hidden: a tap sorts nothing), then the city's hotel policy. */
@RunWith(RobolectricTestRunner.class)
public class HotelListBrowseTest {

    private static PopupWindow popup() {
        // Returns whichever popup the application showed most recently, so a call made after a
        // click sees the popup that click opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String firstHotel(HotelListActivity list) {
        Hotels.tick();
        RecyclerView hotels = list.findViewById(R.id.rvHotel);
        // Robolectric does not lay out views, so the list is measured and laid out at a fixed
        // 1080x4000 size; without this getChildAt(0) would have no row to read.
        hotels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        hotels.layout(0, 0, 1080, 4000);
        return TestServer.texts(hotels.getChildAt(0));
    }

    @Test
    public void sortAndPolicy() {
        HotelListActivity list = Hotels.searchHangzhou();
        String first = firstHotel(list);
        // The sort options' labels are empty literals in the code: the rows show no text and a tap sorts nothing.
        list.findViewById(R.id.rlSortStyle).performClick();
        PopupWindow sortPopup = popup();
        RecyclerView options = sortPopup.getContentView().findViewById(R.id.rvSort);
        // The label is an empty string because every option row shows no text; the click still has
        // to close the popup.
        Hotels.clickRow(options, "", 0);
        // Four or more rows prove the options were bound even though none has a label.
        assertTrue(options.getChildCount() >= 4);
        for (int i = 0; i < options.getChildCount(); i++) {
            assertEquals("", ((TextView) options.getChildAt(i).findViewById(R.id.sort_text)).getText().toString());
        }
        assertFalse(sortPopup.isShowing());
        Hotels.tick();
        // The same first row before and after the tap shows that choosing an option did not
        // re-sort the list.
        assertEquals(first, firstHotel(list));

        list.findViewById(R.id.tvTravelStandard).performClick();
        // The sort popup may still be the latest one, so the wait holds until a showing popup
        // actually contains the policy layout.
        TestServer.await(() -> popup() != null && popup().isShowing() && popup().getContentView().findViewById(R.id.regulation_layout) != null);
        View policy = popup().getContentView();
        assertEquals(View.VISIBLE, policy.findViewById(R.id.regulation_layout).getVisibility());
        String shown = TestServer.texts(policy);
        // Passing the shown text as the message makes a failure print what the popup did say.
        assertTrue(shown, shown.contains("当前城市:杭州"));
    }
}
