/*
 * Opens the share form for booking HT-SHARE-3 and raises the room count to two through the
 * room-number popup. The fee must double from ¥720 to ¥1440. After the refused submit, the stored
 * booking must have gained no orderSeq.
 */
package com.jallaza.travel.geelytravel.hotels;

import android.widget.PopupWindow;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.hotel.create.CreateHotelRoomShareOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shared-room form's own rule: a second room taken but left without a guest refuses the order once
 * ("房间2必须入住一人"); the fee follows the room count and nothing is booked.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelShareRoomEmptyRoomTest {

    @Test
    public void emptySecondRoomIsRefused() {
        CreateHotelRoomShareOrderActivity form = Hotels.openShareForm(TestServer.logIn(), "HT-SHARE-3");
        Hotels.awaitShows(form, "¥720");

        form.findViewById(R.id.layout_reserve_room_number).performClick();
        PopupWindow rooms = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The row for 2 is clicked on its textView_0a8b child rather than on the row itself.
        Hotels.clickRow(rooms.getContentView().findViewById(R.id.rvReserveUserInfo), "2", R.id.textView_0a8b);
        Hotels.awaitShows(form, "2间", "房间2", "¥1440");

        form.findViewById(R.id.tv_hotel_to_pay).performClick();
        // tick must return true for the toast to be read at all, since && stops at the first
        // false.
        TestServer.await(() -> Hotels.tick() && "房间2必须入住一人".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(TestServer.get().store.find("hotelBookings", "tripCode", "HT-SHARE-3").has("orderSeq"));
    }
}
