/*
 * Starts the stay-preferences screen with an empty intent after logging in, and checks that bed
 * choices behave as a single choice within their own list. Rows are read through their view
 * holders' check boxes.
 */
package com.jallaza.travel.geelytravel.hotels;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.hotel.create.HotelRequireActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The stay preferences (started bare, as its code reads nothing): "no preference" is ticked first; a tap ticks one bed preference only. */
@RunWith(RobolectricTestRunner.class)
public class HotelRequireTest {

    @Test
    public void oneBedPreference() {
        // Logging in comes first because the screen is started on its own, outside the booking
        // flow.
        TestServer.logIn();
        HotelRequireActivity require = Robolectric.buildActivity(HotelRequireActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HotelRequireActivity.class)).setup().get();
        Hotels.awaitShows(require, "尽量安排大床", "尽量安排双床房", "尽量安排无烟房或做无烟处理", "尽量安排吸烟房");
        RecyclerView beds = require.findViewById(R.id.recycler_view1);
        // Position 0 is the row that is ticked before any tap.
        assertTrue(checked(beds, 0));
        Hotels.clickRow(beds, "尽量安排双床房", 0);
        // The twin-bed row is at position 2, so that position must become ticked.
        TestServer.await(() -> Hotels.shows(require, "尽量安排双床房") && checked(beds, 2));
        assertFalse(checked(beds, 0));
        // Positions 0 and 1 both being unticked shows that a tap leaves exactly one choice in the
        // bed list.
        assertFalse(checked(beds, 1));
        // the smoking preferences keep their own choice
        assertTrue(checked(require.findViewById(R.id.recycler_view2), 0));
    }

    private static boolean checked(RecyclerView list, int position) {
        // Reads the check box of the row bound at that position, so the row must already be laid
        // out.
        return ((CheckBox) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.check_box)).isChecked();
    }
}
