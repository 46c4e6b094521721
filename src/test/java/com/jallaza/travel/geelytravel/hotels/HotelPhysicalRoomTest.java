/*
 * Opens the rooms of a Hangzhou hotel whose single room has two rates, and taps that room's row.
 * The test waits for a showing popup that names the room, then closes it with its close button.
 */
package com.jallaza.travel.geelytravel.hotels;

import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** See a physical room: on a hotel with two rates for one room, tapping the room shows that room's details in a popup. */
@RunWith(RobolectricTestRunner.class)
public class HotelPhysicalRoomTest {

    @Test
    public void physicalRoomPopup() {
        HotelInfoActivity info = Hotels.openHotel(Hotels.searchHangzhou(), "杭州西湖全季酒店");
        RecyclerView rooms = info.findViewById(R.id.rvRoomParent);
        // Rooms arrive after the hotel screen opens, so the test waits for a non-empty adapter
        // before clicking.
        TestServer.await(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() > 0);
        Hotels.clickRow(rooms, "湖景大床房", 0);
        // The latest popup may be missing or belong to an earlier tap, so the wait holds until a
        // showing popup's room name matches the row that was tapped.
        TestServer.await(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() && p.getContentView().findViewById(R.id.tvRoomName) != null
                    && "湖景大床房".equals(((TextView) p.getContentView().findViewById(R.id.tvRoomName)).getText().toString());
        });
        PopupWindow room = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        room.getContentView().findViewById(R.id.ivClose).performClick();
        // The close button must dismiss the popup at once; no wait is made.
        assertFalse(room.isShowing());
    }
}
